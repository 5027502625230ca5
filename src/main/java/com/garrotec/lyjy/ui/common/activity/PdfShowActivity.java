/*
 * Displays a document, either from a local path or after downloading it first; PDFs render in
 * place and other types are handed to external apps. initView chooses the path: a non-empty
 * "PARAM_CONTENT" path is displayed directly, and otherwise the "fileUrl" extra goes through
 * loadPdfFile. loadPdfFile reuses a download recorded in XDiskCache under the URL, or asks for
 * storage permissions and calls downloadPdf. downloadPdf streams the file into the documents
 * directory under the "fileName" extra while a progress dialog tracks it. displayPdf is the common
 * end point, and it stores the shown path in filePath, which both the share button and the open
 * chooser read.
 */
package com.garrotec.lyjy.ui.common.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.cache.XDiskCache;
import com.xuexiang.xutil.file.FileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import app.player2.PlayerLog;

import app.dialog.DialogHelper;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import app.binding.ActivityPdfShowBinding;

import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.FileStorage;
import app.util.ShareUtils;
import app.util.ToastUtils;
import app.util.UserSession;

public class PdfShowActivity extends BaseActivity<ActivityPdfShowBinding> {

    /**
     * filePath holds the last successfully displayed path; while it is empty there is nothing to
     * share or open.
     */
    public String title = "",filePath = "";
    public ProgressDialog progressDialog;
    /**
     * This is kept so that the progress dialog's cancel button can abort the running request; only
     * downloadPdf assigns it.
     */
    public RequestCall requestCall;
    public String fileUrl,fileName;

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void initViewBinding() {

        vb = ActivityPdfShowBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {

        title = getIntent().getStringExtra("PARAM_TITLE");
        filePath = getIntent().getStringExtra("PARAM_CONTENT");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        if(!TextUtils.isEmpty(title)){
            vb.titleBar.setTitle(title);
        }
        // The title bar's right button shares the displayed file as a generic stream, and it does
        // nothing until displayPdf has set filePath.
        vb.titleBar.getTv_right().setOnClickListener(v -> {
            if(TextUtils.isEmpty(filePath))return;
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(intent, new File(filePath)));
            intent.setType("*/*");
            startActivity(Intent.createChooser(intent, "发送到"));
        });
        //创建进度框
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("文件加载中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be dismissed with back or an outside touch, so during a download its
        // cancel button is the only way out; that button aborts the request and closes the
        // activity.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", (dialog, which) -> {
            requestCall.cancel();
            dialog.dismiss();
            finish();
        });
        fileUrl = getIntent().getStringExtra("fileUrl");
        fileName = getIntent().getStringExtra("fileName");
        // This runs unconditionally, so the fileName extra replaces any title set from PARAM_TITLE
        // above.
        vb.titleBar.setTitle(fileName);
        if (!TextUtils.isEmpty(filePath)) {
            // A non-empty direct path takes priority, and the URL is then ignored.
            displayPdf(filePath);
        } else {
           loadPdfFile(fileUrl);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }

    /**
     * These PDF view callbacks only log; the user sees no message when rendering fails.
     */
    public static void onError(Throwable e) {

        LogUtils.logInfo("onError>>" + e.getMessage());
    }

    public static void onPageError(int page, Throwable e) {

        LogUtils.logInfo("onPageError>>" + e.getMessage());
    }

    public static void loadComplete(int nbPages) {
        LogUtils.logInfo("nbPages>>" + nbPages);
    }

