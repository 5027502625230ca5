// Stand-in for ShapeView: ShapeDrawableBuilder, which fills a view's shape background with a colour.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private Integer solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Puts the colour set so far on the view's background and returns that background. */
    public Drawable buildBackgroundDrawable() {
        Drawable background = view.getBackground();
        // A shape from the layout keeps its corners and stroke; anything else becomes a plain shape.
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (solidColor != null) {
            shape.setColor(solidColor);
        }
        view.setBackground(shape);
        return shape;
    }
}
