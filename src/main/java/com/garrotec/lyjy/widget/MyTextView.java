/*
 * Draws a text view that can paint a rounded filled background, and optionally a thin rounded
 * border, beneath its text. initAttrs reads the fill colour, corner radius and border colour from
 * XML and creates a paint only when a fill colour is given. onDraw uses that paint to draw the
 * shapes, then lets the normal text drawing run on top.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.util.ScreenUtils;

public class MyTextView extends AppCompatTextView {
    public int cornerRadius;
    public Paint paint;
    public String fillColor;
    public String strokeColor;

    public MyTextView(@NonNull Context context) {
        super(context);
        initAttrs(null);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }


    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            fillColor = ta.getString(0);
            // Radius defaults to 20 before dp2px; without attributes cornerRadius stays 0 and no
            // paint is made.
            int cornerRadius = ta.getInt(1, 20);
            this.cornerRadius = ScreenUtils.dp2px(getContext(), cornerRadius);
            strokeColor = ta.getString(2);
            ta.recycle();
        }
        if (!TextUtils.isEmpty(fillColor)) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no fill colour there is no paint, so a border colour alone draws nothing. Both
        // colour strings must be parseable by Color.parseColor, which throws otherwise.
        if (paint != null) {
            paint.setColor(Color.parseColor(fillColor));
            // Style is set on each draw because the border pass leaves the shared paint in STROKE
            // mode.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), cornerRadius, cornerRadius, paint);

            if (!TextUtils.isEmpty(strokeColor)) {
                paint.setColor(Color.parseColor(strokeColor));
                paint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 0.5f));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), cornerRadius, cornerRadius, paint);
            }
        }

        // Calling super last puts the text above the painted shapes.
        super.onDraw(canvas);
    }
}
