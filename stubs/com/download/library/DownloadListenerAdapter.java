// Stand-in for Downloader's com.download.library.DownloadListenerAdapter: a download's callbacks, all on the main thread.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    /** usedTime is the time since the start, in milliseconds. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /**
     * throwable is null on success; path is the file written. Return true when the result was
     * handled here, false to let the downloader open the file itself when asked to.
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
