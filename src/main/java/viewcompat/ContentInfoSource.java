package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content being moved into a view (paste, drop): the platform object, its clip, flags and source.
 */
public interface ContentInfoSource {
    ContentInfo getWrapped();

    ClipData getClip();

    int getFlags();

    int getSource();
}
