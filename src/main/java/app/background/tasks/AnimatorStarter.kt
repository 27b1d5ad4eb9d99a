/*
 * Starts the given animator after a suspended delay of 100 ms.
 */
package app.background.tasks

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

suspend fun AnimatorStarter(animator: ValueAnimator) {
    delay(100)
    animator.start()
}
