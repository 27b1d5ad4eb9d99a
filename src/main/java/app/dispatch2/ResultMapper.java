/*
 * Async step that converts a list of media items into browser items when its kind is 1, and
 * otherwise hands its input on unchanged as an immediate future.
 */
package app.dispatch2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a loaded list of media items into browser items ([kind] 1); any other value passes on.
 */
public final class ResultMapper implements AsyncFunction {
    public final LibraryLegacyStub stub;
    public final int kind;

    public ResultMapper(LibraryLegacyStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // For any kind other than 1, or for a value that is not a List (an error result, say), the
        // input is returned as it is.
        if (this.kind != 1 || !(input instanceof List)) {
            return Futures.immediateFuture(input);
        }
        List items = (List) input;
        ArrayList converted = new ArrayList(items.size());
        for (Object item : items) {
            // Each element must be a MediaItem, or the cast fails; art is left out, so three items
            // give three browser items in the same order.
            converted.add(Conversions.toBrowserItem((androidx.media3.common.MediaItem) item, null));
        }
        return Futures.immediateFuture(converted);
    }
}
