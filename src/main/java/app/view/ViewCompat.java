package app.view;

import java.util.WeakHashMap;

/**
 * View helpers' shared state: the views that have property animations running, by view.
 */
public final class ViewCompat {
    /**
     * Weak keys let a view that is otherwise unreachable drop out; the map is not synchronized.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }
}
