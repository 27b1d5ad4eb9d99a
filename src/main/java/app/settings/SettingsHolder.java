package app.settings;

/** The session's settings: whether loaded and enabled, and their texts. */
public final class SettingsHolder {
    /**
     * Held as Object, so it may be null and must be checked.
     */
    public Object loaded;
    public boolean enabled;
    public String title;
    public String fallback;
    public String key;
}
