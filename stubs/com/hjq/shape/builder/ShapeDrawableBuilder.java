// Stands in for com.hjq.shape.builder.ShapeDrawableBuilder (hjq's Shape library, not served): the
// background of a shape view, a rounded rectangle with a solid (or left-to-right gradient) fill and an
// optional stroke of one colour or a left-to-right gradient, read from the shape_* attributes in
// res/values/attrs.xml.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class ShapeDrawableBuilder {
    private final View view;
    public int solidColor;
    /** Left-to-right colours of the fill, in place of solidColor. */
    public int[] solidGradientColors;
    /** Left-to-right colours of the stroke, in place of strokeColor. */
    public int[] gradientColors;
    public Integer strokeColor;
    public int strokeWidth;
    public float radius;

    public ShapeDrawableBuilder(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // The attributes are the app's own (res/values/attrs.xml), looked up by name; the array
        // handed to obtainStyledAttributes must be sorted.
        String[] names = {"shape_radius", "shape_solidColor", "shape_strokeColor", "shape_strokeWidth"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        int radiusAt = Arrays.binarySearch(sorted, ids[0]);
        int solidAt = Arrays.binarySearch(sorted, ids[1]);
        int strokeAt = Arrays.binarySearch(sorted, ids[2]);
        int strokeWidthAt = Arrays.binarySearch(sorted, ids[3]);
        radius = a.getDimension(radiusAt, 0f);
        solidColor = a.getColor(solidAt, 0);
        if (a.hasValue(strokeAt)) {
            strokeColor = a.getColor(strokeAt, 0);
        }
        strokeWidth = a.getDimensionPixelSize(strokeWidthAt, 0);
        a.recycle();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    /** Sets the drawable made from the current fields as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (solidGradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (gradientColors != null && strokeWidth > 0) {
            // A gradient stroke: the gradient shape with the fill inset by the stroke width on top.
            GradientDrawable border = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
            border.setCornerRadius(radius);
            drawable.setCornerRadius(Math.max(0f, radius - strokeWidth));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{border, drawable});
            layers.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
            view.setBackground(layers);
            return;
        }
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /** Applies the fields changed since the last call. */
    public void apply() {
        intoBackground();
    }

    /** {@link #apply()} under another name. */
    public void build() {
        intoBackground();
    }
}
