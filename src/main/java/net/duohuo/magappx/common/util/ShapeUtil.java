/*
 * Builds a new GradientDrawable on each call with the corner radius in pixels and a solid colour,
 * replacing the view's background.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a solid rounded-rectangle background.
 */
public class ShapeUtil {

    public static void shapeRect(View view, int radius, String color) {
        // The text goes through Color.parseColor, so it must look like "#RRGGBB".
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }
}
