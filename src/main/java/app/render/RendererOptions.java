package app.render;

/**
 * The options a renderer is built with. Once readOnly is set, its ObservableOption values refuse
 * writes.
 */
public final class RendererOptions {
    /**
     * Set it only after configuring, since later option writes are refused.
     */
    public boolean readOnly;
}
