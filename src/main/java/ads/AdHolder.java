package ads;

import com.google.android.gms.internal.ads.He;

/**
 * An ad with the listener told when its request ends.
 */
public final class AdHolder {
    /**
     * Not final, so the listener can be replaced after construction.
     */
    public He listener;

    public AdHolder(He listener) {
        this.listener = listener;
    }
}
