/*
 * Holds the shared, copyable drawing state behind MaterialShapeDrawable: the shape model, ripple
 * state, rotation, tints and tint mode, insets, scales, alpha, translation, padding and paint
 * style. newDrawable wraps this state in a fresh MaterialShapeDrawable, and the copy constructor
 * clones another state field by field.
 */
package app.drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.effects.RippleState;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeConstantState extends Drawable.ConstantState {

    /**
     * Passed by reference in the copy constructor, so copies share one ShapeAppearanceModel
     * object.
     */
    public ShapeAppearanceModel shapeState;

    public RippleState rippleState;

    public float rotation;
    public ColorStateList tintList;
    public ColorStateList backgroundTintList;
    public ColorStateList iconTintList;
    public PorterDuff.Mode tintMode;
    public Rect insets;
    public float scale;
    public float scale2;
    /**
     * Starts at 255, the fully opaque end of the 0 to 255 alpha range.
     */
    public int alpha;
    public float translationX;
    public float translationY;
    public int compatPadding;
    public int shadowBitmapDrawingEnable;
    public Paint.Style style;

    /**
     * Starts every field at its default (no tints or insets, SRC_IN mode, unit scales, full alpha,
     * FILL_AND_STROKE) and then sets only the shape model; rotation stays 0 and the ripple state
     * stays null.
     */
    public ShapeConstantState(ShapeAppearanceModel shapeAppearanceModel) {
        this.tintList = null;
        this.backgroundTintList = null;
        this.iconTintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.insets = null;
        this.scale = 1.0F;
        this.scale2 = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.compatPadding = 0;
        this.shadowBitmapDrawingEnable = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeState = shapeAppearanceModel;
        this.rippleState = null;
    }

    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this);
        materialShapeDrawable.dirty = true;
        return materialShapeDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 declares that no configuration change affects this state.
        return 0;
    }

    /**
     * Copies every field from the source: the shape model, ripple state and color lists become
     * shared references, while insets get their own Rect. The defaults assigned first are all
     * overwritten, except insets, which stay null when the source has none.
     */
    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        this.tintList = null;
        this.backgroundTintList = null;
        this.iconTintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.insets = null;
        this.scale = 1.0F;
        this.scale2 = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.compatPadding = 0;
        this.shadowBitmapDrawingEnable = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeState = shapeConstantState.shapeState;
        this.rippleState = shapeConstantState.rippleState;
        this.rotation = shapeConstantState.rotation;
        this.tintList = shapeConstantState.tintList;
        this.backgroundTintList = shapeConstantState.backgroundTintList;
        this.tintMode = shapeConstantState.tintMode;
        this.iconTintList = shapeConstantState.iconTintList;
        this.alpha = shapeConstantState.alpha;
        this.scale = shapeConstantState.scale;
        this.shadowBitmapDrawingEnable = shapeConstantState.shadowBitmapDrawingEnable;
        this.scale2 = shapeConstantState.scale2;
        this.translationX = shapeConstantState.translationX;
        this.translationY = shapeConstantState.translationY;
        this.compatPadding = shapeConstantState.compatPadding;
        this.style = shapeConstantState.style;
        // A separate Rect keeps later edits to this copy's insets from changing the source's
        // insets.
        if (shapeConstantState.insets != null) {
            this.insets = new Rect(shapeConstantState.insets);
        }
    }
}
