// Stands in for com.hjq.shape.builder.ShapeDrawableBuilder (hjq's Shape library, not served): the
// background of a shape view, a rounded rectangle with a solid (or left-to-right gradient) fill and an
// optional stroke, read from the shape_* attributes in res/values/attrs.xml.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class ShapeDrawableBuilder {
    private final View view;
    public int solidColor;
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
        gradientColors = null;
        return this;
    }

    /** Sets the drawable made from the current fields as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /** Applies the fields changed since the last call. */
    public void apply() {
        intoBackground();
    }
}
