// Stand-in for XUtil's com.xuexiang.xutil.file.FileUtils: file checks and sizes by path.
package com.xuexiang.xutil.file;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** The file's size for display, such as "1.50MB"; empty when there is no such file. */
    public static String getFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        long bytes = file.length();
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
