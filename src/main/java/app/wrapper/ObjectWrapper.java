package app.wrapper;

import android.os.IInterface;

/**
 * A local object (such as the context) wrapped for passing across the ad creator's binder.
 */
public interface ObjectWrapper extends IInterface {
}
