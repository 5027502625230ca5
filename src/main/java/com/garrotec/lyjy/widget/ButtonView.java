/*
 * Wraps one inflated TextView as a shadowed gradient button whose text, text size, size and
 * background can come from XML attributes. Each constructor inflates the layout, applies the
 * shadow gradient and then runs applyAttributes. Because of that order, a background attribute is
 * set on the TextView after the gradient.
 */
package com.garrotec.lyjy.widget;

import app.util.view.ShapeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.util.ScreenUtils;

public class ButtonView extends FrameLayout {

    public TextView textView;

    /**
     * May be null when no text attribute was given; getText then reports an empty string.
     */
    public String text;
    public int textSize;
    /**
     * Width and height are in dp; zero or absent keeps the size from the inflated layout.
     */
    public int width;
    public int height;
    public Drawable background;

    public ButtonView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        this.textView = findViewById(R.id.tv_title);
        ShapeUtils.setShadowGradient(textView, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")}, ScreenUtils.dp2px(getContext(), 20f),
                Color.parseColor("#99FF888E"), ScreenUtils.dp2px(getContext(), 2), ScreenUtils.dp2px(getContext(), 1), ScreenUtils.dp2px(getContext(), 1));
        applyAttributes(null);
    }

    public ButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        this.textView = findViewById(R.id.tv_title);
        ShapeUtils.setShadowGradient(textView, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")}, ScreenUtils.dp2px(getContext(), 20f),
                Color.parseColor("#99FF888E"), ScreenUtils.dp2px(getContext(), 2), ScreenUtils.dp2px(getContext(), 1), ScreenUtils.dp2px(getContext(), 1));
        applyAttributes(attrs);
    }

    public ButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_button, this, true);
        this.textView = findViewById(R.id.tv_title);
        ShapeUtils.setShadowGradient(textView, new int[]{Color.parseColor("#FF3A45"), Color.parseColor("#FF694C")}, ScreenUtils.dp2px(getContext(), 20f),
                Color.parseColor("#99FF888E"), ScreenUtils.dp2px(getContext(), 2), ScreenUtils.dp2px(getContext(), 1), ScreenUtils.dp2px(getContext(), 1));
        applyAttributes(attrs);
    }

    /**
     * Attributes are read by index rather than by name, so these positions must match the order of
     * the ButtonView styleable. Without attributes, the text is empty and the layout keeps its own
     * size and background.
     */
    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.ButtonView);
            text = ta.getString(2);
            textSize = ta.getInt(3, 0);
            width = ta.getInt(4, 0);
            height = ta.getInt(1, 0);
            background = ta.getDrawable(0);
            ta.recycle();
        }

        textView.setText(text != null ? text : "");
        if (textSize > 0) {
            // TextView.setTextSize(float) treats the value as sp, so textSize 16 gives 16sp text.
            textView.setTextSize(textSize);
        }
        if (width > 0) {
            // The cast requires the TextView's params to be FrameLayout.LayoutParams. The params
            // object is edited in place, with width converted from dp to px.
            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.width = ScreenUtils.dp2px(getContext(), width);
        }
        if (height > 0) {
            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.height = ScreenUtils.dp2px(getContext(), height);
        }
        if (background != null) {
            textView.setBackground(background);
        }
    }


    public String getText() {
        return text != null ? text : "";
    }

    public void setText(String text) {
        // Unlike getText, this stores null as given, so a later getText call returns "".
        this.text = text;
        textView.setText(text);
    }

}
