/*
 * Control-bar lifecycle, lock and visibility operations, used by VideoPlayerWrapper for its
 * controlView.
 */
package app.player;

/**
 * 播放器控制条接口
 */
public interface PlayerControls {

    void onAttach();

    void onDetach();

    boolean isLocked();

    void setLocked(boolean isLocked);

    void hideControls();

    void showControls();

    boolean isShowing();

    void onStart();

    void onStop();
}
