// Stand-in for Polyv's PolyvSPUtils (com.easefun.polyvsdk.util); a plain stand-in over SharedPreferences.
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PolyvSPUtils {

    private final SharedPreferences prefs;

    private PolyvSPUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("polyv_sp", Context.MODE_PRIVATE);
    }

    // Not cached: the platform already keeps one preferences object per file.
    public static PolyvSPUtils getInstance(Context context) {
        return new PolyvSPUtils(context);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
