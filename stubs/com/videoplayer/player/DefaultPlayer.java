// Stand-in for the video player library's DefaultPlayer (com.videoplayer.player); a plain stand-in: an AbstractPlayer over the platform's MediaPlayer.
package com.videoplayer.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public class DefaultPlayer extends AbstractPlayer {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private int bufferedPercent;

    public DefaultPlayer(Context context) {
        // Only the application context is kept, so the player never holds an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playerEventListener != null) {
                playerEventListener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (playerEventListener != null) {
                playerEventListener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail("media error:" + what + "," + extra);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (playerEventListener != null) {
                playerEventListener.onInfo(what, extra);
            }
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (playerEventListener != null) {
                playerEventListener.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void setAssetDataSource(AssetFileDescriptor fd) {
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setOptions() {
        // MediaPlayer takes no extra options.
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            fail(e.getMessage());
        }
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
        bufferedPercent = 0;
    }

    @Override
    public void setSpeed(float speed) {
        try {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            fail(e.getMessage());
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getLoadSpeed() {
        // MediaPlayer does not report its download rate.
        return 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void release() {
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.release();
    }

    private void fail(String message) {
        if (playerEventListener != null) {
            playerEventListener.onError(message);
        }
    }
}
