package drm;

import android.os.Looper;
import androidx.media3.common.Format;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands out DRM sessions while prepared (prepareCount above 0).
 */
public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set preacquisitions = new HashSet();

    /** A session for content of this format; the stand-in keeps none, so null (clear content). */
    public Object acquireSession(Looper looper, Object dispatcher, Format format, boolean shouldReportEvents) {
        // Content without DRM init data needs no session, so null comes back. Any format with it
        // gets a new object. The format must not be null.
        return format.drmInitData == null ? null : new Object();
    }
}
