/*
 * Holds four corner treatments as immutable fields, plus a shared zero-sized CornerSize constant.
 */
package app.ui.button;

import app.drawing.CornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class CornerSizes {

    public static final CornerSize ZERO_SIZE = new CornerSize(0.0f);
    public final CornerTreatment bottomLeft;
    public final CornerTreatment bottomRight;
    public final CornerTreatment topLeft;
    public final CornerTreatment topRight;

    /**
     * The arguments are not in field order. Callers must pass topLeft, bottomRight, topRight,
     * bottomLeft.
     */
    public CornerSizes(CornerTreatment cornerTreatment, CornerTreatment cornerTreatment2, CornerTreatment cornerTreatment3, CornerTreatment cornerTreatment4) {
        this.topLeft = cornerTreatment;
        this.topRight = cornerTreatment3;
        this.bottomLeft = cornerTreatment4;
        this.bottomRight = cornerTreatment2;
    }
}
