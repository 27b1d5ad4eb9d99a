/*
 * Handles clicks for several screens through one View.OnClickListener, where the action number
 * picks a branch from 0 to 9 and every other value takes the last branch. Each branch keeps the
 * time of the last accepted click as a Long in target's tag. It then casts host to the one
 * fragment, popup or activity that branch expects and acts on it: it shows the delete popup,
 * requests media or notification permission, opens search, dismisses a popup or finishes an
 * activity. Most branches also cast target to a specific view class, so target and host must match
 * the action or the cast throws ClassCastException; several branches also log a Firebase event.
 */
package app.offline

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.config.DeviceInfo
import app.popup.ClassContext
import app.factory.DelayedTipLauncher
import app.init.AppContextHolder
import app.work.PermissionResultHandler
import app.work.PermissionUtils
import library.version.TaggedHolder
import app.popup.DispatchLambda
import app.popup.HomePermissionPopup
import app.popup.DeletePopup
import app.popup.FeedbackPopup
import app.popup.ImportGuidePopup
import app.popup.NoticePopup
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch

// Each action ignores a click that comes within 800 ms of the previous one on the same view.
class ThrottledClickListener(
    val target: View,
    val host: LifecycleOwner,
    val action: Int
) : View.OnClickListener {

    /**
     * The throttle state lives in the view's tag, so any other code that sets a non-Long tag on
     * the same view resets it to 0.
     */
    override fun onClick(invokedView: View) {
        when (action) {
            0 -> {
                val now0 = System.currentTimeMillis()
                // A missing or non-Long tag reads as 0, so the first click passes. Example: with
                // the last accepted click at 10 000 ms, a click at 10 700 (700 ≤ 800) is ignored
                // without touching the tag, while one at 10 900 passes and stores 10 900.
                val lastT0 = (target as ShapeView).tag as? Long ?: 0L
                if (now0 - lastT0 <= 800) return
                target.tag = now0
                val frag0 = host as LocalSongFragment
                // With nothing selected, the click only updates the tag.
                if (frag0.selectedSongs.isNotEmpty()) {
                    frag0.requireContext()
                    // The popup is destroyed on dismiss, ignores back presses and outside touches,
                    // and draws no shadow background.
                    val p0 = ClassContext()
                    p0.destroyOnDismiss = true
                    p0.dismissOnBackPressed = false
                    p0.dismissOnTouchOutside = false
                    p0.hasShadowBg = false
                    // The popup comes from the fragment's adapter value and must be a DeletePopup;
                    // it receives the selection size before show.
                    val dp0 = frag0.adapter.value as DeletePopup
                    dp0.removeAt(frag0.selectedSongs.size)
                    dp0.popupInfo = p0
                    dp0.show()
                }
            }
            1 -> {
                val now1 = System.currentTimeMillis()
                val lastT1 = (target as TextView).tag as? Long ?: 0L
                if (now1 - lastT1 <= 800) return
                target.tag = now1
                val frag1 = host as LocalSongFragment
                val pu1 = PermissionUtils(frag1.activity)
                pu1.permission("android.permission.READ_MEDIA_AUDIO")
                // TaggedHolder(6, frag1) is the callback given the request result.
                pu1.request(TaggedHolder(6, frag1))
            }
            2 -> {
                val now2 = System.currentTimeMillis()
                val lastT2 = (target as ShapeLinearLayout).tag as? Long ?: 0L
                if (now2 - lastT2 <= 800) return
                target.tag = now2
                val fragCtx2 = (host as SearchFragment).requireContext()
                // The search screen starts before the event is logged, so a logging failure cannot
                // stop the navigation.
                fragCtx2.startActivity(Intent(fragCtx2, SearchActivity::class.java))
                try {
                    val eb2 = Bundle()
                    eb2.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                    FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_search", eb2)
                    Log.i("logEvent", "search_search   " + eb2.toString().replace("Bundle", ""))
                } catch (ex0: Exception) { Log.i("logEvent", "error: $ex0") }
            }
            3 -> {
                val now3 = System.currentTimeMillis()
                val lastT3 = (target as ShapeConstraintLayout).tag as? Long ?: 0L
                if (now3 - lastT3 <= 800) return
                target.tag = now3
                try {
                    val eb3 = Bundle()
                    eb3.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                    FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("pop2_nclick", eb3)
                    Log.i("logEvent", "pop2_nclick   " + eb3.toString().replace("Bundle", ""))
                } catch (ex1: Exception) { Log.i("logEvent", "error: $ex1") }
                val ctx3 = (host as SearchFragment).requireActivity()
                val pu3 = PermissionUtils(ctx3)
                pu3.permission("android.permission.POST_NOTIFICATIONS")
                // POST_NOTIFICATIONS is a runtime permission only from API 33.
                pu3.request(PermissionResultHandler(StatusLogFunction.POP2_CHECK, ctx3, 2))
                // On API 33 and above only the request runs; below it, DelayedTipLauncher is also
                // started in the activity's lifecycleScope, so it is cancelled when that activity
                // is destroyed.
                if (Build.VERSION.SDK_INT >= 33) return
                ctx3.lifecycleScope.launch(block = DelayedTipLauncher(ctx3))
            }
            4 -> {
                val now4 = System.currentTimeMillis()
                val lastT4 = (target as ShapeTextView).tag as? Long ?: 0L
                // This is the same throttle written as a guarded block instead of an early return.
                if (now4 - lastT4 > 800) {
                    target.tag = now4
                    (host as DeletePopup).dismiss()
                }
            }
            5 -> {
                val now5 = System.currentTimeMillis()
                // target is not cast here, so any view type works.
                val lastT5 = target.tag as? Long ?: 0L
                if (now5 - lastT5 <= 800) return
                target.tag = now5
                val dp1 = host as DeletePopup
                (dp1.listener)()
                dp1.removeListener?.invoke()
            }
            6 -> {
                val now6 = System.currentTimeMillis()
                val lastT6 = (target as ImageView).tag as? Long ?: 0L
                if (now6 - lastT6 > 800) {
                    target.tag = now6
                    (host as FeedbackPopup).dismiss()
                }
            }
            7 -> {
                val now7 = System.currentTimeMillis()
                val lastT7 = target.tag as? Long ?: 0L
                if (now7 - lastT7 <= 800) return
                target.tag = now7
                try {
                    val eb7 = Bundle()
                    eb7.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                    FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("largepop_nclick", eb7)
                    Log.i("logEvent", "largepop_nclick   " + eb7.toString().replace("Bundle", ""))
                } catch (ex2: Exception) { Log.i("logEvent", "error: $ex2") }
                val host7 = host as HomePermissionPopup
                // The popup's context must be a FragmentActivity for the permission request and
                // lifecycleScope.
                val ctx7 = host7.context as FragmentActivity
                val pu7 = PermissionUtils(ctx7)
                pu7.permission("android.permission.POST_NOTIFICATIONS")
                // DispatchLambda(1, host7) receives the result here, where action 3 uses
                // StatusLogFunction.POP2_CHECK.
                pu7.request(PermissionResultHandler(DispatchLambda(1, host7), ctx7, 2))
                // This is the same API 33 split as action 3.
                if (Build.VERSION.SDK_INT >= 33) return
                ctx7.lifecycleScope.launch(block = DelayedTipLauncher(ctx7))
            }
            8 -> {
                val now8 = System.currentTimeMillis()
                val lastT8 = (target as ImageView).tag as? Long ?: 0L
                if (now8 - lastT8 > 800) {
                    target.tag = now8
                    (host as ImportGuidePopup).dismiss()
                }
            }
            9 -> {
                val now9 = System.currentTimeMillis()
                val lastT9 = (target as ShapeTextView).tag as? Long ?: 0L
                if (now9 - lastT9 > 800) {
                    target.tag = now9
                    (host as NoticePopup).dismiss()
                }
            }
            else -> {
                // Any action outside 0 to 9 reaches this branch, including negative values.
                val now10 = System.currentTimeMillis()
                val lastT10 = (target as ImageView).tag as? Long ?: 0L
                if (now10 - lastT10 <= 800) return
                target.tag = now10
                val act10 = host as NavAdActivity
                act10.finish()
                // Called right after finish, (0, 0) replaces the exit animation with none.
                act10.overridePendingTransition(0, 0)
            }
        }
    }
}
