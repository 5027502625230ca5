// Stand-in for Doodle: turns touches on the DoodleView into stroke starts, moves and ends for its
// gesture listener; a second finger ends the stroke so it isn't drawn across.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

public class GestureTouchDetector {

    private final DoodleOnTouchGestureListener listener;
    private boolean drawing;

    public GestureTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawing = true;
                listener.onStrokeStart(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        listener.onStrokeMove(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    listener.onStrokeMove(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    listener.onStrokeEnd();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
