/*
 * Adapts an ExoPlayer to the AbstractPlayer interface. setDataSource only builds a MediaSource,
 * initPlayer builds the ExoPlayer, and prepare hands the source, along with any speed and surface
 * stored earlier, to that player. Most controls do nothing while no player exists, so initPlayer
 * must run before prepare and playback. ExoPlayer callbacks arrive through the Player.Listener
 * methods here and are translated into playerEventListener calls such as onPrepared, onCompletion,
 * onError, onVideoSizeChanged and onInfo. release tears the player down and clears the stored
 * state, so a new initPlayer is needed before the object can play again.
 */
package player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.videoplayer.player.AbstractPlayer;

import videoplayer.manager.PlayerManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;

public class ExoMediaPlayer extends AbstractPlayer implements Player.Listener {

    public Context context;
    public ExoPlayer player;
    public MediaSource mediaSource;
    public MediaSourceHelper mediaSourceFactory;
    /**
     * Holds the speed from setSpeed so that prepare can apply it even when the speed was set
     * before the player existed. release clears it.
     */
    public PlaybackParameters playbackParameters;
    /**
     * Holds the last surface given, so prepare can attach it even if it arrived before initPlayer.
     */
    public Surface surface;

    /**
     * Holds the last state seen by onPlaybackStateChanged and is compared there to ignore repeated
     * reports. release resets it to STATE_IDLE.
     */
    public int playbackState = Player.STATE_IDLE;
    /**
     * Becomes true at the first STATE_READY after prepare. Both prepare and release clear it.
     */
    public boolean prepared;

    /**
     * These three are optional overrides. initPlayer fills any that are still null with a default
     * and stores it back here.
     */
    public TrackSelector trackSelector;
    public LoadControl loadControl;
    public RenderersFactory renderersFactory;

    /**
     * Both the player and MediaSourceHelper receive the application context, not the context
     * passed in.
     */
    public ExoMediaPlayer(Context context) {
        this.context = context.getApplicationContext();
        mediaSourceFactory = new MediaSourceHelper(context.getApplicationContext());
    }

