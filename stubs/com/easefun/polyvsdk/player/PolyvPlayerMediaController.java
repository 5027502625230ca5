// Stand-in for Polyv's PolyvPlayerMediaController (com.easefun.polyvsdk.player); a plain stand-in: shows the play speed and reports screen orientation changes.
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvPlayerMediaController extends FrameLayout {

    public interface OnScreenChangeListener {
        void onScreenChange(int orientation);
    }

    private final TextView speedView;
    private OnScreenChangeListener screenChangeListener;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        speedView = new TextView(context);
        addView(speedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    // The misspelt name is the one the app calls.
    public void setOnScreenChangeLietener(OnScreenChangeListener listener) {
        screenChangeListener = listener;
    }

    /**
     * Shows a speed stored in tenths, e.g. 15 as "1.5x".
     */
    public void initSpeedView(int speed) {
        speedView.setText((speed / 10.0f) + "x");
    }

    /**
     * Turns a landscape screen back to portrait; false when it already is portrait.
     */
    public boolean changeToPortrait(Activity activity) {
        if (activity == null
                || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (screenChangeListener != null) {
            screenChangeListener.onScreenChange(Configuration.ORIENTATION_PORTRAIT);
        }
        return true;
    }
}
