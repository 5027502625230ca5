package player;

import android.content.Context;

import exo.CustomExoMediaPlayer;
import videoplayer.manager.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    /**
     * 创建ExoMediaPlayer的工厂类
     */
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    /**
     * Each call builds a new CustomExoMediaPlayer; nothing is cached or shared between players.
     */
    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new CustomExoMediaPlayer(context);
    }
}
