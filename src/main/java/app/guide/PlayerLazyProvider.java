/*
 * A Kotlin Function0 that supplies one of two objects for a player view, chosen by kind. Kind 0
 * returns the BottomSheetBehavior attached to the view's bottom sheet layout. Any other kind
 * builds an endlessly repeating, constant-speed rotation animator for the rotate layout.
 */
package app.guide;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldeza.player.ui.view.PlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerLazyProvider implements Function0 {
    /**
     * 0 returns the sheet's existing behavior; any other value builds a new animator on each
     * invoke.
     */
    public final int kind;
    public final PlayerView playerView;

    public PlayerLazyProvider(PlayerView view, int i) {
        this.kind = i;
        this.playerView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PlayerView playerView = this.playerView;
        switch (i) {
            case 0:
                MutableLiveData eventBus = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                ViewGroup.LayoutParams layoutParams = playerView.binding.bottomSheetLayout.getLayoutParams();
                // The sheet's layout params must be CoordinatorLayout's, whose behavior is a
                // BottomSheetBehavior. Either failure throws IllegalArgumentException with the
                // messages below.
                if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }
                // getBehavior may return null or a different Behavior type, and both cases reach
                // the second exception.
                CoordinatorLayout.Behavior coordinatorBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (coordinatorBehavior instanceof BottomSheetBehavior) {
                    return (BottomSheetBehavior) coordinatorBehavior;
                }
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            default:
                MutableLiveData eventBus2 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                // Turns the layout from 0 to 360 degrees over 30,000 ms at a constant rate. A
                // repeat count of -1 makes it repeat without end. The animator is returned without
                // being started.
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(playerView.binding.rotateLayout, "rotation", 0.0f, 360.0f);
                rotateAnimator.setDuration(30000L);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(-1);
                return rotateAnimator;
        }
    }
}
