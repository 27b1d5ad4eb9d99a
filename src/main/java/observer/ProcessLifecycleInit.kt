package observer

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import startup.StartupTask

/**
 * Hands the process lifecycle to the startup task: the app going to the background and coming
 * back to the front.
 */
class ProcessLifecycleInit(private val task: StartupTask, private val app: Application) : DefaultLifecycleObserver {
    /**
     * Started and stopped events alternate, so the task sees foreground and background in turn.
     */
    override fun onStart(owner: LifecycleOwner) {
        task.onForeground(app)
    }

    override fun onStop(owner: LifecycleOwner) {
        task.onBackground()
    }
}
