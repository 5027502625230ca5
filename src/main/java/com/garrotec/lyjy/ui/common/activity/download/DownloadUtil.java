/*
 * Builds OkDownload tasks for course videos and works out where their files live. Both task
 * builders take a url, directory and file name; the DownLoadVideo overloads take the directory
 * from getDownloadCourseDir and the name from getDownloadFileName, so a video's location is fixed
 * by its course id, video id and url extension. The directory helpers create missing folders as a
 * side effect, and use app-specific external storage when it is mounted, otherwise the internal
 * files area.
 */
package com.garrotec.lyjy.ui.common.activity.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.garrotec.lyjy.App;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

import app.util.ScreenUtils;
import app.util.UserSession;

public class DownloadUtil {
    /**
     * Same url, directory and name as createTasK(DownLoadVideo), so both describe the same file.
     */
    public static DownloadTask createPreTasK(DownLoadVideo dv) {
        return createPreTasK(dv.getVideoUrl(), getDownloadCourseDir(dv.getCourseId()), getDownloadFileName(dv.getVideoId(), dv.getVideoUrl()));
    }

    public static DownloadTask createTasK(DownLoadVideo dv) {
        return createTasK(dv.getVideoUrl(), DownloadUtil.getDownloadCourseDir(dv.getCourseId()), getDownloadFileName(dv.getVideoId(), dv.getVideoUrl()));
    }

    /**
     * Adds only the Authorization header and none of createTasK's tuning options, so library
     * defaults apply.
     */
    public static DownloadTask createPreTasK(String url, String dirPath, String filename) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, dirPath, filename);
        if (UserSession.isLoggedIn()) {
            builder.addHeader("Authorization", "bearer " + UserSession.getAccessToken());
        }
        return builder.build();
    }


    public static DownloadTask createTasK(String url, String dirPath, String filename) {
        // One connection, no pre-allocation, the file name fixed to the given one rather than
        // taken from the response, an already completed file passes without downloading again, and
        // progress callbacks come at most every 1500 ms on the UI thread.
        DownloadTask.Builder builder = new DownloadTask.Builder(url, dirPath, filename)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(1500)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(0)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(65536)
                .setSyncBufferIntervalMillis(2000);

        // Headers are added only while logged in; the timestamp is read at build time, so a task
        // started later still carries its build time.
        if (UserSession.isLoggedIn()) {
            builder.addHeader("AppID", "1");
            builder.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
            builder.addHeader("Domain", UserSession.getTenantId());
            builder.addHeader("Version", ScreenUtils.getVersionName());
            builder.addHeader("DeviceId", UserSession.getGrantedKey());
            builder.addHeader("Authorization", "bearer " + UserSession.getAccessToken());
        }
        return builder.build();
    }

    //视频下载目录
    public static String getDownloadCourseDir(String courseId) {
        // The course folder name starts with a dot, so course 42 gives .42 under the downloads
        // root; the folder is created when missing, so calling this has a side effect.
        String path = getRootDir(App.getInstance().getApplicationContext(), Environment.DIRECTORY_DOWNLOADS) + File.separator + "." + courseId;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return path;
    }


    //视频文件 名称
    public static String getDownloadFileName(String videoId, String url) {
        // The extension is whatever follows the last dot, e.g. video "v1" and ".../a.mp4" give
        // "v1.mp4"; a url whose path has no extension gives "v1"; with no dot past index 0 and no
        // slash the whole url follows "v1.".
        int dot = url.lastIndexOf(".");
        // dot > 0 skips a leading dot, and the slash check ignores dots in host or folder names,
        // so a url ending in v.1/a has no extension and gives just the video id.
        if (dot > 0 && dot > url.lastIndexOf("/")) {
            return videoId + url.substring(dot);
        }
        return url.indexOf('/') >= 0 ? videoId : videoId + "." + url;
    }

    //获取文件绝对路径
    public static String getDownloadFilePath(String courseId, String filename) {
        // Same folder as getDownloadCourseDir, created when missing, with the file name appended.
        String path = getRootDir(App.getInstance().getApplicationContext(), Environment.DIRECTORY_DOWNLOADS) + File.separator + "." + courseId;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        path += File.separator + filename;
        return path;
    }

    //视频下载地址
    public static String getDownloadUrl(String url) {
        String downloadUrl = url;

        if (!TextUtils.isEmpty(downloadUrl)) {
            // Turns a playlist path into a direct mp4 path, so a url ending v1/index.m3u8 becomes
            // one ending v1.mp4; empty or null urls come back unchanged.
            downloadUrl = downloadUrl.replace("/index.m3u8", ".mp4");
        }
        return downloadUrl;
    }

    public static File getPublicDir(String type) {
        //保存到公有目录 (目录不存在时创建目录)
        File dirPath = null;
        // Returns null when external storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dirDownload = Environment.getExternalStoragePublicDirectory(type);
            String parentDir = dirDownload.getPath();
            File destDir = new File(parentDir + File.separator + "acmelearn");
            // Creates a fixed subfolder under the public directory of the given type when it is
            // absent.
            if (!destDir.isDirectory() || !destDir.exists()) {
                destDir.mkdirs();
            }
            dirPath = destDir;
        }
        return dirPath;
    }

    /**
     * 获取根目录
     */
    public static File getRootDir(Context context, String type) {
        File dirPath;
        // When storage is mounted, the platform's app-specific external directory for that type.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPath = context.getApplicationContext().getExternalFilesDir(type);
        } else {
            // Otherwise a folder named after the type under internal files, created when missing.
            String files = context.getApplicationContext().getFilesDir().getPath();
            File dir = new File(files + File.separator + type);
            if (!dir.exists() || !dir.isFile()) {
                dir.mkdirs();
            }
            dirPath = dir;
        }
        return dirPath;
    }

    /**
     * 获取sd卡公共目录
     *
     * @param type sd卡公共文件夹目录类型
     */
    public static File getSDPublicDir(String type) {
        // Unlike getPublicDir, no storage check, no subfolder and no folder creation.
        return Environment.getExternalStoragePublicDirectory(type);
    }

}
