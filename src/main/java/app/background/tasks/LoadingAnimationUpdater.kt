package app.background.tasks

import android.animation.ValueAnimator
import app.popup.LoadingPopup
import com.raldeza.player.ui.act.LaunchActivity

/**
 * The progress bars' animator frames (0 to 1000): kind 0 the launch screen, whose launch ends
 * when the bar is full; kind 2 the loading popup.
 */
class LoadingAnimationUpdater(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (kind == 0) {
            val activity = target as LaunchActivity
            activity.binding.progressBar.progress = value
            // Dividing by ten maps the 0 to 1000 range to a percentage: 537 shows "53%".
            activity.binding.tvProgress.text = activity.getString(2131951873) + "${value / 10}%"
            // The check uses >= rather than ==, so the launch ends on the frame that fills the
            // bar.
            if (value >= 1000) activity.finishLaunch()
        } else {
            // Once the popup's binding is null, nothing is drawn.
            val binding = (target as LoadingPopup).binding ?: return
            binding.progressBar.progress = value
            binding.tvProgress.text = "${value / 10}%"
        }
    }
}
