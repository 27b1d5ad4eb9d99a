/*
 * A value key for a media period: two ids are equal when their uid and window sequence number both
 * match.
 */
package mediasource;

import java.util.Objects;

/**
 * Identifies a media period: its uid and the sequence number of its window.
 */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) obj;
        // Objects.equals lets a null uid match only another null uid. hashCode hashes the same two
        // fields, so equal ids land together in maps and sets.
        return Objects.equals(this.periodUid, other.periodUid) && this.windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.windowSequenceNumber);
    }
}
