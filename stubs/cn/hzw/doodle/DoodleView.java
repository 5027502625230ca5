// Stand-in for Doodle: DoodleView, a board image that records finger strokes and saves the board
// with the strokes as a new image for the callback.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws freehand strokes in one colour and pen width over a board image fitted to the view,
 * keeping each stroke in board pixels so that save can hand the board and strokes to the callback.
 * Unlike the Doodle library's view, it has no undo, zoom, moving, text, image or mosaic pens, and
 * clear is the only way to remove strokes.
 */
public class DoodleView extends View implements DoodleCanvas {

    private final DoodleCallback callback;
    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap board;
    private GestureTouchDetector touchDetector;
    private Stroke current;
    private int color = Color.BLACK;
    private float size;
    // Strokes are kept in board pixels; the board is drawn fit-centre at this scale and offset.
    private float scale = 1;
    private float offsetX;
    private float offsetY;
    private boolean ready;
    private boolean saving;

    /** bitmap is the board drawn on; without one the board is white, the size of the view. */
    public DoodleView(Context context, Bitmap bitmap, DoodleCallback callback) {
        super(context);
        this.board = bitmap;
        this.callback = callback;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDefaultTouchDetector(GestureTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    public void setColor(DoodleColor color) {
        this.color = color.getColor();
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / scale;
    }

    /** Removes every stroke. */
    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /** Hands the board with the strokes to the callback; drawing waits until it is done. */
    public void save() {
        if (board == null) {
            return;
        }
        Bitmap result = board.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(result));
        saving = true;
        callback.onSaved(this, result, () -> saving = false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        if (board == null) {
            board = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            board.eraseColor(Color.WHITE);
        }
        scale = Math.min((float) w / board.getWidth(), (float) h / board.getHeight());
        offsetX = (w - board.getWidth() * scale) / 2;
        offsetY = (h - board.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            if (size <= 0) {
                size = getUnitSize() * 2;
            }
            callback.onReady(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector == null || saving) {
            return super.onTouchEvent(event);
        }
        return touchDetector.onTouchEvent(event);
    }

    void startStroke(float x, float y) {
        Path path = new Path();
        path.moveTo(toBoardX(x), toBoardY(y));
        // A tiny first segment, so a tap leaves a dot.
        path.lineTo(toBoardX(x) + 0.01f, toBoardY(y));
        current = new Stroke(path, color, size);
        strokes.add(current);
        invalidate();
    }

    void continueStroke(float x, float y) {
        if (current != null) {
            current.path.lineTo(toBoardX(x), toBoardY(y));
            invalidate();
        }
    }

    void endStroke() {
        current = null;
    }

    private float toBoardX(float x) {
        return (x - offsetX) / scale;
    }

    private float toBoardY(float y) {
        return (y - offsetY) / scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        if (board != null && !board.isRecycled()) {
            canvas.drawBitmap(board, 0, 0, null);
        }
        drawStrokes(canvas);
        canvas.restore();
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.color);
            paint.setStrokeWidth(stroke.size);
            canvas.drawPath(stroke.path, paint);
        }
    }

    private static final class Stroke {
        final Path path;
        final int color;
        final float size;

        Stroke(Path path, int color, float size) {
            this.path = path;
            this.color = color;
            this.size = size;
        }
    }
}
