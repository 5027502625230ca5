/*
 * Holds the video player's settings, built through the nested Builder, whose setters each return
 * the builder for chaining. build copies every builder value into a new config. When no player
 * factory or timer was given, the constructor creates defaults from ExoMediaPlayerFactory and
 * DefaultTicker. Most fields are final after construction; enableAudioFocus, debug and
 * playerFactory stay writable.
 */
package videoplayer.manager;

import androidx.annotation.Nullable;

import videoplayer.timer.DefaultTicker;
import videoplayer.timer.Ticker;

import player.ExoMediaPlayerFactory;

/**
 * 配置
 */
public class PlayerConfig {

    public static final class Builder {
        private boolean enableAudioFocus;

        private boolean enableOrientation;
        private boolean enableMediaCodec;
        /**
         * Caching and looping default to true. Every other flag defaults to false, playerType to
         * 0, and the factory, store and timer to null.
         */
        private boolean enableCache = true;
        private boolean debug;
        private int playerType;
        private PlayerFactory playerFactory;
        private KeyValueStore cacheStore;
        private boolean enableLoop = true;
        private Ticker timer;

        /**
         * Each call builds a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        /**
         * 设置是否循环播放
         */
        public Builder setEnableLoop(boolean enableLoop) {
            this.enableLoop = enableLoop;
            return this;
        }

        /**
         * 播放前是否缓存视频，默认true
         */
        public Builder setEnableCache(boolean enableCache) {
            this.enableCache = enableCache;
            return this;
        }

        /**
         * 是否自动旋转
         */
        public Builder setEnableOrientation(boolean enableOrientation) {
            this.enableOrientation = enableOrientation;
            return this;
        }

        /**
         * 播放日志
         */
        @Deprecated
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 是否开启AudioFocus监听
         */
        public Builder setEnableAudioFocus(boolean enableAudioFocus) {
            this.enableAudioFocus = enableAudioFocus;
            return this;
        }

        /**
         * 是否启用硬解码
         */
        public Builder setEnableMediaCodec(boolean enableMediaCodec) {
            this.enableMediaCodec = enableMediaCodec;
            return this;
        }

        /**
         * 播放器
         */
        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        /**
         * 缓存接口
         */
        public Builder setCacheStore(@Nullable KeyValueStore cacheStore) {
            // Null is accepted and kept as is; unlike the factory and timer, this value gets no
            // default.
            this.cacheStore = cacheStore;
            return this;
        }

        /**
         * 定时器
         */
        public Builder setTimer(Ticker timer) {
            this.timer = timer;
            return this;
        }

        /**
         * 播放器类型
         */
        public Builder setPlayerType(int playerType) {
            // The value is only copied into the config; nothing in this class uses it to choose
            // the factory.
            this.playerType = playerType;
            return this;
        }
    }

    public final boolean enableOrientation;
    public boolean enableAudioFocus;
    public final boolean enableMediaCodec;
    public final boolean enableCache;
    /**
     * Not final, so PlayerManager.setDebug can change this after build.
     */
    public boolean debug;
    public final boolean enableLoop;
    /**
     * Public and non-final, so the factory of an existing config can be replaced after build.
     */
    public PlayerFactory playerFactory;
    public final KeyValueStore cacheStore;
    public final Ticker timer;
    public final int playerType;

    public static Builder builder() {
        return new Builder();
    }

    private PlayerConfig(Builder builder) {
        this.enableAudioFocus = builder.enableAudioFocus;
        this.enableOrientation = builder.enableOrientation;
        this.enableMediaCodec = builder.enableMediaCodec;
        this.enableCache = builder.enableCache;
        this.cacheStore = builder.cacheStore;
        this.debug = builder.debug;
        this.playerType = builder.playerType;
        // A factory set on the builder is used as given; only a null builder value falls back to a
        // created one.
        if (builder.playerFactory == null) {
            playerFactory = ExoMediaPlayerFactory.create();
        } else {
            playerFactory = builder.playerFactory;
        }
        // The timer follows the same rule: a builder value is used as given, and null falls back
        // to DefaultTicker.create().
        if (builder.timer == null) {
            timer = DefaultTicker.create();
        } else {
            timer = builder.timer;
        }
        this.enableLoop = builder.enableLoop;
    }
}
