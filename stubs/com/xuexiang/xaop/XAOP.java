// Stand-in for XAOP's com.xuexiang.xaop.XAOP: set-up of the utilities and the disk cache.
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.cache.XDiskCache;
import com.xuexiang.xutil.XUtil;

import java.io.File;

public final class XAOP {

    private XAOP() {
    }

    public static void init(Application application) {
        XUtil.init(application);
        XDiskCache.getInstance().setDirectory(new File(application.getCacheDir(), "xaop_disk_cache"));
    }
}
