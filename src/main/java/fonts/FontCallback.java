package fonts;

import android.graphics.Typeface;

/**
 * Receives a loaded font.
 */
public abstract class FontCallback {
    public abstract void deliver(Typeface typeface);
}
