package drm;

/**
 * A DRM session acquired ahead of playback.
 */
public final class Preacquisition {
    public final SessionManager manager;
    public final Object dispatcher;
    /**
     * Both start as false and null and are set after construction.
     */
    public boolean released;
    public Object session;

    public Preacquisition(SessionManager manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
