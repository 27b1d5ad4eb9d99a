/*
 * Handles a click by kind number: only kind 1 acts, climbing from the target's parent to the
 * nearest StateLayout ancestor and switching it to loading; other kinds ignore the click.
 */
package app.listeners;

import android.view.View;
import android.view.ViewParent;

import com.drake.statelayout.StateLayout;

/** A click listener chosen by kind; kind 1 is an error view's retry: its StateLayout shows loading again. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final int kind;
    public final View target;

    public ClickListenerWrapper(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ViewParent parent = target.getParent();
            while (parent != null && !(parent instanceof StateLayout)) {
                parent = parent.getParent();
            }
            // With no StateLayout above the target, the click does nothing.
            if (parent != null) {
                ((StateLayout) parent).showLoading();
            }
        }
    }
}
