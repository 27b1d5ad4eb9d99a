package app.drawing;

public final class RotationOffsetEffect extends com.facebook.appevents.j_2 {
    @Override
    public final void i(PathCursor cursor, float itemPos, float fullWidth) {
        float initialMagnitude = 180;
        float expectedMagnitude = 90;

        // Calculate the translation based on the given itemPos
        float translation = fullWidth * itemPos;
        // sin of 90° is 1 and of 0° is 0, so the line runs along x only; fullWidth 200 and itemPos
        // 0.5 give (100, 0).
        float xTranslation = (float) (Math.sin(Math.toRadians(90)) * fullWidth * itemPos);
        float yTranslation = (float) (Math.sin(Math.toRadians(0)) * fullWidth * itemPos);

        // Perform the transformations on the given pathcursor
        cursor.reset(translation, initialMagnitude, expectedMagnitude);
        cursor.lineTo(xTranslation, yTranslation);
    }
}
