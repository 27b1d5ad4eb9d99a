package app.dispatch2;

import androidx.media3.common.MediaItem;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a library result into what a platform browser gets.
 */
public final class LibraryTransform implements AsyncFunction {
    public final MediaService service;
    public final int kind;

    public LibraryTransform(MediaService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    /** A list of media items becomes browser items; an error result or anything else gives null. */
    @Override
    public ListenableFuture apply(Object input) {
        // This includes null input: instanceof is false for null, so the result is a done future
        // of null.
        if (!(input instanceof List)) {
            return Futures.immediateFuture(null);
        }
        List items = (List) input;
        ArrayList converted = new ArrayList(items.size());
        for (Object item : items) {
            // Each element must be a MediaItem, or the cast fails; art is left out.
            converted.add(Conversions.toBrowserItem((MediaItem) item, null));
        }
        return Futures.immediateFuture(converted);
    }
}
