/*
 * Draws a full pale ring as a track, then a blue arc over it whose sweep is the progress share of
 * 360 degrees, starting at twelve o'clock. setProgress clamps the value and asks for a redraw.
 * onDraw recomputes the square drawing box from the current size on every pass.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring filled clockwise from the top by the progress, 0 to 100 (the score as a share of the
 * total on the exam report).
 */
public class CircleProgressBar extends View {

    /**
     * Write it through setProgress; a direct write is neither clamped nor redrawn.
     */
    public int progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels: at density 3 this is 24 px. Both paints share it, so the arc lies
        // exactly over the track.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E6F2FF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps extend each end by half the stroke, so even progress 1 shows as a visible
        // dot.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#0384FC"));
    }

    /** Values outside 0..100 are held at the nearest end. */
    public void setProgress(int progress) {
        // Example: -5 becomes 0, 130 becomes 100, 42 stays 42.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is inset by half the stroke on each side to
        // keep the ring inside the view.
        float half = trackPaint.getStrokeWidth() / 2;
        // The ring fits the shorter side and is centred along the longer one. In a 200 x 120 view,
        // size is 120 and left is 40 plus half the stroke.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Skipped at 0, since a round-capped zero sweep could still paint a dot.
        if (progress > 0) {
            // -90 degrees is twelve o'clock, because Android angles start at three o'clock and
            // grow clockwise. Progress 25 sweeps 360 * 25 / 100 = 90 degrees.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        }
    }
}
