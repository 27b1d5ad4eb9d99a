package app.span;

/**
 * A link found in an expandable text: the address it opens.
 */
public final class SpanData {
    public final String url;

    public SpanData(String url) {
        // Stored as given; it may be null or any text.
        this.url = url;
    }
}
