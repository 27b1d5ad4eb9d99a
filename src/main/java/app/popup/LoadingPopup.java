/*
 * Shows a loading popup whose progress comes from a ValueAnimator counting 0 to 1000 over seven
 * seconds at a constant rate. s() binds the layout and starts the animator, and
 * LoadingAnimationUpdater, built from 2 and this popup, receives each frame. onResume and onPause
 * are tied to the ON_RESUME and ON_PAUSE lifecycle events and resume or pause that animator.
 * Before s() runs the field is null, so both do nothing.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import i7.e_2;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;

import app.background.tasks.LoadingAnimationUpdater;
import app.player.songs.DownloadAllRewardHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopLoadingBinding;

public final class LoadingPopup extends e_2 {
    /**
     * Stored at construction and kept for the popup's lifetime.
     */
    public final DownloadAllRewardHandler callback;
    public ValueAnimator animator;
    public PopLoadingBinding binding;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_loading;
    }

    @Override
    public final void s() {
        binding = PopLoadingBinding.bind(getPopupImplView());
        ValueAnimator animator = ValueAnimator.ofInt(0, 1000);
        // At a linear rate the value rises by 1 every 7 ms, so after 3500 ms it reads 500.
        animator.setDuration(7000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimationUpdater(2, this));
        animator.start();
        // The field is set only after start(), so the lifecycle hooks find an animator that is
        // already running.
        this.animator = animator;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.pause();
        }
    }


    public LoadingPopup(Context context, DownloadAllRewardHandler callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = callback;
    }
}
