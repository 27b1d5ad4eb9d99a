package browser;

import android.os.Bundle;

/**
 * A browsable or playable item sent to a browser.
 */
public final class BrowserItem {
    public final String mediaId;
    public final Bundle description;
    /**
     * Flags say whether the item is browsable, playable or both.
     */
    public final int flags;

    public BrowserItem(String mediaId, Bundle description, int flags) {
        this.mediaId = mediaId;
        this.description = description;
        this.flags = flags;
    }
}
