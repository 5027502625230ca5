// Stand-in for AgentWeb's com.just.agentweb.AgentWebConfig: clearing what the WebViews cached on disk.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Deletes the WebView's HTTP cache directories under the app's cache dir. */
    public static void clearDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        // Chromium's WebView keeps its cache in one of these, depending on its version.
        delete(new File(cacheDir, "WebView"));
        delete(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
