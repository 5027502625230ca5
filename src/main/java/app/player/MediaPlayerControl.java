/*
 * Playback operations a player implementation must provide: transport (start, pause, seek),
 * volume, speed and display transforms, state queries, full-screen switching, looping and
 * screenshots. VideoPlayerWrapper forwards each of these calls unchanged to a held instance.
 */
package app.player;

import android.graphics.Bitmap;

/**
 * 播放器接口
 */
public interface MediaPlayerControl {

    /**
     * VideoPlayerWrapper reads element 0 as the width and element 1 as the height, so at least two
     * entries are expected.
     */
    int[] getVideoSize();

    void setSpeed(float speed);

    void setMute(boolean mute);

    boolean isMuted();

    long getTcpSpeed();

    void setMirrorRotation(boolean enable);

    void setScreenScaleType(int screenScaleType);

    void setRotation(float rotation);

    void start();

    void pause();

    void seekTo(long pos);

    void releasePlayer();

    void resetPlayer();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercentage();

    int getCurrentPlayState();

    boolean isFullScreen();

    boolean isCompleted();

    void enterFullScreen();

    void exitFullScreen();

    void setLooping(boolean isLooping);

    Bitmap getScreenshot();
}
