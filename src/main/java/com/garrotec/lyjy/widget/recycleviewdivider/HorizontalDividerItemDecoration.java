/*
 * Puts a horizontal divider below each item of a list. getItemOffsets reserves a gap under the
 * item, and getDividerBounds places the divider in that gap, from the list's left padding to its
 * width minus the right padding. Both take their thickness from dividerSize, so the gap and the
 * divider agree.
 */
package com.garrotec.lyjy.widget.recycleviewdivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.decoration.BaseDividerDecoration;
import app.recycler.decoration.DividerType;

/**
 * A divider under each item of a vertical list, across the list's padded width.
 */
public class HorizontalDividerItemDecoration extends BaseDividerDecoration {

    public HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, 0, dividerSize(position, parent));
    }

    @Override
    public Rect getDividerBounds(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int size = dividerSize(position, parent);
        // Starts from the child's laid-out bottom, then adds its bottom margin and its current
        // vertical translation, so the divider moves with an animated item; the cast drops the
        // fraction.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        Rect bounds = new Rect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top);
        // A drawable fills the gap; a line runs through its middle.
        if (dividerType == DividerType.DRAWABLE) {
            bounds.bottom = top + size;
        } else {
            // Example: a size of 4 with a top of 108 gives a zero-height line at 110, the middle
            // of the gap from 108 to 112; a drawable spans 108 to 112 instead.
            bounds.top += size / 2;
            bounds.bottom = bounds.top;
        }
        return bounds;
    }

    private int dividerSize(int position, RecyclerView parent) {
        // A set pixelSizeProvider wins; otherwise the thickness is the drawable's intrinsic height
        // for that position.
        if (pixelSizeProvider != null) {
            return pixelSizeProvider.getSize(position, parent);
        }
        return drawableProvider.getDrawable(position, parent).getIntrinsicHeight();
    }

    public static class Builder extends BaseDividerDecoration.BaseBuilder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            checkBuilderParams();
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
