/*
 * Each call to create returns a new, separate SurfaceControl.Transaction, and the class itself has
 * no instances.
 */
package browser;

import android.view.SurfaceControl;

/**
 * Makes surface transactions.
 */
public final class Transactions {
    private Transactions() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
