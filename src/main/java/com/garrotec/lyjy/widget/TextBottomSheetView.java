/*
 * Styles a TextView in code as a centred single-line row with 15dp side padding and match_parent
 * by 50dp params. It then draws a light grey line along its bottom after the text.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One row of a bottom sheet: its text centred in a 50dp row, with a hairline under it.
 */
public class TextBottomSheetView extends AppCompatTextView {

    public final Paint linePaint = new Paint();

    public TextBottomSheetView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(Color.parseColor("#333333"));
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        linePaint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is the last pixel row, 1px at any density, drawn over whatever text or
        // background reaches it.
        canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), linePaint);
    }
}
