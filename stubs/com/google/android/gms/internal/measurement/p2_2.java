// Stand-in for the measurement library's message builder base (shrunk name p2_2): builds a message in place.
package com.google.android.gms.internal.measurement;

public abstract class p2_2 {
    /** The message being built. */
    public Object b;

    protected p2_2(Object message) {
        this.b = message;
    }

    /** Makes the message writable before a change; the stand-in's message is always writable. */
    public void e() {
    }

    /** The built message. */
    public Object c() {
        return b;
    }
}
