package app.measurement;

import com.google.android.gms.internal.measurement.i1_2;

/**
 * One row of raw_events: its row id, metadata fingerprint, whether it was logged in real time,
 * and the decoded event.
 */
public final class RawEventRow {
    public final long rowId;
    public final long metadataFingerprint;
    public final boolean realtime;
    public final i1_2 event;

    /**
     * All fields are final, so a row is fixed once built.
     */
    public RawEventRow(long rowId, long metadataFingerprint, boolean realtime, i1_2 event) {
        this.rowId = rowId;
        this.metadataFingerprint = metadataFingerprint;
        this.realtime = realtime;
        this.event = event;
    }
}
