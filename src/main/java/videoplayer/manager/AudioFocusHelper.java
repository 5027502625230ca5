/*
 * Manages Android audio focus for one BaseVideoView. requestFocus asks AudioManager for focus on
 * the music stream, abandonFocus gives it back, and onAudioFocusChange pauses, resumes or lowers
 * the view's volume as focus moves. Two flags link these calls: a refused request, or a pause
 * caused by a focus loss, marks that playback should start again on the next gain. The view is
 * held weakly, so callbacks that arrive after it is collected do nothing.
 */
package videoplayer.manager;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;

import com.videoplayer.player.BaseVideoView;

import java.lang.ref.WeakReference;

/**
 * 音频焦点帮助类
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Set when a focus request is refused; cleared on a later gain or by abandonFocus.
     */
    public boolean playOnFocusPending = false;
    /**
     * Set only when a focus loss paused a view that was playing, so a gain does not restart a view
     * the user paused.
     */
    public boolean pausedByFocusLoss = false;
    public int focusState = AudioManager.AUDIOFOCUS_NONE;
    public AudioManager audioManager;
    public WeakReference<BaseVideoView> videoView;

    public AudioFocusHelper(@NonNull BaseVideoView videoView) {
        this.videoView = new WeakReference<>(videoView);
        // The service comes through the application context. If the lookup yields null,
        // requestFocus and abandonFocus return without acting.
        audioManager = (AudioManager) videoView.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void abandonFocus() {
        if (audioManager == null) return;
        playOnFocusPending = false;
        //放弃音频焦点
        audioManager.abandonAudioFocus(this);
        focusState = AudioManager.AUDIOFOCUS_NONE;
    }

    public void requestFocus() {
        // A repeated request while focus is already held returns early, without calling
        // AudioManager.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) return;
        if (audioManager == null) return;
        //获取音频焦点
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            playOnFocusPending = true;
        }
    }

    /**
     * 当焦点发生变化的时候会回调该方法
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // A repeat of the current state is ignored, and focusState changes only while the view
        // still exists.
        if (focusState == focusChange) {
            return;
        }
        BaseVideoView pv = videoView.get();
        if (pv == null) return;
        focusState = focusChange;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: //获取焦点成功
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                // Playback resumes only if a start was pending or a loss had paused the view, and
                // both flags are then cleared. Volume returns to full unless the view is muted,
                // which undoes the 0.1 duck.
                if (playOnFocusPending || pausedByFocusLoss) {
                    pv.start();
                    playOnFocusPending = false;
                    pausedByFocusLoss = false;
                }
                if (!pv.isMute()) {
                    pv.setVolume(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS: //焦点丢失
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //短暂性丢失焦点
                if (pv.isPlaying()) {
                    pausedByFocusLoss = true;
                    pv.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://瞬间丢失焦点
                // Ducking keeps playback going at a tenth of full volume instead of pausing, and a
                // muted view is left as is.
                if (pv.isPlaying() && !pv.isMute()) {
                    pv.setVolume(0.1f, 0.1f);
                }
                break;
            default:
                break;
        }
    }
}
