// Stand-in for the crash manager library's com.crashmanager.CrashManager: writes uncaught crashes to a log file.
package com.crashmanager;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashManager implements Thread.UncaughtExceptionHandler {

    private final File dir;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashManager(File dir, Thread.UncaughtExceptionHandler previous) {
        this.dir = dir;
        this.previous = previous;
    }

    /** Logs each uncaught exception under files/crash, then hands it on to the handler before. */
    public static synchronized void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof CrashManager) {
            return;
        }
        File dir = new File(context.getApplicationContext().getFilesDir(), "crash");
        Thread.setDefaultUncaughtExceptionHandler(new CrashManager(dir, current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            write(thread, e);
        } catch (IOException | RuntimeException ignored) {
            // A failed log must not hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    private void write(Thread thread, Throwable e) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(now);
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + stamp + ".log")))) {
            out.println("time: " + now);
            out.println("thread: " + thread.getName());
            out.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                    + " (API " + Build.VERSION.SDK_INT + ")");
            out.println();
            e.printStackTrace(out);
        }
    }
}
