// Stand-in for the video player library's BaseVideoView (com.videoplayer.player); a plain stand-in: drives the player that the app's PlayerManager config makes and reports its states.
package com.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.HashMap;

import videoplayer.manager.AudioFocusHelper;
import videoplayer.manager.PlayerManager;

public class BaseVideoView extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    protected AbstractPlayer mediaPlayer;
    protected int playState = STATE_IDLE;
    protected int playerState = PLAYER_NORMAL;
    private OnStateChangeListener stateChangeListener;
    private String url = "";
    // A seek asked for before the player is ready, applied once it is.
    private long pendingSeek;
    // Cleared by a pause during preparing, so the prepared video then waits.
    private boolean playOnPrepared;
    private boolean mute;
    private final TextureView textureView;
    private Surface surface;
    private AudioFocusHelper audioFocusHelper;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Prepares the video on the first call (or after an end, error or release) and resumes it
     * when paused.
     */
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_ERROR || playState == STATE_PLAYBACK_COMPLETED) {
            startPrepare();
        } else if (playState == STATE_PREPARING) {
            playOnPrepared = true;
        } else if (isInPlaybackState() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
        if (PlayerManager.getConfig().enableAudioFocus) {
            if (audioFocusHelper == null) {
                audioFocusHelper = new AudioFocusHelper(this);
            }
            audioFocusHelper.requestFocus();
        }
    }

    private void startPrepare() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        releasePlayer();
        mediaPlayer = PlayerManager.getConfig().playerFactory.createPlayer(getContext());
        mediaPlayer.setPlayerEventListener(this);
        mediaPlayer.initPlayer();
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setDataSource(url, new HashMap<>());
        playOnPrepared = true;
        setPlayState(STATE_PREPARING);
        mediaPlayer.prepare();
    }

    public void pause() {
        if (playState == STATE_PREPARING) {
            playOnPrepared = false;
        } else if (playState == STATE_PLAYING) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
        }
    }

    /**
     * Restarts only a video that was paused, e.g. on the way back to the page.
     */
    public void resume() {
        if (playState == STATE_PAUSED) {
            start();
        }
    }

    /**
     * Frees the player; the address stays, so start plays it again from the beginning.
     */
    public void release() {
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
        }
        pendingSeek = 0;
        if (releasePlayer()) {
            setPlayState(STATE_IDLE);
        }
    }

    public void stop() {
        release();
    }

    private boolean releasePlayer() {
        if (mediaPlayer == null) {
            return false;
        }
        AbstractPlayer player = mediaPlayer;
        mediaPlayer = null;
        player.setPlayerEventListener(null);
        player.release();
        return true;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(position);
        } else {
            pendingSeek = position;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? Math.max(0, mediaPlayer.getCurrentPosition()) : 0;
    }

    public long getDuration() {
        // An engine may report a negative value while the length is still unknown.
        return isInPlaybackState() ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    public boolean isMute() {
        return mute;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING;
    }

    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    public void startFullScreen() {
        if (isFullScreen()) {
            return;
        }
        Activity activity = findActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /**
     * The pages turn the screen back to portrait themselves before calling this.
     */
    public void stopFullScreen() {
        if (isFullScreen()) {
            setPlayerState(PLAYER_NORMAL);
        }
    }

    protected void setPlayState(int playState) {
        this.playState = playState;
        if (stateChangeListener != null) {
            stateChangeListener.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        this.playerState = playerState;
        if (stateChangeListener != null) {
            stateChangeListener.onPlayerStateChanged(playerState);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (pendingSeek > 0) {
            mediaPlayer.seekTo(pendingSeek);
            pendingSeek = 0;
        }
        if (playOnPrepared) {
            mediaPlayer.start();
            // An engine may already have reported its first frame from start().
            if (playState != STATE_PLAYING) {
                setPlayState(STATE_PLAYING);
            }
        } else {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == 3 && (playState == STATE_PREPARING || playState == STATE_PREPARED)) {
            setPlayState(STATE_PLAYING);
        } else if (what == 10001) {
            textureView.setRotation(extra);
        }
    }

    @Override
    public void onCompletion() {
        pendingSeek = 0;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError(String message) {
        Log.w("BaseVideoView", "play error: " + message);
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // The picture is stretched to the view; the size is not needed.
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
