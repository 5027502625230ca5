// Stand-in for Polyv's SimplePolyvPlayer (com.easefun.polyvsdk.view); a plain stand-in: the video view, controller, logo layer and error text in one layout.
package com.easefun.polyvsdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class SimplePolyvPlayer extends FrameLayout {

    private final PolyvVideoView videoView;
    private final PolyvPlayerLogoView logoView;
    private final PolyvPlayerMediaController mediaController;
    private final TextView errorView;
    private Activity activity;
    // Set when onPause stopped playback, so onResume only restarts what it stopped.
    private boolean pausedByLifecycle;

    public SimplePolyvPlayer(Context context) {
        this(context, null);
    }

    public SimplePolyvPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PolyvVideoView(context);
        logoView = new PolyvPlayerLogoView(context);
        mediaController = new PolyvPlayerMediaController(context);
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(logoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mediaController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public PolyvVideoView getVideoView() {
        return videoView;
    }

    public PolyvPlayerMediaController getMediaController() {
        return mediaController;
    }

    public PolyvPlayerLogoView getLogoView() {
        return logoView;
    }

    /**
     * Bitrate and the local-only flag have no meaning without the cloud and its downloads.
     */
    public void play(String vid, int bitrate, boolean startNow, boolean isMustFromLocal) {
        errorView.setVisibility(GONE);
        pausedByLifecycle = false;
        videoView.setVid(vid, startNow);
    }

    public void showPlayError(int errorCode) {
        errorView.setText("视频播放失败(" + errorCode + ")");
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Back first returns a landscape player to portrait; true when it did.
     */
    public boolean onKeyDown() {
        return mediaController.changeToPortrait(activity);
    }

    public void onResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            videoView.start();
        }
    }

    public void onPause() {
        if (videoView.isPlaying()) {
            pausedByLifecycle = true;
            videoView.pause();
        }
    }

    public void onStop() {
        // Normally onPause has already stopped playback; this covers a stop without it.
        onPause();
    }

    public void onDestroy() {
        videoView.release();
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Only the picture stays in the small window.
        int visibility = isInPictureInPictureMode ? View.GONE : View.VISIBLE;
        mediaController.setVisibility(visibility);
        logoView.setVisibility(visibility);
    }
}
