// Stand-in for the video player library's AbstractPlayer (com.videoplayer.player); a plain stand-in: the engine contract the app's ExoMediaPlayer fills in.
package com.videoplayer.player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public abstract class AbstractPlayer {

    /**
     * What an engine reports back to its video view. Info code 3 means the first frame is shown;
     * 10001 carries a video rotation in degrees as extra.
     */
    public interface PlayerEventListener {
        void onError(String message);

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    protected PlayerEventListener playerEventListener;

    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    public abstract void initPlayer();

    public abstract void setDataSource(String url, Map<String, String> headers);

    public abstract void setAssetDataSource(AssetFileDescriptor fd);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setLooping(boolean isLooping);

    public abstract void setOptions();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepare();

    public abstract void seekTo(long time);

    public abstract void reset();

    public abstract void setSpeed(float speed);

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getLoadSpeed();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void release();
}
