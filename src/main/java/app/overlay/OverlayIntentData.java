package app.overlay;

import android.content.Intent;

/** What an ad link opens: an intent as it is, or a url with its type, package, component and flags. */
public final class OverlayIntentData {
    /**
     * When set, the intent is used as it is; the url fields describe what to open otherwise.
     */
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
    public boolean openWithData;
}
