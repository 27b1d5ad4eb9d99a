package dates

import java.util.Calendar

object AdConfigChecker {
    // True when the time falls on the current calendar day, in the device's time zone.
    fun isToday(timeMillis: Long): Boolean {
        val then = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        // Year and day of year are both compared, so the same date in another year is not today.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