    /**
     * 加载PDF
     */
    @Permission(Manifest.permission_group.STORAGE)
    public final void loadPdfFile(String fileUrl) {

        if (!TextUtils.isEmpty(fileUrl)) {
            // A URL counts as remote if it contains "http" anywhere, not only as a prefix; any
            // other string is treated as a local path.
            if (fileUrl.contains("http") || fileUrl.contains("https")) {
                String beforeCache = (String) XDiskCache.getInstance().load(fileUrl);
                // A cache hit needs both a recorded path and a file that still exists, so a
                // deleted download falls through to a fresh one.
                if (!TextUtils.isEmpty(beforeCache) && FileUtils.isFileExists(beforeCache)) {
                    displayPdf(beforeCache);
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {

                                    ScreenUtils.prepareStorage();
                                    startDownloadTask(PdfShowActivity.this, fileUrl);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {

                                    // On denial there is only a toast, and the activity stays open
                                    // with nothing displayed.
                                    ToastUtils.showToast(mContext, "您未开启存储权限，请在设置-权限中开启存储权限！");
                                }
                            });

                }
            } else {
                displayPdf(fileUrl);
            }
        } else {
            PlayerLog.error("文件路径无效！");
        }
    }

    public static void startDownloadTask(PdfShowActivity pdfShowActivity,String fileUrl) {

        // This is a static pass-through to the instance method, used from inside the permission
        // callback.
        pdfShowActivity.downloadPdf(fileUrl);
    }

    public void displayPdf(String filePath) {

        LogUtils.logInfo("filePath>>" + filePath);
        // A missing or empty path shows the download-failed toast, even when the caller supplied
        // the path directly.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            this.filePath = filePath;
            // The extension check ignores case, so "Report.PDF" renders in the viewer; any other
            // extension shows the tip text and the open chooser.
            if(filePath.toLowerCase().endsWith(".pdf")){
                vb.pdfView.setVisibility(View.VISIBLE);
                // Pages render with a spacing of 5 between them, and load, error and page-error
                // events are passed to the static logging methods.
                vb.pdfView.fromFile(new File(filePath))
                        .onError(e -> onError(e))
                        .onPageError((i, e) -> onPageError(i, e))
                        .onLoad(i -> loadComplete(i))
                        .spacing(5)
                        .load();
            }else {
                vb.tipsText.setVisibility(View.VISIBLE);
                // Tapping the tip text reopens the chooser after the user has dismissed it.
                vb.tipsText.setOnClickListener(view -> onOpenClick(view));
                showOpenChooser();
            }
        } else {
            ToastUtils.showToast(mContext, "文件下载失败");
        }
    }

    private void onOpenClick(View view) {

        showOpenChooser();
    }

    public void showOpenChooser(){

        new AlertDialog.Builder(mContext).setItems(new String[]{"系统应用打开", "发送到其它应用"}, (dialog, which) -> onOpenOptionSelected(dialog, which)).create().show();
    }

    private void onOpenOptionSelected(DialogInterface dialog, int which) {

        // Option 0 opens the file in an app chosen by the MIME type derived from the path; option
        // 1 shares it as a generic stream, the same way the title bar button does.
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri documentUri = ShareUtils.getFileUri(intent, new File(filePath));
            intent.setDataAndType(documentUri, ShareUtils.getMimeType(filePath));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getFileUri(intent, new File(filePath)));
            intent.setType("*/*");
            startActivity(Intent.createChooser(intent, "发送到"));
        }
    }

    /**
     * 下载pdf文档
     */
    public final void downloadPdf(String fileUrl) {

        // The documents directory is created before the request so that FileCallBack can write the
        // file into it.
        File adir = new File(FileStorage.getDocumentsDir());
        if (!adir.exists()) {
            adir.mkdirs();
        }
        LogUtils.logInfo("startDownload>>" + adir.getAbsolutePath() + "/" + fileName);
        // Each request carries app, tenant, version, device and bearer-token headers taken from
        // UserSession and ScreenUtils.
        GetBuilder getBuilder = OkHttpUtils
                .get()
                .url(fileUrl)
                .addHeader("AppID", "1") // 应用标识
                .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                .addHeader("Domain", UserSession.getTenantId())
                .addHeader("Version", ScreenUtils.getVersionName())//版本号
                .addHeader("DeviceId", UserSession.getGrantedKey()) // 设备id
                .addHeader("Authorization", "bearer " + UserSession.getAccessToken()); //用户token
        // requestCall is assigned before execute, so it is already set when onBefore shows the
        // dialog with its cancel button.
        requestCall = getBuilder.build();
        requestCall.execute(new FileCallBack(FileStorage.getDocumentsDir(), fileName) {

            @Override
            public void onResponse(File response, int id) {

                progressDialog.dismiss();
                String path = response.getPath();
                // The cache maps the URL to the saved path, so later opens of the same URL skip
                // the download through the check in loadPdfFile.
                XDiskCache.getInstance().save(fileUrl, path);
                displayPdf(path);
            }

            @Override
            public void inProgress(float progress, long total, int id) {

                // The fraction is truncated to a whole percent, so 0.437 becomes 43.
                int percent = (int) (100 * progress);

                PlayerLog.error("文件下载中...(" + percent + "%)");
                progressDialog.setProgress(percent);
            }

            @Override
            public void onBefore(Request request, int id) {

                PlayerLog.error("文件下载中...");
                progressDialog.setProgress(0);
                progressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                e.printStackTrace();
                progressDialog.dismiss();
                // The error dialog closes the activity once the user confirms it.
                DialogHelper.showMessageDialog(mContext, "文件下载失败:" + e.getMessage(), view -> onErrorExit(view));
            }

            private void onErrorExit(View view) {

                finish();
            }

            @Override
            public boolean validateReponse(Response response, int id) {

                // Only a Content-Type exactly equal to application/octet-stream (case ignored) is
                // accepted. A missing header, another type, or the same type with parameters
                // returns false, and the library then treats the response as failed.
                String contentType = response.header("Content-Type");
                String Accept = "application/octet-stream";
                if(Accept.equalsIgnoreCase(contentType)){
                    return super.validateReponse(response, id);
                }
                return false;
            }
        });
    }
}
