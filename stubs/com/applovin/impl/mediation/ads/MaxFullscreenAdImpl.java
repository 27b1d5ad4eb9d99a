// Stand-in for the AppLovin MAX SDK's MaxFullscreenAdImpl: only its listener wrapper is called by the code.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxFullscreenAdImpl {
    private MaxFullscreenAdImpl() {
    }

    /** The listener wrapper of a full-screen ad (shrunk name b_2). */
    public static final class b_2 {
        public final MaxAdListener listener;

        public b_2(MaxAdListener listener) {
            this.listener = listener;
        }

        /** Tells the listener that the load of this ad unit failed. */
        public static void a(b_2 owner, String adUnitId, MaxError error) {
            owner.listener.onAdLoadFailed(adUnitId, error);
        }
    }
}
