// Stand-in for an AppLovin MAX SDK internal class (shrunk name j4_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import java.util.concurrent.Executor;

public final class j4_2 {
    public static void d(j4_2 owner, Executor executor, b_2 callback) {
    }

    /** The callback of a scheduled task. */
    public interface b_2 {
    }
}
