// Stand-in for Downloader's com.download.library.ResourceRequest: the settings of one download, then its start.
package com.download.library;

import java.io.File;

public class ResourceRequest {

    private final DownloadImpl downloader;
    private final Extra extra = new Extra();

    ResourceRequest(DownloadImpl downloader, String url) {
        this.downloader = downloader;
        extra.url = url;
    }

    public ResourceRequest target(File target) {
        extra.target = target;
        return this;
    }

    /** Reports progress as often as it moves instead of about once a second. */
    public ResourceRequest quickProgress() {
        extra.quickProgress = true;
        return this;
    }

    /** Shows the download's progress as a notification. */
    public ResourceRequest setEnableIndicator(boolean enable) {
        extra.enableIndicator = enable;
        return this;
    }

    /** Opens the finished file with a viewer app unless the listener handled the result. */
    public ResourceRequest autoOpenIgnoreMD5() {
        extra.autoOpen = true;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        extra.retry = Math.max(0, retry);
        return this;
    }

    /** The longest a read may wait for data, in milliseconds. */
    public ResourceRequest setBlockMaxTime(long millis) {
        extra.blockMaxTime = millis;
        return this;
    }

    public ResourceRequest setUserAgent(String userAgent) {
        extra.userAgent = userAgent;
        return this;
    }

    public ResourceRequest setContentDisposition(String contentDisposition) {
        extra.contentDisposition = contentDisposition;
        return this;
    }

    public ResourceRequest setMimetype(String mimetype) {
        extra.mimetype = mimetype;
        return this;
    }

    public ResourceRequest setContentLength(long contentLength) {
        extra.contentLength = contentLength;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        downloader.enqueue(extra, listener);
    }
}
