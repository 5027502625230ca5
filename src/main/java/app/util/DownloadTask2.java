/*
 * Downloads a URL into a local file on a worker thread with OkHttp. When a listener is given, it
 * reports progress, finish and errors back on the looper that created the instance. Both start
 * methods first cancel pending work, then store a new `Call` in `call` and run it on `thread`; the
 * response body is streamed through `copyStream()` into a `RandomAccessFile`. In the listener path
 * that file is a `ProgressRandomAccessFile`, whose `write()` posts `WHAT_PROGRESS` at most every
 * 100 ms and posts `WHAT_FINISH` once the byte count reaches `totalLength`. `handler` turns those
 * messages into `DownloadListener3` calls and runs `release()` after finishing. Because `handler`
 * is built from `Looper.myLooper()`, the instance must be constructed on a thread that has a
 * Looper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask2 {
    /**
     * Message codes sent by the worker thread and dispatched by `handler`.
     */
    private static final int WHAT_PROGRESS = 1;
    private static final int WHAT_FINISH = 2;
    private static final int WHAT_ERROR = 3;
    /**
     * 8192 bytes, used by `copyStream()` both as the `BufferedInputStream` size and as the size of
     * each chunk written.
     */
    public final int bufferSize = 1024 * 8;
    public Thread thread;
    /**
     * Set by `downloadCall()` from the response's content length. It is -1 when the server gives
     * no length, and it keeps its last value across downloads.
     */
    public long totalLength = 0;
    /**
     * Baseline for the speed figure in `ProgressRandomAccessFile.write()`.
     */
    public long startTime = System.currentTimeMillis();
    public OkHttpClient client = null;
    public Call call = null;
    public DownloadListener3 listener;

    /**
     * Runs on the creating thread's looper, so listener callbacks can touch UI there.
     */
    @SuppressLint({"HandlerLeak"})
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_PROGRESS:
                    DownloadProgress p = (DownloadProgress) msg.obj;
                    // The total is attached here rather than on the worker thread. Messages come
                    // only from `downloadCall()` and `ProgressRandomAccessFile`, and both are used
                    // only after `startDownloadWithListener()` has set `listener`.
                    p.setTotal(totalLength);
                    listener.onProgress(p);
                    break;
                case WHAT_FINISH:
                    listener.onFinish();
                    // Finishing tears the task down. `release()` clears `handler`, and the worker
                    // thread's later sends check that field for null.
                    release();
                    break;
                case WHAT_ERROR:
                    listener.onError((String) msg.obj);
                    break;
            }
        }
    };

    public DownloadTask2() {

        // One client per task, reused by every download it starts.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(30, TimeUnit.SECONDS)//设置写数据超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置读数据超时时间
                .build();

    }

    /**
     * Unlike `cancelTasks()`, this also drops `handler`, so a released instance stops delivering
     * callbacks.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(WHAT_PROGRESS);
            handler.removeMessages(WHAT_FINISH);
            handler.removeMessages(WHAT_ERROR);
            handler = null;
        }
        if (call != null) {
            // Cancelling makes the blocked `execute()` or body read on the worker thread throw an
            // `IOException`, which ends that thread's copy.
            call.cancel();
            call = null;
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

    }

    /**
     * Stops the current download but keeps `handler`, so the same instance can start another
     * download straight after.
     */
    public final void cancelTasks() {
        if (handler != null) {
            handler.removeMessages(WHAT_PROGRESS);
            handler.removeMessages(WHAT_FINISH);
            handler.removeMessages(WHAT_ERROR);
        }
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

    }

    /**
     * Writes the input as the file's whole content and returns the byte count, or -1 if either
     * stream is null. Both streams and the file are closed even when the copy throws.
     */
    public final int copyStream(InputStream inputstream, RandomAccessFile outputstream) throws IOException {

        if (inputstream == null || outputstream == null) {
            return -1;
        }
        // Each loop pass moves at most `bufferSize` bytes. With a `ProgressRandomAccessFile`
        // target, each pass is one `write()` call and so one progress check.
        byte[] buffer = new byte[bufferSize];
        BufferedInputStream in = new BufferedInputStream(inputstream, bufferSize);
        int read = 0;
        int totalRead = 0;
        try {
            // The request asks for the whole file, so an existing file at this path is emptied
            // first rather than extended.
            outputstream.setLength(0);
            // `read()` returns -1 only at the end of the body; a cancelled call ends the loop with
            // an exception instead.
            while ((read = in.read(buffer, 0, bufferSize)) != -1) {
                outputstream.write(buffer, 0, read);
                totalRead += read;
            }
        } finally {
            try {
                outputstream.close();
                in.close();
                inputstream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalRead;
    }

    public void startDownload(String url, File f) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        // Cancels the previous call and thread before their fields are overwritten, so only one
        // download per instance runs at a time.
        cancelTasks();
        Request request1 = new Request.Builder().url(url).build();
        call = client.newCall(request1);
        thread = new Thread(() -> {
            downloadRequest(f, request1);
        });
        thread.start();
    }

    public void startDownloadWithListener(String url, File f, DownloadListener3 listener) {
        // Same URL check as `startDownload()`. A rejected URL never reaches the listener.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        cancelTasks();
        this.listener = listener;
        // Reset here so the speed reported for this download counts only its own elapsed time.
        startTime = System.currentTimeMillis();
        Request request1 = new Request.Builder().url(url).build();
        call = client.newCall(request1);
        thread = new Thread(() -> {
            downloadCall(f);
        });
        thread.start();
    }

    /**
     * Listener-free download. The body is written whatever the HTTP status, and failures are only
     * printed.
     */
    private void downloadRequest(File f, Request request1) {
        try {
            Response r = call.execute();
            RandomAccessFile threadfile = new RandomAccessFile(f, "rw");
            InputStream data = r.body().byteStream();
            copyStream(data, threadfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadCall(File f) {
        try {
            //利用OKhttp发送一条请求，请求下载指定链接的文件
            Response r = call.execute();
            // A non-2xx status closes the response and goes to the catch block, so the listener
            // gets `onError()` with, for example, "HTTP 404" in the message.
            if (!r.isSuccessful()) {
                r.close();
                throw new IOException("HTTP " + r.code());
            }
            // Passing 0 makes `dpix` count from zero, since `copyStream()` rewrites the whole
            // file.
            ProgressRandomAccessFile threadfile = new ProgressRandomAccessFile(f, "rw", 0);
            // OkHttp reports -1 when the length is unknown. Then percent is reported as 0 and
            // WHAT_FINISH is sent after the copy instead of from write().
            totalLength = r.body().contentLength();
            InputStream data = r.body().byteStream();
            copyStream(data, threadfile);
            if (totalLength <= 0) {
                // The field is copied first because `release()` on the looper thread can set it to
                // null between the check and the send.
                Handler fh = handler;
                if (fh != null) {
                    fh.sendEmptyMessage(WHAT_FINISH);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo("下载错误>>" + e.getMessage());
            // Any failure, including a cancelled call, reaches the listener as `onError()`,
            // provided the handler is still set.
            Message message = new Message();
            message.what = WHAT_ERROR;
            message.obj = "下载失败 " + e.getMessage();
            Handler h = handler;
            if (h != null) {
                h.sendMessage(message);
            }
        }

    }

    public long getTotalLength() {
        return totalLength;
    }

    /**
     * 下载进度类
     */
    public final class ProgressRandomAccessFile extends RandomAccessFile {
        /**
         * Bytes written so far, counted from the offset given to the constructor; the percentage
         * is based on this.
         */
        public long dpix = 0;
        /**
         * Bytes written by this instance only, used for the speed figure.
         */
        public long sessionBytes = 0;
        /**
         * Time of the last progress message, used to limit messages to one per 100 ms.
         */
        public long lastReportTime;

        public ProgressRandomAccessFile(File file, String mode, long dpi) throws FileNotFoundException {
            super(file, mode);
            this.dpix = dpi;
            lastReportTime = System.currentTimeMillis();
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            dpix += count;
            sessionBytes += count;
            // startTime is reset when startDownloadWithListener() starts this download.
            // Seconds are rounded down, and 0 is raised to 1 to avoid dividing by zero. Example:
            // 5,242,880 bytes after 2.7 s gives deta 2 and a speed of 2,621,440 B/s.
            long deta = (System.currentTimeMillis() - startTime) / 1000;//秒
            deta = deta == 0 ? deta + 1 : deta;
            //计算下载速度
            long speed = sessionBytes / deta;
            //设置百分比进度
            double percent = totalLength > 0 ? dpix * 1.0f / totalLength : 0;
            // Throttles progress messages. Chunks arriving within 100 ms of the last report only
            // update the counters.
            if (System.currentTimeMillis() - lastReportTime >= 100) {
                Message m = new Message();
                m.what = WHAT_PROGRESS;
                DownloadProgress p = new DownloadProgress();
                p.setDownloaded(dpix);
                p.setSpeed(speed);
                p.setPercent((int) (percent * 100));
                m.obj = p;
                handler.sendMessage(m);

                lastReportTime = System.currentTimeMillis();
            }
            // Sent from the write that reaches `totalLength`. Any later write at or past the total
            // sends it again.
            if (percent >= 1) {
                handler.sendEmptyMessage(WHAT_FINISH);
            }

        }

    }

    /**
     * 下载进度及速度
     */
    public static class DownloadProgress {
        public int percent;//进度百分比[0,100]
        public long downloaded;//已下载字节数
        public long total;//总字节数
        public long speed;//下载速度(字节/秒)

        public DownloadProgress() {

        }

        /**
         * Sets only the percentage; the other fields stay 0.
         */
        public DownloadProgress(int percent) {
            this.percent = percent;
        }

        public long getTotal() {
            return total;
        }

        public long getDownloaded() {
            return downloaded;
        }

        public int getPercent() {
            return percent;
        }

        public long getSpeed() {
            return speed;
        }

        public void setDownloaded(long downloaded) {
            this.downloaded = downloaded;
        }

        public void setSpeed(long speed) {
            this.speed = speed;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

    /**
     * 下载进度监听回调方法
     */
    public interface DownloadListener3 {
        public void onProgress(DownloadProgress p);

        public void onError(String errmsg);

        public void onFinish();
    }
}
