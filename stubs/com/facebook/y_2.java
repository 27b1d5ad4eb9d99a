// Stand-in for the Facebook SDK's profile manager (shrunk name y_2): keeps the current Profile.
package com.facebook;

public final class y_2 {
    /** The companion that hands out the shared instance. */
    public static final Companion d = new Companion();

    /** The shared instance, made on first use. */
    public static y_2 e;

    private Profile currentProfile;

    /** The broadcast manager and profile cache of the real SDK are not used by the stand-in. */
    public y_2(Object broadcastManager, Object profileCache) {
    }

    /** Sets the current profile; writeToCache has no cache to write to here. */
    public void a(Profile profile, boolean writeToCache) {
        // No profile-changed broadcast is sent, unlike the SDK.
        this.currentProfile = profile;
    }

    public static final class Companion {
        public synchronized y_2 M() {
            if (e == null) {
                e = new y_2(null, null);
            }
            return e;
        }
    }
}
