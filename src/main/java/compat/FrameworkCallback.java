package compat;

import android.media.session.MediaController;

/**
 * The platform controller callback of a compat callback.
 */
public class FrameworkCallback extends MediaController.Callback {
}
