// Stand-in for CC's CcVodView (com.bokecc.vod); a plain stand-in: the CC cloud that turns a vid into a stream can't be reached, so it keeps the play state on a clock and fires its listeners as a player would.
package com.bokecc.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CcVodView extends FrameLayout {

    public interface OnPlayStateListener {
        void onPlaying();

        void onPause();

        void onError();

        // The spelling is the one the app implements.
        void onCompete();
    }

    public interface OnPlayerStateListener {
        void onScreenStateChange(boolean isFullscreen);
    }

    // Read by the app; both in ms. videoDuration stays 0 as no stream gives a length.
    public long videoDuration;
    public long currentPosition;
    public String videoId = "";
    public String userId = "";
    public String apiKey = "";
    public boolean isFullScreen;
    public boolean isLock;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private OnPlayStateListener playStateListener;
    private OnPlayerStateListener playerStateListener;
    private long lastPlayPosition;
    private boolean playing;
    // Set when onStop paused playback, so onResume only restarts what it paused.
    private boolean pausedByStop;
    private long baseTime;

    public CcVodView(Context context) {
        super(context);
    }

    public CcVodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        playStateListener = listener;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        playerStateListener = listener;
    }

    /**
     * A new video stops the current one; empty values just clear it.
     */
    public void setVideoInfo(String videoId, String userId, String apiKey) {
        stopPlaying();
        this.videoId = videoId;
        this.userId = userId;
        this.apiKey = apiKey;
        currentPosition = 0;
        videoDuration = 0;
        lastPlayPosition = 0;
    }

    public void setLastPlayPosition(long position) {
        lastPlayPosition = position;
    }

    public void play() {
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(userId)) {
            if (playStateListener != null) {
                playStateListener.onError();
            }
            return;
        }
        currentPosition = Math.max(0, lastPlayPosition);
        lastPlayPosition = 0;
        startPlaying();
    }

    public void onResume() {
        if (pausedByStop) {
            pausedByStop = false;
            startPlaying();
        }
    }

    public void onStop() {
        if (playing) {
            pausedByStop = true;
            stopPlaying();
            if (playStateListener != null) {
                playStateListener.onPause();
            }
        }
    }

    public void onDestroy() {
        stopPlaying();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Leaves full screen and unlocks the controls.
     */
    public void setPortrait() {
        Activity activity = findActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isLock = false;
        if (isFullScreen) {
            isFullScreen = false;
            if (playerStateListener != null) {
                playerStateListener.onScreenStateChange(false);
            }
        }
    }

    private void startPlaying() {
        if (playing) {
            return;
        }
        playing = true;
        baseTime = SystemClock.elapsedRealtime();
        if (playStateListener != null) {
            playStateListener.onPlaying();
        }
        handler.postDelayed(tick, 1000);
    }

    private void stopPlaying() {
        if (!playing) {
            return;
        }
        updatePosition();
        playing = false;
        handler.removeCallbacks(tick);
    }

    private void updatePosition() {
        long now = SystemClock.elapsedRealtime();
        currentPosition += now - baseTime;
        baseTime = now;
    }

    // Keeps the public position fresh; with no known length playback never completes by itself.
    private void onTick() {
        updatePosition();
        handler.postDelayed(tick, 1000);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
