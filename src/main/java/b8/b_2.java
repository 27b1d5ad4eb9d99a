package b8;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * URL encoding tables: the letters and digits (a), the unreserved symbols kept as they are (f),
 * and percent-encoding of any other byte.
 */
public final class b_2 {
    public static final Set<Byte> a = new HashSet<>();
    public static final Set<Byte> f = new HashSet<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            // Every character here is ASCII, so each cast to byte is exact.
            a.add((byte) c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            a.add((byte) c);
        }
        for (char c = '0'; c <= '9'; c++) {
            a.add((byte) c);
        }
        // These four symbols stay as they are; any byte not in a or f gets a percent escape.
        for (char c : new char[]{'-', '.', '_', '~'}) {
            f.add((byte) c);
        }
    }

    private b_2() {
    }

    /** "%" and the two upper-case hex digits of the byte. */
    public static String a(byte b) {
        // b & 0xff maps negative bytes to 0–255, so -1 gives "%FF"; Locale.ROOT keeps the hex
        // digits ASCII.
        return String.format(Locale.ROOT, "%%%02X", b & 0xff);
    }
}
