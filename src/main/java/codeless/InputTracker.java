package codeless;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the text inputs whose changes are watched.
 */
public final class InputTracker {
    public final List<View> tracked = new ArrayList<>();

    public void track(View view) {
        // A view is kept once; tracking it again does nothing.
        if (!this.tracked.contains(view)) {
            this.tracked.add(view);
        }
    }
}
