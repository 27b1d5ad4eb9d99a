package app.dispatch2;

import android.os.IInterface;

/**
 * The binder of a session that a controller calls.
 */
public interface IMediaSession extends IInterface {
}
