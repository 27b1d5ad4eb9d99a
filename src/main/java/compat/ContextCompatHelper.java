package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    // The drawable of the given resource id, styled for the context's theme.
    public static Drawable getDrawable(Context context, int id) {
        // Throws Resources.NotFoundException for an id with no drawable.
        return ContextCompat.getDrawable(context, id);
    }
}
