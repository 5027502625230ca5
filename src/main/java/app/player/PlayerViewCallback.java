/*
 * Callbacks a player's view receives for size, state and progress changes, lock changes and
 * animations. It exposes its root view and is bound to a VideoPlayerWrapper through attachPlayer.
 */
package app.player;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * 播放器视图回调接口
 */
public interface PlayerViewCallback {
    //更新播放器大小
    void onPlayerSizeChanged(int width, int height);
    //播放器内部状态
    void onPlayerStateChanged(int state);
    //播放器状态
    void onPlayStateChanged(int state);
    //播放进度
    void onProgressChanged(int maxSize, int pro);
     //get root view
    View getView();

    void onLockChanged(boolean lock);

    void startAnimation(Animation va);

    void endAnimation(Animation va);

    void attachPlayer(@NonNull VideoPlayerWrapper player);



}
