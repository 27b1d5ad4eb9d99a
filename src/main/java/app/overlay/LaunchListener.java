package app.overlay;

/** Told when an ad link has been opened. */
public interface LaunchListener {
    /**
     * Takes no arguments; how the launch ended goes through LaunchReporter instead.
     */
    void onLaunched();
}
