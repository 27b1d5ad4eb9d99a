/*
 * Installs a StateListAnimator that animates an AppBarLayout's elevation. The first added state
 * set that matches wins. A narrow enabled case goes to 0, and any other enabled state goes to the
 * given elevation. The empty set matches everything else and snaps to 0 with zero duration.
 */
package app.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarElevationHelper {

    public static final int[] stateListAnimatorAttrs = new int[] { android.R.attr.stateListAnimator };

    public static void applyElevationAnimator(final AppBarLayout appBarLayout, final float elevation) {
        int duration = appBarLayout.getResources().getInteger(2131427330);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // A negative entry in the state array requires that state to be absent.
        stateListAnimator.addState(
            new int[] {
                android.R.attr.state_enabled, 2130969854, -2130969855
            },
            ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(duration));
        stateListAnimator.addState(
            new int[] { android.R.attr.state_enabled },
            ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(duration));
        stateListAnimator.addState(
            new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(0));

        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
