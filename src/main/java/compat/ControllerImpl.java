package compat;

import android.content.Context;
import android.media.session.MediaController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A compat controller over the platform one, with the callbacks waiting for the extra binder.
 */
public final class ControllerImpl {
    public final MediaController controller;
    public final Object lock = new Object();
    public final SessionToken token;
    public final HashMap callbackMap = new HashMap();
    public final List pendingCallbacks = new ArrayList();

    public ControllerImpl(Context context, SessionToken token) {
        this.token = token;
        // Built from the platform token alone. The extra binder may not be known yet, and
        // callbacks wait in pendingCallbacks.
        this.controller = new MediaController(context, token.token);
    }
}
