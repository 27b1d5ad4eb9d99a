package images;

import android.content.Context;

/**
 * Loads the artwork of a session's items with the service's context.
 */
public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
