package app.drawing;

/**
 * A corner size in pixels.
 */
public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
