package video.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Utilities for the video cache directories.
 */
public final class ProxyCacheUtils {
    public static final String CACHE_DIR_NAME = "video-cache";

    /**
     * Deletes a file or a directory together with its descendants.
     *
     * @param path The root folder path
     */
    public static boolean deleteRecursive(String path) {
        // Returns true when the path does not exist. Otherwise the result comes only from the
        // final delete of path itself.
        boolean ret = true;

        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                ret = file.delete();
            } else {
                String[] files = file.list();
                if (files != null) {
                    for (String subPath : files) {
                        // Children go first because a directory must be empty before delete()
                        // succeeds. Their own results are ignored, and any failure shows up as the
                        // parent delete failing.
                        deleteRecursive(path + File.separator + subPath);
                    }
                }
                ret = file.delete();
            }
        }

        return ret;
    }

    /**
     * Delete all files in the directory
     * Note: Not include sub directories in the directory
     *
     * @param dir The directory will be deleted files
     */
    public static boolean clearDirectoryFiles(File dir) {
        // listFiles() returns null for a non-directory or on an I/O error, which counts as
        // success. The loop stops at the first file that fails to delete.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isDirectory() && file.exists()) {
                    if (!file.delete()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Gets the root directory of cache.
     */
    public static File getCacheRootDir(Context context) {
        File externalCacheDir = null;

        // Whether sdcard present and mount well
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            externalCacheDir = context.getExternalCacheDir();
        }

        File cacheDir = externalCacheDir;

        if (cacheDir == null) {
            // If external storage not available, get internal cache directory
            cacheDir = context.getCacheDir();
        }

        // This is the last resort when both context directories are null. The path is only built
        // here and is never created.
        if (cacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            cacheDir = new File(cacheDirPath);
        }

        return cacheDir;
    }

    /**
     * Gets the directory of video cache.
     */
    public static File getVideoCacheDir(Context context) {
        // The subdirectory is not created here. Callers must create it before writing.
        return new File(getCacheRootDir(context), CACHE_DIR_NAME);
    }

}
