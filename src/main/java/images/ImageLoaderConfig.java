package images;

import android.window.SurfaceSyncGroup;

/**
 * The surface sync state of an image output.
 */
public final class ImageLoaderConfig {
    /**
     * Null until a sync group is set; SurfaceSyncGroup needs API level 34.
     */
    public SurfaceSyncGroup syncGroup;
}
