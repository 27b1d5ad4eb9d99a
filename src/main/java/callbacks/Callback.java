package callbacks;

import android.graphics.Typeface;

/**
 * Told when a requested typeface has been loaded.
 */
public interface Callback {
    /**
     * Called once the typeface is ready.
     */
    void onTypefaceRetrieved(Typeface typeface);
}
