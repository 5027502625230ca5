/*
 * Combines a media player and an optional control bar behind one object: every MediaPlayerControl
 * call is forwarded to player, and every PlayerControls call goes to controlView. The toggle
 * helpers are built on those forwards. One constructor pairs the player with a PlayerStateListener
 * and leaves controlView null; the other pairs it with a PlayerControls and leaves stateListener
 * null. onStart and onStop use whichever of the two is present, while the other control-bar calls
 * go straight to controlView.
 */
package app.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import app.player.listener.PlayerStateListener;

/**
 * 视频播放包裹类，player 为播放操作接口，controlView 为控制条接口
 */
public class VideoPlayerWrapper implements MediaPlayerControl, PlayerControls {
    /**
     * Receives every playback, query and full-screen call made on this wrapper.
     */
    public MediaPlayerControl player;
    /**
     * Null when built with a state listener; checked only by onStart and onStop.
     */
    public PlayerControls controlView;
    /**
     * Fallback target for start and stop events when there is no control bar.
     */
    public PlayerStateListener stateListener;


    /**
     * Listener mode: with no control bar, onStart and onStop are reported to stateListener
     * instead.
     */
    public VideoPlayerWrapper(@NonNull MediaPlayerControl player, @NonNull PlayerStateListener stateListener) {
        this.player = player;
        this.stateListener = stateListener;
    }


    /**
     * Control-bar mode: all PlayerControls calls, including onStart and onStop, go to controlView.
     */
    public VideoPlayerWrapper(@NonNull MediaPlayerControl player, @NonNull PlayerControls controlView) {
        this.player = player;
        this.controlView = controlView;
    }


    @Override
    public Bitmap getScreenshot() {
        return this.player.getScreenshot();
    }


    @Override
    public void onStart() {
        // The control bar takes precedence; the listener hears about a start only when no control
        // bar is set, and a null listener makes this a no-op.
        if (controlView != null) {
            controlView.onStart();
        } else {
            if (stateListener != null) stateListener.onPlayerStart();
        }

    }

    @Override
    public void onStop() {
        if (controlView != null) {
            controlView.onStop();
        } else {
            if (stateListener != null) stateListener.onPlayerStop();
        }
    }


    @Override
    public int[] getVideoSize() {
        return this.player.getVideoSize();
    }

    @Override
    public void setSpeed(float speed) {
        this.player.setSpeed(speed);
    }

    @Override
    public boolean isCompleted() {
        return this.player.isCompleted();
    }

    @Override
    public void showControls() {
        // Calls controlView directly, as do onAttach, onDetach, hideControls, isShowing, isLocked
        // and setLocked, so these need the constructor that supplies a control bar.
        controlView.showControls();
    }

    @Override
    public boolean isFullScreen() {
        return this.player.isFullScreen();
    }

    @Override
    public void setLooping(boolean looping) {
        this.player.setLooping(looping);
    }

    @Override
    public int getBufferedPercentage() {
        return this.player.getBufferedPercentage();
    }

    @Override
    public int getCurrentPlayState() {
        return this.player.getCurrentPlayState();
    }

    @Override
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public long getTcpSpeed() {
        return this.player.getTcpSpeed();
    }


    @Override
    public void onAttach() {
        controlView.onAttach();
    }

    @Override
    public void hideControls() {
        controlView.hideControls();
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public boolean isShowing() {
        return controlView.isShowing();
    }

    @Override
    public void exitFullScreen() {
        this.player.exitFullScreen();
    }

    @Override
    public boolean isMuted() {
        return this.player.isMuted();
    }

    @Override
    public void releasePlayer() {
        this.player.releasePlayer();
    }

    @Override
    public void resetPlayer() {
        this.player.resetPlayer();
    }

    @Override
    public boolean isLocked() {
        return controlView.isLocked();
    }

    @Override
    public void onDetach() {
        controlView.onDetach();
    }

    @Override
    public void enterFullScreen() {
        this.player.enterFullScreen();
    }

    public void toggleFullScreen() {
        // Chooses the direction from the player's own full-screen state, so repeated calls
        // alternate.
        if (this.isFullScreen()) {
            this.exitFullScreen();
        } else {
            this.enterFullScreen();
        }
    }


    /**
     * 改变播放器全屏状态 ， 同时改变屏幕 格式
     */

    public void toggleOrientation(Activity act) {
        // Nothing happens for a missing or finishing activity, so no orientation request is made
        // on a screen that is closing.
        if (act == null || act.isFinishing()) return;
        // The orientation is requested before the player's full-screen state changes. Leaving full
        // screen forces portrait, and entering forces landscape whatever the video's shape.
        if (this.isFullScreen()) {
            //系统方向
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //播放器全屏
            this.exitFullScreen();
        } else {
            //横向固定
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.enterFullScreen();
        }
    }

    /**
     * 切换全屏，仅横向视频时同时改变屏幕方向
     */
    public void toggleOrientationByVideoSize(Activity act) {
        if (act == null || act.isFinishing()) return;
        // The size is read before branching, so the decision uses the video's dimensions at the
        // moment of the toggle.
        int[] size = getVideoSize();
        int videoWidth = size[0];
        int videoHeight = size[1];
        // Unlike toggleOrientation, full screen is switched first and the orientation request
        // follows.
        if (this.isFullScreen()) {
            //退出全屏
            this.exitFullScreen();
            // Only wider-than-tall video rotates the screen: 1920x1080 goes landscape on entry and
            // portrait on exit. 720x1280 or a square 720x720 only toggles full screen and keeps
            // the current orientation.
            if (videoWidth > videoHeight) {
                //系统方向
                act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        } else {
            //进入全屏
            this.enterFullScreen();
            if (videoWidth > videoHeight) {
                //横向固定
                act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        }
    }

    @Override
    public void seekTo(long pos) {
        this.player.seekTo(pos);
    }

    @Override
    public void setLocked(boolean isLocked) {
        controlView.setLocked(isLocked);
    }

    public void toggleLock() {
        // Reads the lock state from the control bar and writes back its inverse.
        setLocked(!isLocked());
    }


    @Override
    public void setMirrorRotation(boolean enable) {
        this.player.setMirrorRotation(enable);
    }

    @Override
    public void setMute(boolean isMute) {
        this.player.setMute(isMute);
    }

    @Override
    public void setRotation(float rotation) {
        this.player.setRotation(rotation);
    }

    @Override
    public void setScreenScaleType(int screenScaleType) {
        this.player.setScreenScaleType(screenScaleType);
    }

    @Override
    public void start() {
        this.player.start();
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    public void togglePlayPause() {
        // Decides from the player's live playing state rather than from any flag kept here.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }

    }

    public void toggleControls() {
        // Hides the bar when it reports it is showing, otherwise shows it.
        if (isShowing()) {
            hideControls();
        } else {
            showControls();
        }
    }
}
