// Stand-in for the Facebook SDK's FacebookSdk: the SDK counts as initialized, as its start-up provider makes it in the app.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookSdk {
    /**
     * Starts true; in the SDK it starts false until initialization.
     */
    public static final AtomicBoolean sdkInitialized = new AtomicBoolean(true);

    private FacebookSdk() {
    }
}
