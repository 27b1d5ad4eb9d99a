package restart

import android.app.AlarmManager
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import app.ads2.SongHistory

// Brings the keep-alive service back a few seconds after it was stopped or its task removed.
fun scheduleRestart(context: ContextWrapper) {
    val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Fires 5 s from now by the uptime clock; if the device is asleep, it fires only once the
    // device wakes.
    alarms.set(
        AlarmManager.ELAPSED_REALTIME,
        SystemClock.elapsedRealtime() + 5000L,
        SongHistory.createPermanentServicePendingIntent(context, true)
    )
}
