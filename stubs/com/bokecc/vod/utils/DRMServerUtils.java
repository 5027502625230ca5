// Stand-in for CC's DRMServerUtils (com.bokecc.vod.utils); a plain stand-in: no DRM proxy is served, only its running state is kept.
package com.bokecc.vod.utils;

public class DRMServerUtils {

    private static boolean running;

    public static synchronized void start() {
        running = true;
    }

    public static synchronized void stop() {
        running = false;
    }
}
