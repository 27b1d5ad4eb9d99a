package app.util

import java.util.Calendar

object AdConfigChecker {
    // A user counts as new on the calendar day of the first open, in the device's time zone.
    fun isNewUser(firstOpenTime: Long): Boolean {
        // Both calendars use the device's default time zone, so that zone sets where each day
        // begins.
        val first = Calendar.getInstance().apply { timeInMillis = firstOpenTime }
        val now = Calendar.getInstance()
        // The year must match too: the same day of year a year later gives false.
        return first.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
