package renderer;

/**
 * The callback of one renderer.
 */
public final class RendererCallback {
    public final Object renderer;

    public RendererCallback(Object renderer) {
        // Holds the renderer as given; there is one callback per renderer.
        this.renderer = renderer;
    }
}
