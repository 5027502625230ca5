/*
 * A tag-like label: a FrameLayout that inflates a layout holding one TextView and switches that
 * text between a normal look and a selected look. Every constructor inflates the layout and looks
 * up the TextView first, then calls applyAttributes. applyAttributes reads XML attributes when
 * they are present, sizes the text view and applies one of the two styles. The style fields are
 * shared state: the setters store values that applySelectedStyle and applyNormalStyle read again
 * later.
 */
package com.garrotec.lyjy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.util.ScreenUtils;

public class TextTagView extends FrameLayout {


    public TextView titleView;
    public String title = "";
    public String normalTextColor;
    public String selectedTextColor;
    public Drawable normalBackground;
    public Drawable selectedBackground;
    /**
     * Sizes are passed to TextView.setTextSize(float), so they are in sp. A value of zero or below
     * leaves the current size untouched.
     */
    public int normalTextSize = 12;
    public int selectedTextSize = 12;
    public boolean hidePadding;

    /**
     * These values are converted to pixels through ScreenUtils.toPixels. A value of 0 or below
     * keeps the layout's own size.
     */
    public int width;
    public int height;

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * This only records the flag. It neither calls the superclass nor restyles the view, so call
     * applySelectedStyle or applyNormalStyle to change the look.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean selected;

    public TextView getView() {
        return titleView;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public TextTagView(@NonNull Context context) {
        super(context);
        // Attaching to this (true) makes the inflated layout a child of the tag, so findViewById
        // on the next line can find the text view. applyAttributes needs that view to be non-null.
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag, this, true);
        titleView = findViewById(R.id.tv_title);
        applyAttributes(null);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public TextTagView(@NonNull Context context, String title) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag, this, true);
        titleView = findViewById(R.id.tv_title);
        // applyAttributes(null) first applies the normal style with the default fields. The calls
        // below then replace the background, colour and size, and each setter writes straight onto
        // the text view.
        applyAttributes(null);
        setBgNormal(getResources().getDrawable(R.drawable.bg_line_ff_1));
        setTextColorNormal("#FFFFFF");
        setTextSizeNormal(11);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins in LayoutParams are raw pixels, so 20 does not scale with screen density.
        layoutParams.rightMargin = 20;
        layoutParams.bottomMargin = 20;
        setLayoutParams(layoutParams);
        titleView.setText(title);
    }


    public TextTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag, this, true);
        titleView = findViewById(R.id.tv_title);
        applyAttributes(attrs);
    }

    public TextTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_tag, this, true);
        titleView = findViewById(R.id.tv_title);
        applyAttributes(attrs);
    }

    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // The numeric arguments below are indices into the R.styleable.TextTagView array and
            // must match its attribute order. The second argument of getInt and getBoolean is the
            // value used when the attribute is absent.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextTagView);

            title = typedArray.getString(9);

            normalBackground = typedArray.getDrawable(0);
            selectedBackground = typedArray.getDrawable(1);

            normalTextColor = typedArray.getString(5);
            selectedTextColor = typedArray.getString(6);

            normalTextSize = typedArray.getInt(7, 12);
            selectedTextSize = typedArray.getInt(8, 12);

            width = typedArray.getInt(10, 0);
            height = typedArray.getInt(2, 0);

            selected = typedArray.getBoolean(4, false);
            hidePadding = typedArray.getBoolean(3, false);

            typedArray.recycle();
        }
        titleView.setText(title);

        // Only positive values override the size. For example, width 60 becomes
        // ScreenUtils.toPixels(context, 60) pixels, while 0 leaves the width from the layout.
        if (width > 0) {
            titleView.getLayoutParams().width = ScreenUtils.toPixels(getContext(), width);
        }

        if (height > 0) {
            titleView.getLayoutParams().height = ScreenUtils.toPixels(getContext(), height);
        }

        if (hidePadding) {
            titleView.setPadding(0, 0, 0, 0);
        }

        // Exactly one style is applied, so after construction the text size, colour and background
        // match the selected flag read above.
        if (selected) {
            applySelectedStyle();
        } else {
            applyNormalStyle();
        }
    }

    /**
     * This sets the flag itself so isSelected agrees with what is shown. An empty colour string
     * falls back to color_666666, and a null selectedBackground removes the background.
     */
    public void applySelectedStyle() {
        selected = true;

        if (selectedTextSize > 0) {
            titleView.setTextSize(selectedTextSize);
        }
        if (!TextUtils.isEmpty(selectedTextColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a hex code without its leading #.
            titleView.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.color_666666));
        }
        titleView.setBackground(selectedBackground);
    }


    /**
     * Mirrors applySelectedStyle, using the normal fields and clearing the flag.
     */
    public void applyNormalStyle() {
        selected = false;

        if (normalTextSize > 0) {
            titleView.setTextSize(normalTextSize);
        }
        if (!TextUtils.isEmpty(normalTextColor)) {
            titleView.setTextColor(Color.parseColor(normalTextColor));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.color_666666));
        }
        titleView.setBackground(normalBackground);
    }

    public void setHeight(int height) {
        this.height = height;
        if (height > 0) {
            titleView.getLayoutParams().height = ScreenUtils.toPixels(getContext(), height);
        }
    }

    public void setWidth(int width) {
        this.width = width;
        if (width > 0) {
            titleView.getLayoutParams().width = ScreenUtils.toPixels(getContext(), width);
        }
    }

    /**
     * The setters below store the value for later style switches and also write it onto the text
     * view at once, whatever the current selected state.
     */
    public void setBgNormal(Drawable normalBackground) {
        this.normalBackground = normalBackground;
        titleView.setBackground(normalBackground);
    }

    public void setBgSelect(Drawable selectedBackground) {
        this.selectedBackground = selectedBackground;
        titleView.setBackground(selectedBackground);
    }

    public void setTextColorNormal(String colorHex) {
        this.normalTextColor = colorHex;
        titleView.setTextColor(Color.parseColor(colorHex));
    }

    public void setTextColorSelect(String colorHex) {
        this.selectedTextColor = colorHex;
        titleView.setTextColor(Color.parseColor(colorHex));
    }

    /**
     * A size of 0 is still stored, so later style switches also skip setting the size.
     */
    public void setTextSizeNormal(int textSizeSp) {
        this.normalTextSize = textSizeSp;
        if (textSizeSp > 0) {
            titleView.setTextSize(textSizeSp);
        }
    }

    public void setTextSizeSelect(int textSizeSp) {
        this.selectedTextSize = textSizeSp;
        if (textSizeSp > 0) {
            titleView.setTextSize(textSizeSp);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }


}
