package app.runtime;

/** Whether runtime scaling is on, and its factor (1.0 is none). */
public final class RuntimeConfig {
    public boolean enabled;
    /**
     * 0 until set; 1.0 means no scaling.
     */
    public float scale;
}
