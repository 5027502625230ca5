/*
 * Gives a view a background drawn in code: a left-to-right gradient in a rounded rectangle with a
 * paint shadow around it. setShadowGradient installs a Drawable that rebuilds the gradient from
 * its bounds on every draw, so the gradient follows the view's size, and then widens the view's
 * padding by the shadow radius on all four sides.
 */
package app.util.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Backgrounds drawn in code.
 */
public class ShapeUtils {

    /**
     * A left-to-right gradient rounded by radius, with a shadow of shadowRadius offset by dx, dy.
     * The view's padding keeps its content clear of the shadow.
     */
    public static void setShadowGradient(View view, int[] colors, int radius, int shadowColor, int shadowRadius, int dx, int dy) {
        // Paint shadows are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new Drawable() {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                // The shape is inset by shadowRadius on every side so the blur fits inside the
                // bounds; for example, bounds 0 to 200 wide with shadowRadius 8 draw the shape
                // from 8 to 192.
                RectF rect = new RectF(b.left + shadowRadius, b.top + shadowRadius, b.right - shadowRadius, b.bottom - shadowRadius);
                // Built on each draw from the inset rectangle, so the first colour starts at its
                // left edge and the last colour ends at its right edge; CLAMP repeats the end
                // colours beyond them, and colors needs at least two entries.
                paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, colors, null, Shader.TileMode.CLAMP));
                paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Reported as translucent because the rounded corners and the shadow leave pixels
                // uncovered.
                return PixelFormat.TRANSLUCENT;
            }
        });
        // The padding is added to what the view already has, so calling this twice on one view
        // insets its content twice.
        view.setPadding(view.getPaddingLeft() + shadowRadius, view.getPaddingTop() + shadowRadius,
                view.getPaddingRight() + shadowRadius, view.getPaddingBottom() + shadowRadius);
    }
}
