// Stand-in for Polyv's PolyvVideoView (com.easefun.polyvsdk.video); a plain stand-in: no decoding, it keeps the play state on a clock and fires its listeners as a player would.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.HashMap;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {

    // The app reads this code as "视频vid错误".
    private static final int ERROR_VID = 20014;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private String vid = "";
    private boolean prepared;
    private boolean playing;
    private boolean openPreload;
    // Position at the last start, pause or speed change, and the clock time of that moment.
    private int basePosition;
    private long baseTime;
    // 0 while the length is unknown; then playback never completes by itself.
    private int duration;
    private float speed = 1f;

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a video (an address here, there is no vid lookup) and reports prepared on the next
     * main-loop turn, starting it when startNow is set.
     */
    public void setVid(String vid, boolean startNow) {
        release();
        this.vid = vid == null ? "" : vid;
        if (TextUtils.isEmpty(this.vid)) {
            if (playErrorListener != null) {
                playErrorListener.onVideoPlayError(ERROR_VID);
            }
            return;
        }
        if (videoStatusListener != null) {
            videoStatusListener.onStatus(0);
        }
        readDuration(this.vid);
        handler.post(() -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (startNow) {
                start();
            }
        });
    }

    public void setOpenPreload(boolean openPreload) {
        // Nothing is buffered here; the flag is only kept.
        this.openPreload = openPreload;
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (duration > 0 && basePosition >= duration) {
            basePosition = 0;
        }
        playing = true;
        baseTime = SystemClock.elapsedRealtime();
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(tick);
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    /**
     * Drops the video and every pending callback, as a released player does; no pause is reported.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        vid = "";
        prepared = false;
        playing = false;
        basePosition = 0;
        duration = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        int position = basePosition + (int) ((SystemClock.elapsedRealtime() - baseTime) * speed);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public int getDuration() {
        return duration;
    }

    public void setSpeed(float speed) {
        // Rebased so that the time already played keeps the old speed.
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
        this.speed = speed;
    }

    private void onTick() {
        int position = getCurrentPosition();
        if (duration > 0 && position >= duration) {
            basePosition = duration;
            playing = false;
            // The play-pause listener goes first: the app saves the record there, and its
            // completion listener moves on to the next video.
            if (playPauseListener != null) {
                playPauseListener.onCompletion();
            }
            if (completionListener != null) {
                completionListener.onCompletion();
            }
            return;
        }
        if (positionListener != null) {
            positionListener.onGet(vid, position);
        }
        handler.postDelayed(tick, 1000);
    }

    /**
     * Reads the length from the file's metadata off the main thread; a source that gives none
     * leaves it unknown.
     */
    private void readDuration(String source) {
        new Thread(() -> {
            int found = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (source.startsWith("http://") || source.startsWith("https://")) {
                    retriever.setDataSource(source, new HashMap<>());
                } else {
                    retriever.setDataSource(source);
                }
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null) {
                    found = Integer.parseInt(value);
                }
            } catch (Exception e) {
                found = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            int length = found;
            handler.post(() -> {
                if (source.equals(vid)) {
                    duration = length;
                }
            });
        }, "polyv-duration").start();
    }
}
