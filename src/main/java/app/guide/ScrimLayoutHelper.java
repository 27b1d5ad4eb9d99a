/*
 * Holds plain fields (a hidden flag, a PlayerUpdateHandler listener, a shadow color and an item
 * list) plus a static helper that finds the last child of a container.
 */
package app.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public final class ScrimLayoutHelper {
    public boolean hidden;
    public PlayerUpdateHandler listener;
    public int shadowColor = 855638016;
    public final ArrayList items = new ArrayList();

    public ScrimLayoutHelper(CoordinatorLayout layout) {
    }

    /**
     * Returns the child at the highest index, or null when the container has no children.
     */
    public static View getLastChild(ViewGroup container) {
        if (container.getChildCount() > 0) {
            return container.getChildAt(container.getChildCount() - 1);
        }
        return null;
    }
}
