package urlparams;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

/**
 * URL parameter encoding, handing on to ktor's codecs.
 */
public final class UrlCodec {
    private UrlCodec() {
    }

    public static String encode(String value, boolean spaceToPlus) {
        // With spaceToPlus a space is written as "+" instead of "%20".
        return CodecsKt.encodeURLParameter(value, spaceToPlus);
    }

    /**
     * Decodes value between start and end; bit 1 of defaults takes the start of the text and bit 2
     * its end instead. A plus stays a plus.
     */
    public static String decode(int start, int end, int defaults, String value) {
        int from = (defaults & 1) != 0 ? 0 : start;
        int to = (defaults & 2) != 0 ? value.length() : end;
        // false keeps "+" as a literal plus, and the bytes are decoded as UTF-8.
        return CodecsKt.decodeURLQueryComponent(value, from, to, false, StandardCharsets.UTF_8);
    }
}
