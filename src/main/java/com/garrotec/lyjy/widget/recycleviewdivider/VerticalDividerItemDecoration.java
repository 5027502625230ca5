/*
 * Puts a vertical divider to the right of each item. getItemOffsets reserves a gap on the item's
 * right, and getDividerBounds places the divider in that gap, from the item's top to its bottom.
 * Both take their thickness from dividerSize, so the gap and the divider agree.
 */
package com.garrotec.lyjy.widget.recycleviewdivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.decoration.BaseDividerDecoration;
import app.recycler.decoration.DividerType;

/**
 * A divider to the right of each item (the columns of a grid), as tall as the item.
 */
public class VerticalDividerItemDecoration extends BaseDividerDecoration {

    public VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        outRect.set(0, 0, dividerSize(position, parent), 0);
    }

    @Override
    public Rect getDividerBounds(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int size = dividerSize(position, parent);
        // Starts from the child's laid-out right edge, then adds its right margin and its current
        // horizontal translation; the cast drops the fraction.
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        Rect bounds = new Rect(left, child.getTop(), left, child.getBottom());
        // A drawable fills the gap; a line runs through its middle.
        if (dividerType == DividerType.DRAWABLE) {
            bounds.right = left + size;
        } else {
            // Example: a size of 6 with left at 200 gives a zero-width line at x 203, the middle
            // of the gap from 200 to 206; a drawable spans 200 to 206.
            bounds.left += size / 2;
            bounds.right = bounds.left;
        }
        return bounds;
    }

    private int dividerSize(int position, RecyclerView parent) {
        // A set pixelSizeProvider wins; otherwise the thickness is the drawable's intrinsic width.
        if (pixelSizeProvider != null) {
            return pixelSizeProvider.getSize(position, parent);
        }
        return drawableProvider.getDrawable(position, parent).getIntrinsicWidth();
    }

    public static class Builder extends BaseDividerDecoration.BaseBuilder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            // The builder's settings are checked before the decoration is made.
            checkBuilderParams();
            return new VerticalDividerItemDecoration(this);
        }
    }
}
