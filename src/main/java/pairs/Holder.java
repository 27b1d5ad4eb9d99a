package pairs;

import android.content.Context;
import compat.ControllerImpl;
import compat.SessionToken;
import java.util.HashSet;

/**
 * Two parts held together.
 */
public final class Holder {
    public final Object left;
    public final Object right;

    public Holder(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    /** A compat controller of the session: its implementation and its registered callbacks. */
    public Holder(Context context, SessionToken token) {
        this.left = new ControllerImpl(context, token);
        // In this form, right is a set of callbacks that starts empty, and left is the controller
        // implementation.
        this.right = new HashSet();
    }
}
