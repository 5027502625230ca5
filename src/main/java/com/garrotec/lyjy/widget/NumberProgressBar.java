/*
 * Draws a 2dp bar with its percentage label inside it. setProgress clamps the value and asks for a
 * redraw, and onMeasure makes the view as tall as the taller of the bar and the text line. onDraw
 * splits the inner width into the reached part, the label and the unreached rest. Sizes come from
 * density, and the label size comes from scaledDensity so it follows the user's font scale.
 */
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
 * Download progress as a bar with the percentage written where the filled part ends:
 * filled bar, "42%", then the rest of the bar.
 */
public class NumberProgressBar extends View {

    /**
     * Public, so writing it directly skips the clamp and the redraw that setProgress does.
     */
    public int progress;
    public final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float barHeight;
    public final float textGap;

    public NumberProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public NumberProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textGap = 4 * density;
        reachedPaint.setColor(Color.parseColor("#0384FC"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#0384FC"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Percent, 0 to 100; values outside are held at the nearest end. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = (int) Math.ceil(Math.max(barHeight, fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        // For wrap_content the width takes the full size offered, and the height is resolved so
        // that an exact or smaller limit wins.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The text and its gaps take room from the bar, so 100% still ends at the right edge.
        float bar = Math.max(0, width - textWidth - 2 * textGap);
        // With width 300, label 30 and gap 8, bar is 254. At 50% the reached part ends at 127, the
        // label spans 135 to 165 and the rest runs from 173 to 300. At 100% the rest would start
        // at 300, so it is skipped.
        float reachedEnd = left + bar * progress / 100f;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At 0% nothing is drawn before the label, so it starts at the left padding with no gap.
        float textLeft = reachedEnd + (progress > 0 ? textGap : 0);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the text's ascent-to-descent box is centred on the bar.
        canvas.drawText(text, textLeft, centerY - (fm.ascent + fm.descent) / 2, textPaint);
        float restStart = textLeft + textWidth + textGap;
        if (restStart < left + width) {
            canvas.drawRect(restStart, centerY - barHeight / 2, left + width, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
