/*
 * Draws item dividers for a RecyclerView as vertical strips on the right side of each child.
 * getItemOffsets reserves a right-hand gap whose width comes from getDividerSize, and
 * getDividerBounds places the strip in that gap, spanning the parent's height minus its padding
 * and the top and bottom insets from a SizeProvider. The Builder holds that SizeProvider; it
 * starts with zero insets, and setSize, setSizeRes or setSizeProvider replace it. build runs
 * checkParams and then the constructor copies the provider out of the builder.
 */
package app.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.DimenRes;

import viewcompat.ViewMarginUtils;

public class DividerDecoration2  extends BaseDividerDecoration{

    /**
     * Supplies the top and bottom insets for each position; taken from the builder once, in the
     * constructor.
     */
    public SizeProvider provider;

    public DividerDecoration2(Builder builder) {
        super(builder);
        this.provider = Builder.getProvider(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Only the right edge gets an offset; with a divider size of 6, each item is laid out with
        // a 6 px gap on its right and none on its other sides.
        outRect.set(0, 0, getDividerSize(position, parent), 0);
    }

    /**
     * Uses the first provider that is non-null, in the order paint, pixel size, drawable. A
     * paint's stroke width is truncated by the int cast, so 2.7 becomes 2. If none is set this
     * throws, so every built decoration needs one of the three.
     */
    public final int getDividerSize(int position, RecyclerView parent) {
        if (paintProvider != null) {
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (pixelSizeProvider != null) {
            return pixelSizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
        } else {
            throw new RuntimeException("failed to get size");
        }
    }
    @Override
    public Rect getDividerBounds(int position, RecyclerView parent, View child) {
        final Rect bounds = new Rect(0, 0, 0, 0);


        // The child's translation is added to every edge below, so the divider follows a child
        // that is being moved or animated.
        int translationX = (int) ViewMarginUtils.getTranslationX(child);
        int translationY = (int) ViewMarginUtils.getTranslationY(child);

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();


        // Example: paddingTop 8, top inset 2, translationY 0 gives top 10; with height 200,
        // paddingBottom 8 and bottom inset 2, bottom is 190.
        bounds.top = parent.getPaddingTop() + provider.getTopInset(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - provider.getBottomInset(position, parent) + translationY;
        final int size = getDividerSize(position, parent);
        // A drawable fills a rect that is size wide, starting at the child's right edge plus its
        // right margin.
        if (dividerType == DividerType.DRAWABLE) {
            bounds.left = child.getRight() + params.rightMargin + translationX;
            bounds.right = bounds.left + size;
        } else { // For the normal Divider, we want to show it at the middle between the two views
            // Example: right 100, rightMargin 4, size 6, translationX 0 gives left and right both
            // 107, a zero-width rect centred in the 6 px gap; a drawable would get 104 to 110
            // instead.
            bounds.left = child.getRight() + params.rightMargin + (size / 2) + translationX;
            bounds.right = bounds.left;
        }

        return bounds;
    }

    public static class Builder extends BaseDividerDecoration.BaseBuilder<Builder> {
        /**
         * The default returns zero insets, so unless a size is set the divider runs the full
         * height between the parent's paddings.
         */
        public SizeProvider provider = new SizeProvider() {
            @Override
            public int getTopInset(int parentPosition, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getBottomInset(int parentPosition, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public static SizeProvider getProvider(Builder builder) {
            return builder.provider;
        }

        public DividerDecoration2.Builder setSizeRes(@DimenRes int sizeId) {
            return setSizeRes(sizeId, sizeId);
        }

        public DividerDecoration2.Builder setSizeRes(@DimenRes int topSizeRes, @DimenRes int bottomSizeRes) {
            // Both dimension resources are read as pixel sizes through the builder's resources and
            // passed on as constant insets.
            return setSize(resources.getDimensionPixelSize(topSizeRes), resources.getDimensionPixelSize(bottomSizeRes));
        }

        public DividerDecoration2 build() {
            // Parameters are validated before the decoration is created from this builder.
            checkParams();
            return new DividerDecoration2(this);
        }

        public Builder setSize(int topSize) {
            return setSize(topSize, topSize);
        }

        public Builder setSize(final int topSize, final int bottomSize) {
            // Each call replaces the current provider with one returning these fixed insets for
            // every position; whichever setter runs last wins.
            return setSizeProvider(new SizeProvider() {
                @Override
                public int getTopInset(int parentPosition, RecyclerView parent) {
                    return topSize;
                }

                @Override
                public int getBottomInset(int parentPosition, RecyclerView parent) {
                    return bottomSize;
                }
            });
        }

        public Builder setSizeProvider(SizeProvider sizeProvider) {
            this.provider = sizeProvider;
            return this;
        }
    }


    /**
     * Returns insets in pixels, measured from the parent's top and bottom padding, for the divider
     * at the given position.
     */
    public interface SizeProvider {
        int getTopInset(int parentPosition, RecyclerView parent);
        int getBottomInset(int parentPosition, RecyclerView parent);

    }
}
