package app.ads

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers of the ad and analytics code: event time stamps, calendar-day checks, the
 * LTV reporting window, and the durations shown in lists and timers.
 */
object AdConfigChecker {
    // Impression and click LTV events are reported during the first day after the first ad show.
    private const val LTV_WINDOW_MS = 24 * 60 * 60 * 1000L

    // The "time" parameter of analytics events, in the device's time zone.
    @JvmStatic
    fun getTimestamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /**
     * Returns the same value as getTimestamp; callers use either name.
     */
    @JvmStatic
    fun getTimeString(): String = getTimestamp()

    // True when the time falls on the current calendar day, in the device's time zone.
    @JvmStatic
    fun isToday(timeMillis: Long): Boolean {
        // Both calendars use the device's default time zone, so a day starts at local midnight.
        val then = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        // The year is compared too, because the same day-of-year a year earlier would otherwise
        // match.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    // A user counts as new on the calendar day of the first open.
    @JvmStatic
    fun isNewUser(firstOpenTime: Long): Boolean = isToday(firstOpenTime)

    // No ad shown yet (0) counts as inside the window.
    @JvmStatic
    fun isWithinLtvWindow(firstShowTime: Long): Boolean =
        firstShowTime == 0L || System.currentTimeMillis() - firstShowTime < LTV_WINDOW_MS

    // A song length as "m:ss", or "h:mm:ss" from an hour on.
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        // Integer division drops the milliseconds: 3,725,999 ms is 3725 s, shown as "1:02:05".
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    // A countdown such as the sleep timer, as "mm:ss", or "hh:mm:ss" from an hour on.
    @JvmStatic
    fun formatMillis(millis: Long): String {
        // Same split as formatDuration, but the minutes are padded too: 65,000 ms shows "01:05".
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Returns the same value as formatMillis; callers use either name.
     */
    @JvmStatic
    fun formatTime(millis: Long): String = formatMillis(millis)
}
