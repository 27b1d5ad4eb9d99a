package suggestions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Suggestions waiting to be shown, with the ids that may or may not add to them.
 */
public final class SuggestionState {
    /**
     * These are plain HashSets with no locking, shared by every caller.
     */
    public static final HashSet excludedIds = new HashSet();
    public static final HashSet includedIds = new HashSet();
    public static int addCount;
    private static final List items = new ArrayList();

    private SuggestionState() {
    }

    /**
     * Returns the shared list itself, so a change by one caller is seen by all.
     */
    public static List pendingItems() {
        return items;
    }
}
