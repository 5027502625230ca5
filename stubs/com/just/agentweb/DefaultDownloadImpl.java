// Stand-in for AgentWeb's com.just.agentweb.DefaultDownloadImpl: hands a page's downloads to the Downloader.
package com.just.agentweb;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

public class DefaultDownloadImpl implements DownloadListener {

    private final Context context;
    private final PermissionInterceptor permissionInterceptor;

    public DefaultDownloadImpl(Context context, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.context = context;
        this.permissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // In this stub a download goes ahead as soon as the interceptor allows it. AgentWeb's
        // class also asks for the storage permission itself when it is missing.
        if (permissionInterceptor != null && permissionInterceptor.intercept(url,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "download")) {
            return;
        }
        ResourceRequest request = createResourceRequest(url);
        // What the page told about the file names it and types it when the server doesn't.
        request.setUserAgent(userAgent)
                .setContentDisposition(contentDisposition)
                .setMimetype(mimetype)
                .setContentLength(contentLength);
        taskEnqueue(request);
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance(context).url(url).setEnableIndicator(true).autoOpenIgnoreMD5();
    }

    protected void taskEnqueue(ResourceRequest request) {
        request.enqueue(new DownloadListenerAdapter());
    }
}
