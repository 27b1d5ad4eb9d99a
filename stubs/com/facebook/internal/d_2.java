// Stand-in for a Facebook SDK internal callback (shrunk name d_2) that holds its owner; the code only makes it.
package com.facebook.internal;

public final class d_2 {
    /** Which role this instance was made for. */
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
