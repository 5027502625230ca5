/*
 * Abstract factory that creates a player of type P for a given Android context; VideoViewFactory
 * is one subclass.
 */
package videoplayer.manager;

import android.content.Context;

import com.videoplayer.player.AbstractPlayer;

/**
 * 播放器工厂
 */
public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
