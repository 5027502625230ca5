/*
 * Shows a tab with a title, an optional icon, tip text and an underline, whose look switches
 * between selected and normal styles. applyAttrs reads XML settings into fields, sets the title,
 * icon and line size, then calls select or unselect. select first unselects every TabView sharing
 * its parent, so a group of sibling tabs acts as a single choice, then applies the selected
 * colour, size and line. isSelected reports the selected field kept by these two methods.
 */
package com.garrotec.lyjy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotec.lyjy.R;

import app.util.ScreenUtils;

public class TabView extends FrameLayout {
    public TextView titleView;
    public TextView tipsView;
    public ImageView iconView;
    public View lineView;

    public String title = "";
    public Drawable icon;
    public Drawable lineBackground;
    public String normalTextColor;
    public String selectedTextColor;
    public int normalTextSize;
    public int selectedTextSize;
    public int lineWidth;
    public int lineHeight;
    public boolean selected;
    public boolean hideLine;

    public TabView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        iconView = (ImageView) findViewById(R.id.icon);
        lineView = findViewById(R.id.v_line);
        applyAttrs(null);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        iconView = (ImageView) findViewById(R.id.icon);
        lineView = findViewById(R.id.v_line);
        applyAttrs(attrs);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab, this, true);
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        iconView = (ImageView) findViewById(R.id.icon);
        lineView = findViewById(R.id.v_line);
        applyAttrs(attrs);
    }

    public void applyAttrs(AttributeSet attr) {
        if (attr != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.TabView);
            // getString gives null when the title is missing, which shows as empty text.
            title = typedArray.getString(10);
            icon = typedArray.getDrawable(1);
            normalTextColor = typedArray.getString(6);
            selectedTextColor = typedArray.getString(7);
            // Sizes and line dimensions are plain ints; 0 means keep the layout's own value.
            normalTextSize = typedArray.getInt(8, 0);
            selectedTextSize = typedArray.getInt(9, 0);
            lineWidth = typedArray.getInt(5, 0);
            lineHeight = typedArray.getInt(4, 0);
            lineBackground = typedArray.getDrawable(3);
            selected = typedArray.getBoolean(2, false);
            hideLine = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
        titleView.setText(title);
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }


        if (hideLine) {
            lineView.setVisibility(GONE);
        } else {
            // Width and height are dp values converted through dp2px and written into the line's
            // existing FrameLayout params.
            if (lineWidth > 0) {
                ((FrameLayout.LayoutParams) lineView.getLayoutParams()).width = ScreenUtils.dp2px(getContext(), lineWidth);
            }
            if (lineHeight > 0) {
                ((FrameLayout.LayoutParams) lineView.getLayoutParams()).height = ScreenUtils.dp2px(getContext(), lineHeight);
            }
            lineView.setBackground(lineBackground);
        }
        // During XML inflation the view has no parent yet, so deselectOthers inside select returns
        // at once.
        if (selected) select();
        else unselect();
    }


    public void select() {
        // Unselects every sibling TabView, this one included, then the steps below restyle only
        // this tab; with three tabs, selecting the second leaves only it selected.
        deselectOthers();
        if (selectedTextSize > 0) titleView.setTextSize(selectedTextSize);
        // A custom colour leaves the typeface untouched; only the default-colour path also forces
        // bold, and unselect's default path resets it to normal.
        if (!TextUtils.isEmpty(selectedTextColor))
            titleView.setTextColor(Color.parseColor(selectedTextColor));
        else {
            titleView.setTextColor(getResources().getColor(R.color.color_333333));
            titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        selected = true;
        // With the line hidden, selection changes only the text.
        if (hideLine) return;
        lineView.setVisibility(VISIBLE);
    }


    public void unselect() {
        if (normalTextSize > 0) titleView.setTextSize(normalTextSize);
        if (!TextUtils.isEmpty(normalTextColor))
            titleView.setTextColor(Color.parseColor(normalTextColor));
        else {
            titleView.setTextColor(getResources().getColor(R.color.color_666666));
            titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        selected = false;
        if (hideLine) return;
        lineView.setVisibility(GONE);
    }

    /**
     * Any exception from walking the parent is swallowed, so select still styles this tab.
     */
    public final void deselectOthers() {
        try {
            if (getParent() == null || !(getParent() instanceof ViewGroup))
                return;
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof TabView) {
                    ((TabView) parent.getChildAt(i)).unselect();
                }
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Empty text is ignored and the tip stays as it was.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(VISIBLE);
            tipsView.setText(tips);
        }
    }

    /**
     * Empty titles are ignored, so both the field and the view keep the old title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            titleView.setText(title);
        }
    }
}
