/*
 * Sets one wakeup alarm that broadcasts to MyAlarmReceiver after a fixed interval.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.ads2.SongHistory
import com.raldeza.player.function.service.MyAlarmReceiver

/**
 * The repeating sync alarm: each time MyAlarmReceiver runs it sets the next one.
 */
object AlarmScheduler {
    /**
     * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900,000.
     */
    private const val INTERVAL = 15 * 60 * 1000L

    fun schedule(context: Context) {
        val intent = PendingIntent.getBroadcast(
            context, 0, Intent(context, MyAlarmReceiver::class.java), SongHistory.getPendingIntentFlags()
        )
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // set replaces any alarm with an equal PendingIntent, so calling schedule again moves the
        // alarm rather than adding a second one.
        alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL, intent)
    }
}
