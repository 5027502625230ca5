// Stand-in for Doodle: draws a stroke on the DoodleView for each finger gesture.
package cn.hzw.doodle;

public class DoodleOnTouchGestureListener {

    private final DoodleView doodleView;
    private final OnStrokeListener strokeListener;

    /** strokeListener (may be null) hears of each finished stroke. */
    public DoodleOnTouchGestureListener(DoodleView doodleView, OnStrokeListener strokeListener) {
        this.doodleView = doodleView;
        this.strokeListener = strokeListener;
    }

    void onStrokeStart(float x, float y) {
        doodleView.startStroke(x, y);
    }

    void onStrokeMove(float x, float y) {
        doodleView.continueStroke(x, y);
    }

    void onStrokeEnd() {
        doodleView.endStroke();
        if (strokeListener != null) {
            strokeListener.onStrokeFinished(doodleView);
        }
    }

    public interface OnStrokeListener {
        void onStrokeFinished(DoodleView doodleView);
    }
}