    /**
     * Like the other two setters, this matters only before initPlayer, which reads these fields
     * once when building the ExoPlayer.
     */
    public void setTrackSelector(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void setLoadControl(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    public void setRenderersFactory(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    @Override
    public void initPlayer() {
        // A caller-supplied LoadControl is wrapped as well, so every player gets the same wrapper.
        LoadControl loadControl = this.loadControl;
        if (loadControl == null) {
            loadControl = new DefaultLoadControl();
        }
        this.loadControl = new LoadControlWrapper(loadControl);

        if (renderersFactory == null) {
            renderersFactory = new DefaultRenderersFactory(context);
        }

        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);
        }

        player = new ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(this.loadControl)
                .build();
        // setOptions dereferences player directly, so it relies on the build just above.
        setOptions();

        // Setting ExoPlayer's Log level and stack-trace flag is static and global, so every
        // ExoPlayer in the process follows the current debug config.
        Log.setLogLevel(PlayerManager.getConfig().debug ? Log.LOG_LEVEL_ALL : Log.LOG_LEVEL_OFF);
        Log.setLogStackTraces(PlayerManager.getConfig().debug);
        player.addListener(this);
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        // Nothing reaches the player here. The source is stored until prepare calls
        // setMediaSource.
        mediaSource = mediaSourceFactory.getMediaSource(url, headers);
    }

    @Override
    public void setAssetDataSource(AssetFileDescriptor fd) {
        //empty
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // A null holder detaches video output by passing a null surface on.
        if (holder == null) {
            setSurface(null);
        } else {
            setSurface(holder.getSurface());
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            // ExoPlayer has one volume, so the two channels are averaged. For example, 1.0 and 0.5
            // give 0.75.
            player.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (player != null) {
            player.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void setOptions() {
        // Playback starts as soon as the player is ready, without a separate start call.
        player.setPlayWhenReady(true);
    }

    @Override
    public void start() {
        if (player == null) return;
        player.setPlayWhenReady(true);
        // start also reports info code 3 with extra 0, which is the same pair onRenderedFirstFrame
        // sends.
        playerEventListener.onInfo(3, 0);
    }

    @Override
    public void pause() {
        if (player == null) return;
        // Only playWhenReady changes, so position and buffered data stay and start can resume.
        player.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (player == null) return;
        player.stop();
    }

    @Override
    public void prepare() {
        if (player == null) return;
        // prepare silently returns if initPlayer or setDataSource has not run yet.
        if (mediaSource == null) return;
        // Speed and surface are reapplied here because setSpeed and setSurface only store them
        // while there is no player.
        if (playbackParameters != null) {
            player.setPlaybackParameters(playbackParameters);
        }
        if (surface != null) {
            player.setVideoSurface(surface);
        }
        player.setMediaSource(mediaSource);
        // The new source is reported prepared once the player first reaches STATE_READY.
        prepared = false;
        player.prepare();
    }

    @Override
    public void seekTo(long time) {
        if (player == null) return;
        player.seekTo(time);
    }

    @Override
    public void reset() {
        if (player != null) {
            // The player's media items are cleared, but the mediaSource field is kept, so a later
            // prepare sets the same source again.
            player.stop();
            player.clearMediaItems();
        }
    }

    @Override
    public void setSpeed(float speed) {
        // This single-argument constructor keeps pitch at its default of 1, so only speed changes.
        playbackParameters = new PlaybackParameters(speed);
        if (player != null) {
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;
        int state = player.getPlaybackState();
        // A player that is buffering or ready counts as playing only if playWhenReady is set. For
        // example, paused at READY gives false, and IDLE or ENDED always give false.
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return player.getPlayWhenReady();
            default:
                return false;
        }
    }

    @Override
    public long getCurrentPosition() {
        // This and the two getters below return 0 when there is no player, before initPlayer or
        // after release.
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getLoadSpeed() {
        //exo 无效
        return 0;
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        // The surface is stored even without a player, so prepare can attach it later.
        this.surface = surface;
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // The listener is removed first so that no callbacks reach this object during
            // teardown. The field is nulled before release so the guarded methods already treat
            // the player as gone.
            player.removeListener(this);
            final Player playerToRelease = player;
            player = null;
            playerToRelease.release();
        }
        // All per-playback state returns to its initial values, including the speed, which a later
        // prepare will no longer reapply.
        surface = null;
        prepared = false;
        playbackState = Player.STATE_IDLE;
        playbackParameters = null;
    }

    //监听播放事件开始
    @Override
    public void onPlaybackStateChanged(int state) {
        // The listener is read once into a local variable and used from there.
        PlayerEventListener listener = playerEventListener;
        if (listener == null) return;
        // Only real transitions count. The first READY after prepare() is forwarded as
        // onPrepared, and ENDED as onCompletion.
        if (playbackState != state) {
            switch (state) {
                case Player.STATE_IDLE:
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_READY:
                    // This flag keeps READY from firing onPrepared more than once per prepare. For
                    // example, READY, then BUFFERING after a seek, then READY again yields a
                    // single onPrepared.
                    if (!prepared) {
                        prepared = true;
                        listener.onPrepared();
                    }
                    break;
                case Player.STATE_ENDED:
                    listener.onCompletion();
                    break;
            }
            // The state is stored after the switch, so the next call compares against it. IDLE and
            // BUFFERING only update this value.
            playbackState = state;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        PlayerEventListener listener = playerEventListener;
        if (listener != null) {
            //errorCode 参考 ERROR_CODE_标志
            listener.onError(
                    "exo error:"
                            + error.errorCode + ","
                            + error.getErrorCodeName() + ","
                            + error.getMessage()
            );
        }
    }


    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                        Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerEventListener listener = playerEventListener;
        if (listener != null) {
            // The size goes to the listener first. Rotation that the renderer did not apply is
            // then sent as info 10001 with the degrees, and only when it is above 0.
            listener.onVideoSizeChanged(videoSize.width, videoSize.height);
            final int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
            if (unappliedRotationDegrees > 0) {
                listener.onInfo(10001, unappliedRotationDegrees);
            }
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerEventListener listener = playerEventListener;
        if (listener != null) {
            listener.onInfo(3, 0);
        }
    }

    // Forwards to the wrapped LoadControl
    public class LoadControlWrapper implements LoadControl {

        /**
         * This is the LoadControl initPlayer received or created, either a caller-supplied one or
         * a DefaultLoadControl.
         */
        public LoadControl delegate;

        public LoadControlWrapper(LoadControl delegate) {
            this.delegate = delegate;
        }

        /**
         * The player calls this when it attaches a source, before the media is ready, so the
         * listener's onPrepared waits for STATE_READY in onPlaybackStateChanged.
         */
        @Override
        public void onPrepared() {
            delegate.onPrepared();
        }

        @Override
        public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups,
                                     ExoTrackSelection[] trackSelections) {
            delegate.onTracksSelected(renderers, trackGroups, trackSelections);
        }

        @Override
        public void onStopped() {
            delegate.onStopped();
        }

        @Override
        public void onReleased() {
            delegate.onReleased();
        }

        @Override
        public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs,
                                             float playbackSpeed) {
            return delegate.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed);
        }

        @Override
        public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed,
                                           boolean rebuffering, long targetLiveOffsetUs) {
            // Every other method forwards its arguments unchanged. This one passes 0 to the
            // delegate in place of targetLiveOffsetUs.
            return delegate.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, 0);
        }

        @Override
        public Allocator getAllocator() {
            return delegate.getAllocator();
        }

        @Override
        public boolean retainBackBufferFromKeyframe() {
            return delegate.retainBackBufferFromKeyframe();
        }

        @Override
        public long getBackBufferDurationUs() {
            return delegate.getBackBufferDurationUs();
        }

    }
}
