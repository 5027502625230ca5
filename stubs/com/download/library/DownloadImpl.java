// Stand-in for Downloader's com.download.library.DownloadImpl: downloads over OkHttp on a background thread.
package com.download.library;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadImpl {

    private static final String CHANNEL = "downloads";
    private static DownloadImpl instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Downloader");
        t.setDaemon(true);
        return t;
    });

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl(context);
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(this, url);
    }

    void enqueue(Extra extra, DownloadListenerAdapter listener) {
        executor.execute(() -> run(extra, listener));
    }

    private void run(Extra extra, DownloadListenerAdapter listener) {
        long start = SystemClock.elapsedRealtime();
        OkHttpClient http = extra.blockMaxTime > 0
                ? client.newBuilder().readTimeout(extra.blockMaxTime, TimeUnit.MILLISECONDS).build() : client;
        Throwable error = null;
        boolean[] started = {false};
        // The first try and then up to retry more, each from the beginning of the file.
        for (int attempt = 0; attempt <= extra.retry; attempt++) {
            try {
                download(http, extra, listener, start, started);
                error = null;
                break;
            } catch (Exception e) {
                error = e;
            }
        }
        File file = extra.file != null ? extra.file : targetDir(extra);
        Throwable result = error;
        main.post(() -> {
            notifyProgress(extra, -1, -1, result == null ? "下载完成" : "下载失败");
            boolean handled = listener.onResult(result, Uri.fromFile(file), extra.url, extra);
            if (!handled && result == null && extra.autoOpen) {
                open(file);
            }
        });
    }

    private void download(OkHttpClient http, Extra extra, DownloadListenerAdapter listener, long start,
                          boolean[] started) throws IOException {
        Request.Builder request = new Request.Builder().url(extra.url);
        if (extra.userAgent != null) {
            request.header("User-Agent", extra.userAgent);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + extra.url);
            }
            ResponseBody body = response.body();
            // The server's answer wins over what the page said about the file.
            String disposition = response.header("Content-Disposition", extra.contentDisposition);
            String mimetype = body.contentType() != null ? body.contentType().toString() : extra.mimetype;
            long length = body.contentLength() > 0 ? body.contentLength() : extra.contentLength;
            // As the library does by default, each url gets its own folder named by its md5.
            extra.file = isFileTarget(extra) ? extra.target
                    : new File(new File(targetDir(extra), md5(extra.url)), fileName(extra.url, disposition, mimetype));
            File parent = extra.file.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("can't create " + parent);
            }
            if (!started[0]) {
                started[0] = true;
                main.post(() -> listener.onStart(extra.url, extra.userAgent, disposition, mimetype, length, extra));
            }
            File part = new File(extra.file.getPath() + ".part");
            long interval = extra.quickProgress ? 50 : 1000;
            long lastReport = 0;
            long done = 0;
            // Each attempt reopens the .part file and writes it again from the first byte, with no
            // Range header sent. This stub therefore never resumes a broken download, unlike
            // Downloader, which can continue one from where it stopped.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= interval) {
                        lastReport = now;
                        postProgress(extra, listener, done, length, now - start);
                    }
                }
            } catch (IOException e) {
                part.delete();
                throw e;
            }
            postProgress(extra, listener, done, length > 0 ? length : done, SystemClock.elapsedRealtime() - start);
            if (extra.file.exists() && !extra.file.delete() || !part.renameTo(extra.file)) {
                part.delete();
                throw new IOException("can't write " + extra.file);
            }
        }
    }

    private void postProgress(Extra extra, DownloadListenerAdapter listener, long done, long length, long used) {
        main.post(() -> {
            notifyProgress(extra, done, length, null);
            listener.onProgress(extra.url, done, length, used);
        });
    }

    /**
     * The name from the header or the url; the type only fills in a missing extension, since
     * servers often send application/octet-stream for documents the app tells apart by extension.
     */
    private static String fileName(String url, String disposition, String mimetype) {
        String name = URLUtil.guessFileName(url, disposition, null);
        return name.endsWith(".bin") ? URLUtil.guessFileName(url, disposition, mimetype) : name;
    }

    /** Lower-case hex md5 of the text. */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A target that is no directory and has an extension names the file itself. */
    private static boolean isFileTarget(Extra extra) {
        return extra.target != null && !extra.target.isDirectory() && extra.target.getName().contains(".");
    }

    /** The directory the file goes into: the target's, or the app's own download dir. */
    private File targetDir(Extra extra) {
        if (extra.target != null) {
            return isFileTarget(extra) ? extra.target.getParentFile() : extra.target;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : new File(context.getFilesDir(), "download");
    }

    /** The progress notification; done < 0 means finished, with result as its text. */
    private void notifyProgress(Extra extra, long done, long length, String result) {
        int percent = length > 0 ? (int) (done * 100 / length) : 0;
        // Re-posted only when the shown percentage moves; the system drops too frequent updates.
        if (!extra.enableIndicator || result == null && percent == extra.notifiedPercent) {
            return;
        }
        extra.notifiedPercent = percent;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL)
                : new Notification.Builder(context);
        b.setContentTitle(extra.file != null ? extra.file.getName() : extra.url);
        if (result == null) {
            b.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true)
                    .setProgress(100, percent, length <= 0);
        } else {
            b.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true).setContentText(result);
        }
        nm.notify(extra.url.hashCode(), b.build());
    }

    /** Opens the file with a viewer app, shared through the app's FileProvider. */
    private void open(File file) {
        try {
            PackageManager pm = context.getPackageManager();
            ProviderInfo[] providers = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            String authority = null;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
                if (FileProvider.class.isAssignableFrom(Class.forName(p.name))) {
                    authority = p.authority;
                    break;
                }
            }
            if (authority == null) {
                return;
            }
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, authority, file), type != null ? type : "*/*")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            // No provider path for the file or no app for its type: the file stays where it is.
        }
    }
}
