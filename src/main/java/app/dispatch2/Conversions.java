package app.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

/**
 * Conversions between session items and what platform browsers get.
 */
public final class Conversions {
    private Conversions() {
    }

    /** The browser item of a media item: id, title, artist and art; browsable when it is. */
    public static browser.BrowserItem toBrowserItem(MediaItem item, Bitmap art) {
        MediaMetadata metadata = item.mediaMetadata;
        Bundle description = new Bundle();
        description.putCharSequence("title", metadata.title);
        description.putCharSequence("artist", metadata.artist);
        // Art is optional; without it the bundle has no art key.
        if (art != null) {
            description.putParcelable("art", art);
        }
        // Bit 1 means browsable and bit 2 playable; an item that is both gets 3.
        int flags = 0;
        // The flags are Boolean and may be null; null counts as false.
        if (Boolean.TRUE.equals(metadata.isBrowsable)) {
            flags |= 1;
        }
        if (Boolean.TRUE.equals(metadata.isPlayable)) {
            flags |= 2;
        }
        return new browser.BrowserItem(item.mediaId, description, flags);
    }

    /** The library parameters carried by a browser's options. */
    public static CommandPayload toLibraryParams(Context context, Bundle options) {
        // No options means no parameters: the answer is null, not an empty payload.
        if (options == null) {
            return null;
        }
        // A copy, so later edits here leave the browser's bundle unchanged.
        Bundle extras = new Bundle(options);
        extras.setClassLoader(context.getClassLoader());
        return new CommandPayload(extras);
    }
}
