// Stand-in for the Google Mobile Ads internal flag reader (shrunk name z4.r_2): with no ads server behind it, every flag reads its default.
package z4;

import com.google.android.gms.internal.ads.v7_2;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The value of a flag: its default. */
        public Object a(v7_2 flag) {
            return flag.defaultValue;
        }
    }
}
