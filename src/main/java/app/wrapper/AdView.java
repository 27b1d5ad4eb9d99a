package app.wrapper;

import android.os.IInterface;

/**
 * A remote ad view that the ad creator hands back, reached through its binder.
 */
public interface AdView extends IInterface {
}
