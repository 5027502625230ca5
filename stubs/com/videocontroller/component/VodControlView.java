// Stand-in for the video controller library's VodControlView (com.videocontroller.component); a plain stand-in: title, logo, time and full-screen/lock buttons over a VideoView.
package com.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videoplayer.player.BaseVideoView;
import com.videoplayer.player.VideoView;

import java.util.Locale;

public class VodControlView extends FrameLayout {

    public interface CurrentDurationCallback {
        void onProgressTick(int position);
    }

    // Static as the pages reach them without a view: the logo of the newest control view and
    // the page that wants the progress.
    private static ImageView ivLogo;
    private static CurrentDurationCallback currentDurationCallback;

    private final TextView titleView;
    private final TextView timeView;
    private final TextView fullScreenView;
    private final TextView lockView;
    private VideoView videoView;
    private boolean locked;

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        ImageView logo = new ImageView(context);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        ivLogo = logo;
        LinearLayout bar = new LinearLayout(context);
        timeView = new TextView(context);
        lockView = new TextView(context);
        fullScreenView = new TextView(context);
        bar.addView(timeView);
        bar.addView(lockView);
        bar.addView(fullScreenView);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        lockView.setText("锁定");
        lockView.setVisibility(GONE);
        lockView.setOnClickListener(v -> {
            locked = !locked;
            lockView.setText(locked ? "解锁" : "锁定");
        });
        fullScreenView.setText("全屏");
        fullScreenView.setOnClickListener(v -> {
            if (videoView != null && !locked) {
                if (videoView.isFullScreen()) {
                    videoView.stopFullScreen();
                } else {
                    videoView.startFullScreen();
                }
            }
        });
    }

    public static ImageView getIv_logo() {
        return ivLogo;
    }

    public static void setCurrentDurationCallback(CurrentDurationCallback callback) {
        currentDurationCallback = callback;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setProgress(int duration, int position) {
        timeView.setText(format(position) + "/" + format(duration));
        if (currentDurationCallback != null) {
            currentDurationCallback.onProgressTick(position);
        }
    }

    /**
     * The lock is offered only in full screen; leaving it unlocks.
     */
    public void onPlayerStateChanged(int playerState) {
        boolean full = playerState == BaseVideoView.PLAYER_FULL_SCREEN;
        lockView.setVisibility(full ? VISIBLE : GONE);
        fullScreenView.setText(full ? "退出全屏" : "全屏");
        if (!full) {
            locked = false;
            lockView.setText("锁定");
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Back is swallowed while the controls are locked.
     */
    public boolean onBackPressed() {
        return locked;
    }

    private static String format(int ms) {
        int seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
