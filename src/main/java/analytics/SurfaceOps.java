/*
 * Hands a surface transaction to the attached surface control, which applies it along with the
 * next frame drawn.
 */
package analytics;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/**
 * Surface transactions.
 */
public final class SurfaceOps {
    private SurfaceOps() {
    }

    public static void apply(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        surfaceControl.applyTransactionOnDraw(transaction);
    }
}
