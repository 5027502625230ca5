/*
 * Displays a document named by intent extras, preferring an existing local file over the URL. URLs
 * with an office-type extension map to a cache path under the resource directory, in a folder
 * named by the URL's MD5 hash. If that file is missing, the URL is loaded in an AgentWeb view
 * whose custom downloader saves the file, shows progress, and then calls showFile. Only PDFs
 * render in-app. Any other path shows a failure text and a dialog to open the file with a system
 * app or send it elsewhere. filePath and localFilePath are shared by the load path, the download
 * callback, sharing and that dialog.
 */
package com.garrotec.lyjy.ui.common;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import event.EventType;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;

import app.binding.OfficeWebBinding;
import app.util.FileStorage;
import app.util.FileUtils2;
import app.util.LogUtils;
import app.util.ShareUtils;

import share.ShareHelper;

import java.io.File;

public class OfficeWebActivity extends BaseActivity<OfficeWebBinding> {

    public AlertDialog optionsDialog;
    public String url = "";
    public String title = "";
    public boolean showDownloadButton;
    public com.just.agentweb.AgentWeb agentWeb;
    public String filePath = "";
    public String fileType = "";
    public String localFilePath = "";

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Item index 0 opens the file in a system app and index 1 sends it; onOptionSelected
        // branches on this index.
        optionsDialog = new AlertDialog.Builder(mContext)
                .setItems(new String[]{"系统应用打开", "发送到其它应用"}, this::onOptionSelected)
                .create();
    }

    @Override
    public void initViewBinding() {
        vb = OfficeWebBinding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.ivBack, this::onBackClick);
        ClickUtils.onClickDebounced(vb.ivClose, this::onCloseClick);
        ClickUtils.onClickDebounced(vb.tvOpenFail, this::showOptionsDialog);
        ClickUtils.onClickDebounced(vb.ivShare, this::shareFile);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("PARAM_TITLE");
        url = intent.getStringExtra("PARAM_CONTENT");
        localFilePath = intent.getStringExtra("PARAM_CONTENT2");

        // The share button only appears when the caller passes true.
        showDownloadButton = intent.getBooleanExtra("PARAM_BOOLEAN", false);
        if (showDownloadButton) {
            vb.ivShare.setVisibility(View.VISIBLE);
        }

        // Returning here skips the local-file check too, so a caller must pass a URL even for a
        // file that is already local.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.isEmpty(title)) {
            vb.tvTitle.setText(title);
        }

        LogUtils.logInfo("url>>" + url);
        // A local file that exists wins over the URL. Its extension is lowercased so later checks
        // are case-insensitive.
        if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            fileType = FileStorage.getFileExtension(localFilePath).toLowerCase();
            LogUtils.logInfo("localPath>>" + localFilePath);
            showFile(localFilePath);
        } else {
            boolean needDownload = false;
            fileType = FileStorage.getFileExtension(url).toLowerCase();
            // The checks use contains, so "docx", "xlsx" and "pptx" also match.
            if (fileType.contains("pdf") || fileType.contains("doc") || fileType.contains("xls") || fileType.contains("ppt")) {
                // Each URL gets its own hash-named folder, so equal file names from different URLs
                // do not collide. localFilePath points here even before any download, so share and
                // open act on this path.
                filePath = FileUtils2.getResDir(mContext) + FileStorage.md5Hash(url)
                        + "/" + FileStorage.getFileName(url);
                localFilePath = filePath;
                File destFile = new File(filePath);
                needDownload = !destFile.exists();
            }

            LogUtils.logInfo("filePath>>" + filePath);
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                }
            };

            // Returning true keeps the web view from navigating to links or redirects on its own.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }
            };

            // 打开网页
            if (needDownload) {
                // Loading the URL leads to the web view's download listener, which uses the
                // downloader from createWebSettings.
                agentWeb = com.just.agentweb.AgentWeb.with(this)
                        .setAgentWebParent(vb.rlWeb, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(getResources().getColor(R.color.color_DDDDDD))
                        .setAgentWebWebSettings(createWebSettings())
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                // Reached for cached office files and for URLs of any other type. In the latter
                // case filePath is still empty, so showFile takes its failure branch.
                showFile(filePath);
            }
        }
    }

    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {
            public com.just.agentweb.AgentWeb agentWeb;

            @Override
            public void bindAgentWebSupport(com.just.agentweb.AgentWeb agentWeb) {
                // The stored AgentWeb supplies the permission interceptor when setDownloader
                // builds the downloader.
                this.agentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                return super.setDownloader(webView, new DefaultDownloadImpl(OfficeWebActivity.this.mContext, webView, this.agentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        // The download targets the resource directory root, not the hash folder
                        // from initData. onResult therefore takes the real saved path from the
                        // callback. mkdir creates only the last directory level.
                        String dir = FileUtils2.getResDir(mContext);
                        File rootDir = new File(dir);
                        if (!rootDir.exists()) {
                            rootDir.mkdir();
                        }

                        // Up to 5 retries, with a block time limit of 100,000 ms.
                        return DownloadImpl.getInstance(mContext)
                                .url(url)
                                .target(rootDir)
                                .quickProgress()
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(1000 * 100);
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest requestBuilder) {
                        requestBuilder.enqueue(new DownloadListenerAdapter() {

                            private void updateProgress(long downloaded, long all) {
                                // Percent done, in whole numbers. For 512 of 2048 bytes this gives
                                // 25. An unknown length of 0 or less shows 0 instead of dividing
                                // by zero.
                                long l = all > 0 ? downloaded * 100 / all : 0;
                                vb.tvProgress.setText("正在加载" + (int) l + "%...");
                            }

                            private void openDownloadedFile() {
                                showFile(filePath);
                            }

                            @Override
                            public void onProgress(String url, long downloaded, long length, long usedTime) {
                                super.onProgress(url, downloaded, length, usedTime);
                                // Progress is posted to the UI thread before the text view is
                                // touched.
                                runOnUiThread(() -> updateProgress(downloaded, length));
                            }

                            @Override
                            public boolean onResult(Throwable e, Uri path, String url, Extra extra) {
                                LogUtils.logInfo("path>>" + path.getPath());
                                // Overwriting both paths makes later share and open actions use
                                // the downloaded file.
                                filePath = path.getPath();
                                localFilePath = filePath;

                                vb.llProgress.setVisibility(View.GONE);
                                App.postEventWrapped(EventType.DOWNLOAD_OFFICE_FILE_SUCCESS);

                                // Posts a DOWNLOAD_OFFICE_FILE_SUCCESS event first, then opens the
                                // file on the UI thread.
                                runOnUiThread(() -> openDownloadedFile());
                                return true;
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                vb.llProgress.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        };
    }

    @Override
    public void onDestroy() {
        // Lifecycle forwarding only happens when the download path created an AgentWeb.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first. Back then steps through web history, and the activity
        // finishes only when there is no history left.
        if (agentWeb != null) {
            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (agentWeb.back()) {
                    return true;
                }

                finish();
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    public void showFile(String path) {
        // The choice rests on the path's ".pdf" suffix, not on fileType. Other documents, and an
        // empty path, get the failure text, a toast and the options dialog.
        if (path.toLowerCase().endsWith(".pdf")) {
            vb.tvOpenFail.setVisibility(View.GONE);
            vb.pdfView.setVisibility(View.VISIBLE);
            // Pages are spaced by 5, and the callbacks only log.
            vb.pdfView.fromFile(new File(path))
                    .onError(t -> logError(t))
                    .onPageError((page, e) -> logPageError(page, e)) // called if an error occurs while loading a page
                    .onLoad(nbPages -> logPageCount(nbPages))
                    .spacing(5)
                    .load();
        } else {
            vb.tvOpenFail.setVisibility(View.VISIBLE);
            vb.pdfView.setVisibility(View.GONE);
            Toast.makeText(mContext, "文档打开失败，请选择其他方式打开", Toast.LENGTH_LONG).show();
            optionsDialog.show();
        }
    }

    public static void logError(Throwable t) {
        LogUtils.logInfo("onError>>" + t.getMessage());
    }

    public static void logPageError(int page, Throwable e) {
        LogUtils.logInfo("onPageError>>" + e.getMessage());
    }

    public static void logPageCount(int nbPages) {
        LogUtils.logInfo("nbPages>>" + nbPages);
    }

    /**
     * Behaves like the back key: web history first, then finish.
     */
    private void onBackClick(View backBtn) {
        if (agentWeb != null) {
            if (!agentWeb.back()) {
                finish();
            }
        } else {
            finish();
        }
    }

    private void onCloseClick(View closeBtn) {
        finish();
    }

    private void showOptionsDialog(View v) {
        optionsDialog.show();
    }

    private void shareFile(View shareBtn) {
        // There is nothing to share until localFilePath is set, whether from the extra, the cache
        // path or a finished download.
        if (TextUtils.isEmpty(localFilePath)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(intent, new File(localFilePath)));
        intent.setType("*/*");//此处可发送多种文件
        startActivity(Intent.createChooser(intent, "发送到"));
    }

    private void onOptionSelected(DialogInterface dialog, int i) {
        optionsDialog.dismiss();
        // The web view is cleared before acting on the choice.
        vb.rlWeb.removeAllViews();
        if (TextUtils.isEmpty(localFilePath)) {
            return;
        }
        if (i == 0) {
            // Opens the file with a MIME type taken from its path, in a new task.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(localFilePath);
            Uri uri = ShareUtils.getFileUri(intent, file);
            intent.setDataAndType(uri, ShareUtils.getMimeType(localFilePath));
            startActivity(intent);
        } else {
            ShareHelper.share(mContext, new File(localFilePath));
        }
    }
}
