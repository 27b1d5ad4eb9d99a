// Stand-in for the Facebook SDK's AccessToken (shrunk name a_2): no one signs in here, so there is never a token.
package com.facebook;

import java.util.Date;

public final class a_2 {
    /** The expiry of a token that does not expire. */
    public static final Date l = new Date(Long.MAX_VALUE);

    private a_2() {
    }
}
