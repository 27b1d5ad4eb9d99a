package app.imaging;

/** The cache of profile pictures, by its kind. */
public final class ImageLoader {
    /**
     * This is fixed at construction.
     */
    public final int kind;

    public ImageLoader(int kind) {
        this.kind = kind;
    }
}
