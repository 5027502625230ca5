package app.player.listener;

/**
 * Told when playback starts and stops, for a player shown without a control bar.
 */
public interface PlayerStateListener {

    void onPlayerStart();

    void onPlayerStop();
}
