// Stand-in for Downloader's com.download.library.Extra: what one download is, passed back with each callback.
package com.download.library;

import java.io.File;

public class Extra {

    String url;
    /** A directory (the file name then comes from the response) or the file itself. */
    File target;
    File file;
    boolean quickProgress;
    boolean enableIndicator;
    boolean autoOpen;
    int retry;
    long blockMaxTime;
    String userAgent;
    String contentDisposition;
    String mimetype;
    long contentLength = -1;
    int notifiedPercent = -1;

    public String getUrl() {
        return url;
    }

    /** The file being written, known once the download has started. */
    public File getFile() {
        return file;
    }
}
