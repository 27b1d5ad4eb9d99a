/*
 * Supplies a Material corner treatment that draws the corner as one straight cut instead of a
 * curve.
 */
package app.drawing;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class RotationOffsetEffect extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath cursor, float angle, float itemPos, float fullWidth) {
        float initialMagnitude = 180;
        float expectedMagnitude = 90;

        // Calculate the translation based on the given itemPos
        float translation = fullWidth * itemPos;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (fullWidth*itemPos, 0); with
        // fullWidth 8 and itemPos 0.5 it runs from (0, 4) to (4, 0).
        float xTranslation = (float) (Math.sin(Math.toRadians(90)) * fullWidth * itemPos);
        float yTranslation = (float) (Math.sin(Math.toRadians(0)) * fullWidth * itemPos);

        // Perform the transformations on the given pathcursor
        cursor.reset(0, translation, initialMagnitude, expectedMagnitude);
        cursor.lineTo(xTranslation, yTranslation);
    }
}
