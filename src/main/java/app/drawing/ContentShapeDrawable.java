package app.drawing;

import com.google.android.material.shape.Shapeable;

/** A button background layer whose shape can be replaced. */
public interface ContentShapeDrawable extends Shapeable {
}
