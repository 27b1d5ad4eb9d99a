package app.options;

/** The options a component set is made with; name is the default app's name. */
public final class Options {
    /**
     * A constant, so every caller looks up the default app under the same name.
     */
    public static final String name = "[DEFAULT]";
}
