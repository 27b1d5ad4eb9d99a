/*
 * Starts the given animator after an 800 ms suspend; if the coroutine is cancelled during the
 * wait, delay throws and the animator never starts.
 */
package app.background.tasks

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

internal class DelayedAnimatorStart(
    private val animator: ObjectAnimator,
) {

    suspend fun start() {
        delay(800)
        animator.start()
    }
}
