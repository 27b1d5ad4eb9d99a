/*
 * Joins several media3 timelines into one by placing their windows and periods end to end. Every
 * lookup walks the parts in order, keeping a running window offset and period offset, finds the
 * part that owns a global index, asks that part with its local index, and shifts the indices it
 * returns back into global ones. Counts are summed afresh on each call by walking the parts.
 */
package player;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;

/**
 * The timelines of the playlist's sources, one after another.
 */
public final class CompositeTimeline extends Timeline {
    /**
     * Order matters: a part's windows and periods come after those of every part before it.
     */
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
        for (Timeline timeline : this.timelines) {
            // Example: parts with 2 and 3 windows; global window 3 fails the first test (3 < 2 is
            // false), the offset becomes 2, and the second part answers its local window 1.
            if (windowIndex < offset + timeline.getWindowCount()) {
                timeline.getWindow(windowIndex - offset, window, defaultPositionProjectionUs);
                // The part reports period indices local to itself; adding the periods of earlier
                // parts makes them global.
                window.firstPeriodIndex += periodOffset;
                window.lastPeriodIndex += periodOffset;
                return window;
            }
            offset += timeline.getWindowCount();
            periodOffset += timeline.getPeriodCount();
        }
        // Reached for an index at or past the total window count, or when there are no parts.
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
        for (Timeline timeline : this.timelines) {
            if (periodIndex < offset + timeline.getPeriodCount()) {
                timeline.getPeriod(periodIndex - offset, period, setIds);
                // The owning window index is shifted by the windows of earlier parts, mirroring
                // getWindow.
                period.windowIndex += windowOffset;
                return period;
            }
            offset += timeline.getPeriodCount();
            windowOffset += timeline.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        int offset = 0;
        for (Timeline timeline : this.timelines) {
            // The first part that knows the uid wins, so if two parts share a uid the earlier
            // part's period is returned.
            int index = timeline.getIndexOfPeriod(uid);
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
        for (Timeline timeline : this.timelines) {
            if (periodIndex < offset + timeline.getPeriodCount()) {
                // The uid is passed back unchanged, so it is the same value getIndexOfPeriod looks
                // up in the parts.
                return timeline.getUidOfPeriod(periodIndex - offset);
            }
            offset += timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
