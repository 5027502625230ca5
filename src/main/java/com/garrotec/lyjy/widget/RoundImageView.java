/*
 * Clips the image's drawing to a rounded rectangle that is rebuilt on each onDraw from the current
 * size and borderRadius, reusing one Path and one RectF.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to a rounded rectangle. The corner radius is 10dp unless setBorderRadius gives
 * another one in px.
 */
public class RoundImageView extends AppCompatImageView {

    public float borderRadius;
    public final Path clip = new Path();
    public final RectF bounds = new RectF();

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderRadius = 10 * getResources().getDisplayMetrics().density;
    }

    /**
     * Takes px as an int, so a fractional radius can only be set through the field.
     */
    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW);
        // Restoring to the saved count limits the clip to the image. The background is drawn
        // before onDraw, so it stays unclipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
