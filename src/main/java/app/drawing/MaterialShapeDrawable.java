package app.drawing;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's shape drawable with its stroke kept in a ShapeConstantState: rotation is the stroke
 * width and backgroundTintList the stroke colour. They are applied on each state change and before
 * drawing.
 */
public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable implements ContentShapeDrawable {
    public final ShapeConstantState drawableState;
    /** Set on a drawable made from a shared state, until it has drawn with it. */
    public boolean dirty;

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this(new ShapeConstantState(shapeAppearanceModel));
    }

    public MaterialShapeDrawable(ShapeConstantState state) {
        super(state.shapeState);
        this.drawableState = state;
    }

    private void applyStroke() {
        if (getStrokeWidth() != drawableState.rotation || getStrokeColor() != drawableState.backgroundTintList) {
            setStroke(drawableState.rotation, drawableState.backgroundTintList);
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        applyStroke();
        return super.onStateChange(state);
    }

    @Override
    public void draw(Canvas canvas) {
        applyStroke();
        dirty = false;
        super.draw(canvas);
    }

    /** The alpha the tint is drawn with. */
    public void setTintAlpha(int alpha) {
        setAlpha(alpha);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return drawableState;
    }
}
