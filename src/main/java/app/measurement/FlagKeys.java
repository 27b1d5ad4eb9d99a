/*
 * Declares the two flags the session code reads, both defaulting to true; ConfigSettings returns a
 * flag's defaultValue until a value is stored for that Flag object.
 */
package app.measurement;

/**
 * The feature flags that the session tracking reads, with their defaults.
 */
public final class FlagKeys {
    public static final Flag foregroundSessionReset = new Flag("foreground_session_reset", true);
    public static final Flag triggerUriRetry = new Flag("trigger_uri_retry", true);

    private FlagKeys() {
    }

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
