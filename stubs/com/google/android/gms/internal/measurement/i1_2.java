// Stand-in for the measurement library's raw-event message (shrunk name i1_2): an event's name and time.
package com.google.android.gms.internal.measurement;

public final class i1_2 {
    public String name = "";
    public long timestampMillis;

    /** A new builder of this message. */
    public static h1_2 z() {
        return new h1_2();
    }

    public static void u(i1_2 event, String name) {
        event.name = name;
    }

    public static void w(long timestampMillis, i1_2 event) {
        event.timestampMillis = timestampMillis;
    }
}
