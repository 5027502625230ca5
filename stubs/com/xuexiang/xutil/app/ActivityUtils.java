// Stand-in for XUtil's com.xuexiang.xutil.app.ActivityUtils: starting screens from anywhere.
package com.xuexiang.xutil.app;

import android.content.Intent;
import android.os.Parcelable;

import com.xuexiang.xutil.XUtil;

import java.io.Serializable;
import java.util.Map;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        // Started from the application context, which needs a task of its own to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XUtil.getContext().startActivity(intent);
    }

    public static void startActivity(Class<?> cls, Map<String, Object> extras) {
        Intent intent = new Intent(XUtil.getContext(), cls);
        if (extras != null) {
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                putExtra(intent, e.getKey(), e.getValue());
            }
        }
        startActivity(intent);
    }

    public static void startActivity(Class<?> cls, String key, Object value) {
        Intent intent = new Intent(XUtil.getContext(), cls);
        putExtra(intent, key, value);
        startActivity(intent);
    }

    /** Puts the value under its own type, so the screen reads it back with the matching getter. */
    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null || value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
