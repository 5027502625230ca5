package com.garrotec.lyjy.ui.common.activity.download;

import com.liulishuo.okdownload.UnifiedListenerManager;

/**
 * The one OkDownload listener manager of the app, so every download screen attaches to and
 * detaches from the same tasks' listeners.
 */
public class MyUnifiedListenerManager {

    private static final UnifiedListenerManager MANAGER = new UnifiedListenerManager();

    public static UnifiedListenerManager getListenerManager() {
        return MANAGER;
    }
}
