package app.util.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * A label inside a line of text: its characters in their own colour on a rounded background.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    private final int radius;

    public RoundBackgroundSpan(int backgroundColor, int textColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The radius on each side keeps the text clear of the rounded ends.
        return Math.round(paint.measureText(text, start, end)) + radius * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        int color = paint.getColor();
        Paint.FontMetrics fm = paint.getFontMetrics();
        RectF rect = new RectF(x, y + fm.ascent, x + getSize(paint, text, start, end, null), y + fm.descent);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
