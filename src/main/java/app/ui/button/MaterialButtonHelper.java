/*
 * Builds and updates a MaterialButton's layered background: a ripple wraps an inset stack of two
 * shape drawables and uses a third shape as its mask. updateBackground creates the whole tree from
 * the stored shape appearance, tints, stroke width and insets, then sets it on the button. The
 * getters walk that tree by layer index, so they return null until it exists and assume its exact
 * layout. The other update methods change stored values and push them into the existing drawables,
 * or rebuild the background when insets change while initialized is false.
 */
package app.ui.button;

import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.color.MaterialColors;

import app.view.ViewCompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public MaterialShapeDrawable rippleMaskShape;
    /**
     * For the ripple built in updateBackground, which holds the content and mask layers, this
     * returns layer 1, the mask shape. A third layer would be returned instead if one were
     * present.
     */
    public final Shapeable getContentDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1));
    }
    // Layer 0 of the inner stack is the surface drawable, layer 1 the main background.
    public final MaterialShapeDrawable getShapeDrawable(boolean selected) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // The casts assume the InsetDrawable-wrapped two-layer stack built by updateBackground.
        // Any other background makes them throw ClassCastException.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!selected ? 1 : 0);
    }
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Stores the model for later rebuilds and applies it to whichever of the main, surface and
     * mask shapes already exist. Before updateBackground, only the stored value changes.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getContentDrawable() != null) {
            getContentDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }
    public boolean checkable;
    public int strokeWidth;
    /**
     * Replaces the top and bottom insets and shifts the padding by the change, so content keeps
     * its offset. For example, top padding 10 with insetTop going from 6 to 4 becomes 8.
     */
    public final void updatePadding(int i4, int i6) {
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        View materialButton = this.button;
        // Padding is read before updateBackground runs, because that method calls setBackground
        // and can change the view's padding.
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int i7 = this.insetTop;
        int i8 = this.insetBottom;
        this.insetBottom = i6;
        this.insetTop = i4;
        // Once initialized is set, only the padding changes here; the new insets take effect at
        // the next rebuild.
        if (!this.initialized) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i4) - i7, paddingEnd, (paddingBottom + i6) - i8);
    }
    public final void updateBackground() {
        // The main shape gets the background tint, the optional tint mode, and a stroke coloured
        // from the rippleColor field.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.rippleColor;
        materialShapeDrawable.setStroke(f, colorStateList);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // The surface shape is fully transparent apart from its stroke. That stroke uses a theme
        // colour only when hasStateColor is set, and colour 0 otherwise.
        materialShapeDrawable2.setTint(0);
        float f4 = this.strokeWidth;
        int surfaceColor = this.hasStateColor ? MaterialColors.getColor(materialButton, 2130968879) : 0;
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        materialShapeDrawable2.setStroke(f4, valueOf);
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMaskShape = materialShapeDrawable3;
        // The mask is opaque white (-1), so the ripple is clipped to the button shape. The ripple
        // colours come from strokeColor after sanitizing.
        DrawableCompat.setTint(materialShapeDrawable3, -1);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.strokeColor);
        // The array order sets the layer indexes: surface at 0 and main at 1, which
        // getShapeDrawable relies on.
        Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int i4 = this.insetLeft;
        int i6 = this.insetTop;
        int i7 = this.insetRight;
        int i8 = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, i4, i6, i7, i8);
        this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.rippleMaskShape);
        materialButton.setBackground(this.rippleDrawable);
        // Elevation and drawable state are applied to the main shape once it is attached, using
        // tintAlpha as the elevation.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.tintAlpha);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }
    public ColorStateList rippleColor;
    /**
     * Reapplies both strokes after a colour or width change without rebuilding. The surface stroke
     * is refreshed only when the main shape exists too.
     */
    public final void updateTintColors() {
        int i4 = 0;
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.rippleColor;
            shapeDrawable.setStroke(f, colorStateList);
            if (shapeDrawable2 != null) {
                float f4 = this.strokeWidth;
                if (this.hasStateColor) {
                    i4 = MaterialColors.getColor(this.button, 2130968879);
                }
                ColorStateList valueOf = ColorStateList.valueOf(i4);
                shapeDrawable2.setStroke(f4, valueOf);
            }
        }
    }
    public final MaterialButton button;
    public boolean hasStateColor = false;
    public int insetRight;
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    /**
     * When true, updatePadding no longer rebuilds the background.
     */
    public boolean initialized = false;
    public boolean skipUpdate = false;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    public int tintAlpha;
    public boolean enabled = true;
    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }
}
