/*
 * Wraps android.util.Log under the fixed DKPlayer tag and drops each message while logging is
 * switched off.
 */
package app.player2;

import android.util.Log;

import videoplayer.manager.PlayerManager;

/**
 * 播放器日志工具类，支持日志开关控制
 */
public final class PlayerLog {

    public static final String TAG = "DKPlayer";
    /**
     * Set from the player manager's debug config when the class first loads; being a static shared
     * flag, setEnabled changes it afterwards for every caller.
     */
    public static boolean enabled = PlayerManager.getConfig().debug;

    /**
     * 设置日志开关
     */
    public static void setEnabled(boolean enabled) {
        PlayerLog.enabled = enabled;
    }

    /**
     * Debug 日志
     */
    public static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Info 日志
     */
    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Warn 日志
     */
    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    /**
     * Error 日志
     */
    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
