// Stand-in for the video player library's VideoView (com.videoplayer.player); a plain stand-in: a BaseVideoView with the VOD control layer, title and seek callback the pages use.
package com.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.videocontroller.component.VodControlView;

public class VideoView extends BaseVideoView {

    /**
     * Told where playback is asked to jump to.
     */
    public interface SeekToCallback {
        void seekTo(long progressTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private VodControlView controller;
    private SeekToCallback seekToCallback;
    private String title = "";
    // A live stream has no length, so no progress is reported.
    private boolean live;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the control layer over the picture, built with the page's context; once is enough.
     */
    public void init(Context context) {
        if (controller == null) {
            controller = new VodControlView(context);
            controller.setVideoView(this);
            controller.setTitle(title);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void initPlayer(Context context) {
        init(context);
    }

    public void initVod(Context context) {
        live = false;
        init(context);
    }

    public void initLive(Context context) {
        live = true;
        init(context);
    }

    public VodControlView getVideoController() {
        return controller;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        if (controller != null) {
            controller.setTitle(this.title);
        }
    }

    public void setSeekToCallback(SeekToCallback callback) {
        seekToCallback = callback;
    }

    @Override
    public void seekTo(long position) {
        super.seekTo(position);
        if (seekToCallback != null) {
            seekToCallback.seekTo(position);
        }
    }

    public void exitFullScreen() {
        stopFullScreen();
    }

    @Override
    protected void setPlayState(int playState) {
        handler.removeCallbacks(tick);
        if (playState == STATE_PLAYING && !live) {
            handler.postDelayed(tick, 1000);
        }
        super.setPlayState(playState);
    }

    @Override
    protected void setPlayerState(int playerState) {
        super.setPlayerState(playerState);
        if (controller != null) {
            controller.onPlayerStateChanged(playerState);
        }
    }

    // Reports the progress once a second while playing.
    private void onTick() {
        if (controller != null) {
            controller.setProgress((int) getDuration(), (int) getCurrentPosition());
        }
        handler.postDelayed(tick, 1000);
    }
}
