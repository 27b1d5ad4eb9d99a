package app.player.playback

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.init.AppContextHolder

/**
 * The sleep timer the settings and the song options set: the running countdown and the time it
 * has left (0 when none runs), which the setting row and the popups show.
 */
object SleepTimerHolder {
    /**
     * Null when no countdown runs; onFinish clears it.
     */
    @JvmField
    var timer: CountDownTimer? = null

    @JvmField
    val timeLeft = MutableLiveData(0L)
}

// Counts the time down once a second; when it runs out the player pauses.
class SleepCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // setValue needs the main thread, so the timer must be made on a thread with the main
        // looper.
        SleepTimerHolder.timeLeft.value = millisUntilFinished
    }

    override fun onFinish() {
        // Reset before the pause, so the row shows no time left once the timer ends.
        SleepTimerHolder.timeLeft.value = 0L
        SleepTimerHolder.timer = null
        AppContextHolder.playerController().player.pause()
    }
}
