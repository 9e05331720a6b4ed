/*
 * Builds button backgrounds. The single instance holds no state, and each call creates new
 * drawables.
 */
package com.obmebex.sdkall.utils;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class BitmapCache {

    private static final BitmapCache instance = new BitmapCache();

    public static BitmapCache getInstance() {
        return instance;
    }

    /**
     * 圆角纯色背景，按下时用 pressed 颜色；stroke 为边框宽度，颜色同底色
     */
    public StateListDrawable getStateListDrawableColor(int normal, int pressed, int radius, int stroke) {
        StateListDrawable drawable = new StateListDrawable();
        // The pressed state must be added first, because a StateListDrawable uses the first state
        // set that matches.
        drawable.addState(new int[]{android.R.attr.state_pressed}, rounded(pressed, radius, stroke));
        // The empty state set matches every state, so it must come last or it would hide the
        // pressed entry.
        drawable.addState(new int[]{}, rounded(normal, radius, stroke));
        return drawable;
    }

    private GradientDrawable rounded(int color, int radius, int stroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        // Stroke width is in pixels and uses the fill colour, so the border blends into the fill;
        // a width of 0 draws none.
        shape.setStroke(stroke, color);
        return shape;
    }
}
