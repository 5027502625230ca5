package com.garrotec.lyjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bouncing bars shown beside the lesson that is playing. The bars move only while the view
 * is shown; the lists just toggle its visibility.
 */
public class AudioColumnView extends View {

    public static final int COLUMNS = 3;
    public static final long FRAME_MS = 120;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Each bar runs through the same heights, starting at a different step.
    public final float[] heights = {0.3f, 0.55f, 0.8f, 1f, 0.7f, 0.45f};
    public int step;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step++;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public AudioColumnView(@NonNull Context context) {
        this(context, null);
    }

    public AudioColumnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#0384FC"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 14 x 14 dp unless the layout gives a size.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share the width: three bars, two gaps of half a bar.
        float bar = w / (COLUMNS + (COLUMNS - 1) * 0.5f);
        for (int i = 0; i < COLUMNS; i++) {
            float left = getPaddingLeft() + i * bar * 1.5f;
            float top = getPaddingTop() + h * (1 - heights[(step + i * 2) % heights.length]);
            canvas.drawRect(left, top, left + bar, getPaddingTop() + h, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        animateWhenShown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animateWhenShown();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    private void animateWhenShown() {
        removeCallbacks(frame);
        if (isShown()) {
            postDelayed(frame, FRAME_MS);
        }
    }
}
