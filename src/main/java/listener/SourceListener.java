package listener;

/**
 * Told where the app was started from once StartupManager has read it.
 */
public interface SourceListener {
    /**
     * source.intent may be null; check it before reading it.
     */
    void onSource(Source source);
}
