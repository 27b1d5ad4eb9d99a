package app.power;

import android.content.Context;
import android.os.PowerManager;

/** Wakes the device for the screen events the app counts. */
public final class WakeLockHelper {
    private WakeLockHelper() {
    }

    /** Takes a wake lock that turns the screen on; it ends by itself after ten seconds. */
    public static void acquire(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // getSystemService can return null; the screen is then left as it is.
        if (powerManager == null) {
            return;
        }
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "app:screen_event");
        // The timeout releases the lock after 10,000 ms, so no release call is kept or needed.
        wakeLock.acquire(10_000L);
    }
}
