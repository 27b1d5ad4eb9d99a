package app.format

import java.util.Locale

object TimeFormatter {
    /** Milliseconds as m:ss, or h:mm:ss from an hour up. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Integer division drops the leftover milliseconds; for example, 3725000 gives 1:02:05 and
        // 65000 gives 1:05.
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Locale.US keeps the digits ASCII on every device.
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
    }
}
