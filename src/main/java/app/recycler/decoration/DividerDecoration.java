/*
 * Places a horizontal divider under each RecyclerView item, inset from the left and right by a
 * SizeProvider chosen on the Builder. getItemOffsets reserves space below each item equal to
 * getDividerSize, and computeDividerBounds places the divider inside that space. The divider also
 * shifts with the item's translation, so it follows animated items. Thickness comes from whichever
 * of paintProvider, pixelSizeProvider or drawableProvider is set first, in that order; the Builder
 * defaults both insets to 0.
 */
package app.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends BaseDividerDecoration {
   
    /**
     * Per-position left and right insets, taken from the builder at construction.
     */
    public SizeProvider sizeProvider;

    public DividerDecoration(Builder builder) {
        super(builder);
        this.sizeProvider = Builder.getSizeProvider(builder);
    }

    @Override
    public Rect computeDividerBounds(int itemPosition, RecyclerView parent, View view) {
        Rect bounds = new Rect(0, 0, 0, 0);
        final int translationX = (int) ViewCompat.getTranslationX(view);
        final int translationY = (int) ViewCompat.getTranslationY(view);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // For example, a parent width of 1080 with no padding, start 32, end 16 and no translation
        // gives left 32 and right 1064.
        bounds.left = parent.getPaddingLeft() + sizeProvider.getStartSize(itemPosition, parent)
                + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight()
                - sizeProvider.getEndSize(itemPosition, parent) + translationX;
        int dividerSize = getDividerSize(itemPosition, parent);
        // A drawable fills the whole reserved gap below the item's bottom margin. Otherwise the
        // rect is a zero-height line in the middle of the gap; for example, size 4 puts it 2px
        // below the margin.
        if (dividerType == DividerType.DRAWABLE) {
            bounds.top = view.getBottom() + params.bottomMargin + translationY;
            bounds.bottom = bounds.top + dividerSize;
        } else {
            bounds.top = view.getBottom() + params.bottomMargin + dividerSize / 2 + translationY;
            bounds.bottom = bounds.top;
        }
        return bounds;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Only the bottom is offset, so every item, including the last, gets space below it.
        outRect.set(0, 0, 0, getDividerSize(itemPosition, parent));
    }

    /**
     * 获取分隔线尺寸
     *
     * @param position Item position
     * @param parent RecyclerView
     * @return 分隔线尺寸
     */
    public final int getDividerSize(int position, RecyclerView parent) {
        // Providers are checked in a fixed order; a paint stroke width of 2.5 truncates to 2.
        if (paintProvider != null) {
            return (int) paintProvider.getPaint(position, parent).getStrokeWidth();
        } else if (pixelSizeProvider != null) {
            return pixelSizeProvider.getSize(position, parent);
        } else if (drawableProvider != null) {
            return drawableProvider.getDrawable(position, parent).getIntrinsicHeight();
        } else {
            // Thrown when none of the three providers is set.
            throw new RuntimeException("failed to get size");
        }
    }

    /** 分隔线尺寸（Size）provider 提供者*/
    public interface SizeProvider {
        /**
         * 返回指定 item 到 item 左边的距离，单位：px
         *
         * @param position Item position
         * @param parent RecyclerView
         * @return left margin
         */
        int getStartSize(int position, RecyclerView parent);

        /**
         * 返回指定 item 到 item 右边的距离，单位：px
         *
         * @param position item position
         * @param parent RecyclerView
         * @return right margin
         */
        int getEndSize(int position, RecyclerView parent);
    }

    public static class Builder extends BaseDividerDecoration.BaseBuilder<Builder> {

        /**
         * Default: no inset at either end, for every position.
         */
        public SizeProvider sizeProvider = new SizeProvider() {
            @Override
            public int getStartSize(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getEndSize(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public static SizeProvider getSizeProvider(Builder builder) {
            return builder.sizeProvider;
        }

        /**
         * 设置 divider size，单位为：dimension resource
         *
         * @param sizeRes dimension resource
         */
        public Builder setSizeRes(@DimenRes int sizeRes) {
            // Uses the same resource for both ends.
            return setSizeResSplit(sizeRes, sizeRes);
        }

        /**
         * 设置 divider 的起始处和结束处的 size，单位为：dimension resource
         *
         * @param startSizeRes 起始处的 size resource
         * @param endSizeRes 结束处的 size resource
         */
        public Builder setSizeResSplit(@DimenRes int startSizeRes, @DimenRes int endSizeRes) {
            // getDimensionPixelSize converts each resource to whole pixels before they become
            // fixed insets.
            return setSizePx(resources.getDimensionPixelSize(startSizeRes),
                    resources.getDimensionPixelSize(endSizeRes));
        }

        /**
         * 设置 divider size，单位为：px
         *
         * @param size divider size
         */
        public Builder setSize(int size) {
            return setSizePx(size, size);
        }

        /**
         * 设置 divider 的起始处和结束处的 size，单位为：px
         *
         * @param startSize 起始 px
         * @param endSize 结束 px
         */
        public Builder setSizePx(final int startSize, final int endSize) {
            // The insets stay the same for every position and ignore both arguments.
            return setSizeProvider(new SizeProvider() {
                @Override
                public int getStartSize(int position, RecyclerView parent) {
                    return startSize;
                }

                @Override
                public int getEndSize(int position, RecyclerView parent) {
                    return endSize;
                }
            });
        }

        /**
         * 设置 divider 的起始处和结束处的 size provider
         *
         * @param sizeProvider size provider
         */
        public Builder setSizeProvider(SizeProvider sizeProvider) {
            // Replaces any earlier size setting, so the last call wins.
            this.sizeProvider = sizeProvider;
            return this;
        }

        public DividerDecoration build() {
            // The builder is checked before the decoration copies its settings.
            checkBuilderParams();
            return new DividerDecoration(this);
        }
    }
}
