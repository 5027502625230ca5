// Stand-in for okhttputils' com.zhy.http.okhttp.callback.FileCallBack: saves the response body to a file.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String destDir;
    private final String destFileName;

    public FileCallBack(String destDir, String destFileName) {
        this.destDir = destDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File file = new File(dir, destFileName);
        // Written aside and moved at the end, so a broken download never looks like a whole file.
        File part = new File(dir, destFileName + ".part");
        ResponseBody body = response.body();
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                float progress = total > 0 ? done * 1f / total : 0f;
                // Only whole-percent steps are posted, so a fast download doesn't flood the main thread.
                int percent = (int) (progress * 100);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    main.post(() -> inProgress(progress, total, id));
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            part.delete();
            throw new IOException("can't write " + file);
        }
        return file;
    }
}
