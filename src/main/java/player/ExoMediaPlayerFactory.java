package player;

import android.content.Context;

import videoplayer.manager.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    /**
     * 创建ExoMediaPlayer的工厂类
     */
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    /**
     * Each call builds a new ExoMediaPlayer; nothing is cached or shared between players.
     */
    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
