// Stand-in for XUtil's com.xuexiang.xutil.XUtil: holds the application context for the other utilities.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public final class XUtil {

    private static Application application;

    private XUtil() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        if (application == null) {
            // Not initialised (App skips XAOP.init on some screens): ask the framework for the
            // running application, a hidden call that is present on every Android version.
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUtil is not initialised", e);
            }
        }
        return application;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
