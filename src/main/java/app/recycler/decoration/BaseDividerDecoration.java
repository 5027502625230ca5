package app.recycler.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dividers made with a Builder. A divider is a line of a colour, size px thick,
 * after each item; a size without a colour leaves a blank gap, and with neither the theme's list
 * divider drawable is used. Subclasses say where a divider goes (getDividerBounds or
 * computeDividerBounds) and how much room it takes (getItemOffsets).
 */
public abstract class BaseDividerDecoration extends RecyclerView.ItemDecoration {

    public DividerType dividerType;
    // No builder here makes a paint; a subclass may, and then it is drawn with and sized by it.
    public PaintProvider paintProvider;
    public PixelSizeProvider pixelSizeProvider;
    public DrawableProvider drawableProvider;
    public int color;
    // Thickness of the drawn line, or -1 for the whole divider size.
    public int lineHeight;
    public int marginStart;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseDividerDecoration(BaseBuilder<?> builder) {
        dividerType = builder.dividerType;
        paintProvider = builder.paintProvider;
        pixelSizeProvider = builder.pixelSizeProvider;
        drawableProvider = builder.drawableProvider;
        color = builder.color == null ? Color.TRANSPARENT : builder.color;
        lineHeight = builder.lineHeight;
        marginStart = builder.marginStart;
    }

    /** Room the divider after the item at position takes. */
    public abstract void getItemOffsets(Rect outRect, int position, RecyclerView parent);

    /** Where the divider after the item at position goes; subclasses override this one or computeDividerBounds. */
    public Rect getDividerBounds(int position, RecyclerView parent, View child) {
        return computeDividerBounds(position, parent, child);
    }

    public Rect computeDividerBounds(int position, RecyclerView parent, View child) {
        return new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        getItemOffsets(outRect, position, parent);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect bounds = getDividerBounds(position, parent, child);
            // The start margin moves the start edge along the line: left, or top for an upright one.
            if (bounds.width() >= bounds.height()) {
                bounds.left += marginStart;
            } else {
                bounds.top += marginStart;
            }
            if (dividerType == DividerType.DRAWABLE) {
                Drawable drawable = drawableProvider.getDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(c);
                continue;
            }
            Paint linePaint = paint;
            if (paintProvider != null) {
                linePaint = paintProvider.getPaint(position, parent);
            } else {
                paint.setColor(color);
                paint.setStrokeWidth(lineHeight >= 0 ? lineHeight : pixelSizeProvider.getSize(position, parent));
            }
            if (linePaint.getStrokeWidth() > 0 && Color.alpha(linePaint.getColor()) > 0) {
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, linePaint);
            }
        }
    }

    // Each provider answers under two names, because the subclasses call both.
    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);

        default Paint getPaint(int position, RecyclerView parent) {
            return dividerPaint(position, parent);
        }
    }

    public interface PixelSizeProvider {
        int dividerSize(int position, RecyclerView parent);

        default int getSize(int position, RecyclerView parent) {
            return dividerSize(position, parent);
        }
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);

        default Drawable getDrawable(int position, RecyclerView parent) {
            return dividerDrawable(position, parent);
        }
    }

    @SuppressWarnings("unchecked")
    public static class BaseBuilder<T extends BaseBuilder<T>> {
        public final Context context;
        public final Resources resources;
        public DividerType dividerType;
        public PaintProvider paintProvider;
        public PixelSizeProvider pixelSizeProvider;
        public DrawableProvider drawableProvider;
        public Integer color;
        public int size = -1;
        public int lineHeight = -1;
        public int marginStart;

        public BaseBuilder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T setColor(int color) {
            return color(color);
        }

        public T colorRes(@ColorRes int colorRes) {
            return color(ContextCompat.getColor(context, colorRes));
        }

        public T setColorRes(@ColorRes int colorRes) {
            return colorRes(colorRes);
        }

        /** Divider size in px: the room it takes and, unless height says otherwise, its thickness. */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T setDividerSize(int size) {
            return size(size);
        }

        /** Gap between items in px; same as size. */
        public T spacing(int spacing) {
            return size(spacing);
        }

        /** Thickness of the line drawn in the divider, in px; 0 draws nothing and keeps the gap. */
        public T height(int height) {
            this.lineHeight = height;
            return (T) this;
        }

        public T setMarginStart(int marginStart) {
            this.marginStart = marginStart;
            return (T) this;
        }

        /** Settles the providers from what was set; build() calls it. */
        protected void checkBuilderParams() {
            if (color == null && size < 0) {
                TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                Drawable divider = a.getDrawable(0);
                a.recycle();
                if (divider != null) {
                    dividerType = DividerType.DRAWABLE;
                    drawableProvider = (position, parent) -> divider;
                    // A drawable without its own size (a plain colour) gets 1 px.
                    if (divider.getIntrinsicHeight() <= 0 || divider.getIntrinsicWidth() <= 0) {
                        pixelSizeProvider = (position, parent) -> 1;
                    }
                    return;
                }
                color = Color.parseColor("#EEEEEE");
            }
            dividerType = DividerType.COLOR;
            int px = size >= 0 ? size : 1;
            pixelSizeProvider = (position, parent) -> px;
        }

        protected void checkParams() {
            checkBuilderParams();
        }
    }
}
