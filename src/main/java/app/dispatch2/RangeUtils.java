package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the session positions and item lists.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** Whether both positions are in the same media item and period. */
    public static boolean matches(PositionRange a, PositionRange b) {
        return a.mediaItemIndex == b.mediaItemIndex && a.periodIndex == b.periodIndex;
    }

    /** A copy of the list that later changes to the source don't reach. */
    public static List copy(List list) {
        return new ArrayList(list);
    }

    /** Runs the task against the session stub. */
    public static void dispatch(SessionStub stub, ControllerTask task) {
        task.run(stub);
    }
}
