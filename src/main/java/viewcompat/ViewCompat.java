package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view values kept outside the views.
 */
public final class ViewCompat {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewCompat() {
    }
}
