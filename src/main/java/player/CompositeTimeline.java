/*
 * Presents an array of child timelines as one timeline whose windows and periods are the
 * children's, in array order. Each lookup walks the children from the first and subtracts the
 * counts before a child to find that child and its local index. Totals are summed again on every
 * call, and the array is kept as passed, not copied. Results are the child's own objects, changed
 * in place: indexes are shifted by the totals before the child, and uids are wrapped with its
 * position.
 */
package player;

import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;

/**
 * The timelines of the playlist's sources, one after another. A uid is the child's uid paired with
 * the child's place, so a source added twice has distinct uids.
 */
public final class CompositeTimeline extends Timeline {
    public final Timeline[] timelines;

    public CompositeTimeline(Timeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Timeline timeline : this.timelines) {
            count += timeline.getWindowCount();
        }
        return count;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int offset = 0;
        int periodOffset = 0;
        for (int i = 0; i < this.timelines.length; i++) {
            Timeline timeline = this.timelines[i];
            // Example: windows 2 and 3, periods 2 and 4. Window 3 is not below 2, so offset and
            // periodOffset become 2, and the second child's window 1 comes back with its period
            // indexes raised by 2.
            if (windowIndex < offset + timeline.getWindowCount()) {
                timeline.getWindow(windowIndex - offset, window, defaultPositionProjectionUs);
                window.uid = Pair.create(i, window.uid);
                window.firstPeriodIndex += periodOffset;
                window.lastPeriodIndex += periodOffset;
                return window;
            }
            offset += timeline.getWindowCount();
            periodOffset += timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Timeline timeline : this.timelines) {
            count += timeline.getPeriodCount();
        }
        return count;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int offset = 0;
        int windowOffset = 0;
        for (int i = 0; i < this.timelines.length; i++) {
            Timeline timeline = this.timelines[i];
            if (periodIndex < offset + timeline.getPeriodCount()) {
                timeline.getPeriod(periodIndex - offset, period, setIds);
                period.windowIndex += windowOffset;
                // The uid is wrapped only when setIds is true; windowIndex is shifted either way.
                if (setIds) {
                    period.uid = Pair.create(i, period.uid);
                }
                return period;
            }
            offset += timeline.getPeriodCount();
            windowOffset += timeline.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return C.INDEX_UNSET;
        }
        Pair pair = (Pair) uid;
        int offset = 0;
        for (int i = 0; i < this.timelines.length; i++) {
            Timeline timeline = this.timelines[i];
            // pair.first is compared with the boxed position, so only the child whose position
            // matches is asked, and its answer is shifted by the periods before it.
            int index = pair.first.equals(i) ? timeline.getIndexOfPeriod(pair.second) : C.INDEX_UNSET;
            if (index != C.INDEX_UNSET) {
                return offset + index;
            }
            offset += timeline.getPeriodCount();
        }
        return C.INDEX_UNSET;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int offset = 0;
        for (int i = 0; i < this.timelines.length; i++) {
            Timeline timeline = this.timelines[i];
            if (periodIndex < offset + timeline.getPeriodCount()) {
                // Builds the same pair that getIndexOfPeriod takes apart, so an index survives a
                // round trip through its uid.
                return Pair.create(i, timeline.getUidOfPeriod(periodIndex - offset));
            }
            offset += timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
