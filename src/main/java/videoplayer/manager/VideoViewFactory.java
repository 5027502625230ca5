/*
 * Player factory that builds a DefaultPlayer for the given context. create returns a new factory
 * on each call, which can be passed to PlayerConfig.Builder.setPlayerFactory.
 */
package videoplayer.manager;

import android.content.Context;

import com.videoplayer.player.DefaultPlayer;

/**
 * 视频播放器工厂
 */
public class VideoViewFactory extends PlayerFactory<DefaultPlayer> {

    public static VideoViewFactory create() {
        return new VideoViewFactory();
    }

    @Override
    public DefaultPlayer createPlayer(Context context) {
        return new DefaultPlayer(context);
    }


}
