/*
 * Extends the view callbacks with video size, buffering, play-state, play-start and show
 * notifications.
 */
package app.player;

/**
 * 播放器控制视图接口
 */

public interface PlayerControlView extends PlayerViewCallback {
    void onVideoSizeChanged(int playerWidth, int playerHeight, int rotation);

    void onBufferingChanged(int i);

    void onPlayStateChanged2(int playState);


    void onPlayStart();

    void show();
}
