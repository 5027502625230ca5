/*
 * Process-wide registry of VideoView instances keyed by string, together with the shared
 * PlayerConfig. initConfig sets the config at most once and the first caller wins; getConfig
 * builds a default config if none was set, and resetConfig replaces it unconditionally. The
 * singleton copies enableMediaCodec from the config when it is created. A config meant to set that
 * value must therefore be installed before getInstance is first called.
 */
package videoplayer.manager;

import android.app.Application;

import app.player2.PlayerLog;

import com.videoplayer.player.BaseVideoView;
import com.videoplayer.player.VideoView;

import java.util.LinkedHashMap;

import player.ExoMediaPlayerFactory;

/**
 * 播放器管理类
 */
public class PlayerManager {

    public static final String TYPE_MEDIA = "MEDIA";

    public static final String TYPE_IJK = "IJK";

    public static final String TYPE_EXO = "EXO";

    public static PlayerManager instance;
    public static PlayerConfig config;

    public static PlayerConfig getConfig() {
        // Passing null makes this lazy initialization; once it has run, a later initConfig with a
        // real config is ignored.
        initConfig(null);
        return config;
    }

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public static void initConfig(PlayerConfig playerConfig) {
        // Double-checked locking on PlayerConfig.class; a config passed after one already exists
        // is dropped without notice.
        if (config == null) {
            synchronized (PlayerConfig.class) {
                if (config == null) {
                    config = playerConfig == null ? PlayerConfig.builder().build() : playerConfig;
                }
            }
        }
    }

    public static void setDebug(boolean debug) {
        // Before any config exists this does nothing, and the flag is not kept for a config
        // created later.
        if (config != null) {
            config.debug = debug;
        }
    }

    /**
     * 以默认播放器工厂重置配置
     */
    public static void resetConfig(String TYPE) {
        // Replaces any existing config, including one passed to initConfig, with builder defaults
        // plus an ExoMediaPlayerFactory. The singleton's enableMediaCodec copy is not updated.
        PlayerConfig newConfig = PlayerConfig.builder()
                .setPlayerFactory(ExoMediaPlayerFactory.create()).build();
        synchronized (PlayerConfig.class) {
            config = newConfig;
        }
    }

    public LinkedHashMap<String, VideoView> videoViews = new LinkedHashMap<>();

    public boolean enableMediaCodec = PlayerManager.getConfig().enableMediaCodec;

    public void addVideoView(VideoView videoView, String key) {
        if (!(videoView.getContext() instanceof Application)) {
            PlayerLog.warn("The Context of this VideoView is not an Application Context,you must remove it after release,or it will lead to memory leek.");
        }
        // Adding under a key already in use releases the old view first, so the map holds at most
        // one view per key.
        BaseVideoView oldVideoView = getVideoView(key);
        if (oldVideoView != null) {
            oldVideoView.release();
            removeVideoView(key);
        }
        videoViews.put(key, videoView);
    }

    public VideoView getVideoView(String key) {
        return videoViews.get(key);
    }

    public boolean isPlaying(String key) {
        BaseVideoView videoView = getVideoView(key);
        if (videoView == null) return false;
        return videoView.isInPlaybackState();
    }

    public boolean getEnableMediaCodec() {
        return enableMediaCodec;
    }

    public void releaseAll() {

        // Only the keys list, seamless and pip are released and removed; views under any other key
        // stay registered.
        if (getVideoView("list") != null) {
            getVideoView("list").release();
            removeVideoView("list");
        }
        if (getVideoView("seamless") != null) {
            getVideoView("seamless").release();
            removeVideoView("seamless");
        }
        if (getVideoView("pip") != null) {
            getVideoView("pip").release();
            removeVideoView("pip");
        }

    }

    public void release(String key) {
        releaseVideoView(key, true);
    }

    public void releaseVideoView(String key, boolean isRemove) {
        // With isRemove false the view is released but kept in the map, so getVideoView still
        // returns it.
        BaseVideoView videoView = getVideoView(key);
        if (videoView != null) {
            videoView.release();
            if (isRemove) {
                removeVideoView(key);
            }
        }
    }

    public void removeVideoView(String key) {
        videoViews.remove(key);
    }

    public void clearVideoViews() {
        // Empties the map without releasing any view.
        videoViews.clear();
    }

    public void setEnableMediaCodec(boolean enableMediaCodec) {
        this.enableMediaCodec = enableMediaCodec;
    }
}
