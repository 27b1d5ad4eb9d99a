// Stand-in for a Google Mobile Ads internal class (shrunk name ps): the string-building helpers the code calls.
package com.google.android.gms.internal.ads;

public final class ps {
    private ps() {
    }

    /** Appends first and second to the builder and returns its text. */
    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder holding the three parts in order. */
    public static StringBuilder n(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
