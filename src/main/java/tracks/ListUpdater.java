package tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of a list.
 */
public class ListUpdater {
    public final List shown = new ArrayList();

    public static void apply(ListUpdater updater, List items) {
        // Passing updater.shown itself as items leaves the list empty, because it is cleared
        // first.
        updater.shown.clear();
        updater.shown.addAll(items);
    }
}
