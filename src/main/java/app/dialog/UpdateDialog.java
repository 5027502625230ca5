/*
 * Shows an app update prompt and drives its download and install. setVersionInfo() supplies the
 * URL and release notes; the action button then downloads the APK to a file named from the URL's
 * md5, first requesting storage permissions when FileStorage.isAndroidQ() is false, and shows
 * progress in place of the button. Download callbacks are moved to the UI thread, and on finish
 * the button switches to the install label, which later taps use to reopen the installer. The
 * downloader field is set when a download starts and cleared on finish, reported error or cancel;
 * while it is set, the close icon asks before cancelling.
 */
package app.dialog;

import app.util.view.ClickUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.model.VersionInfoBean;

import java.io.File;
import java.util.List;

import app.binding.UpdateTipsDialogBinding;

import app.util.DownloadTask2;
import app.util.FileStorage;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

/**
 * 更新Apk的弹窗
 */
public class UpdateDialog extends Dialog {

    public Activity activity;
    public UpdateTipsDialogBinding binding;
    public DownloadTask2 downloader;
    public File apkFile;
    public VersionInfoBean versionInfo;

    public UpdateDialog(Activity context) {
        this(context, R.style.AlertDialogStyle);
    }

    public UpdateDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        // 初始化ViewBinding
        binding = UpdateTipsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置弹窗位置为居中显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Neither the back key nor an outside touch closes it, so closing goes through
        // onCloseClick().
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(
                ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        ClickUtils.onClickDebounced(binding.closeIcon, v -> onCloseClick(context, v));
        ClickUtils.onClickDebounced(binding.downText, v -> onActionClick(context, v));
    }

    /**
     * 关闭升级提示
     */
    private void onCloseClick(Activity context, View v) {
        if (downloader != null) {
            // Confirming the prompt releases the downloader and closes this dialog; choosing
            // cancel in the prompt leaves the download running.
            DialogHelper.showMessageDialog(context, "正在下载中，确定取消吗？", vv -> cancelDownload(vv));
        } else {
            dismiss();
        }
    }

    /**
     * 操作按钮点击事件
     */
    private void onActionClick(Activity context, View v) {
        // The button label doubles as state: after a finished download it reads the install label,
        // so a tap reinstalls the saved file instead of downloading again.
        if (binding.downText.getText().toString().equals("立即安装")) {
            installApk();
        } else {
            // Without setVersionInfo() the tap is ignored; an empty URL or one not ending in .apk,
            // such as a path.apk?x=1 form, is rejected with a toast.
            if (versionInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(versionInfo.getDownloadUrl()) || !versionInfo.getDownloadUrl().endsWith(".apk")) {
                ToastUtils.showToast(context, "下载链接有误");
                return;
            }
            checkStoragePermission(versionInfo.getDownloadUrl());
        }
    }

    /**
     * 检查文件存储权限
     */
    public final void checkStoragePermission(String url) {
        // When isAndroidQ() holds, the download goes to an app downloads directory and no storage
        // permission is requested.
        if (FileStorage.isAndroidQ()) {
            downloadApk(url);
        } else {
            // 申请存储读写权限
            XXPermissions.with(activity).permission(Manifest.permission.READ_EXTERNAL_STORAGE).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    ScreenUtils.prepareStorage();
                    // The grant arrives asynchronously, so the download starts from this callback;
                    // a denial only shows a toast and leaves the button as it was.
                    startDownload(UpdateDialog.this, url);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.showToast(activity, "您拒绝了存储权限");
                }
            });
        }
    }

    /**
     * Only forwards to downloadApk(); used from the permission callback.
     */
    public static void startDownload(UpdateDialog dialog, String url) {
        dialog.downloadApk(url);
    }

    /**
     * 取消下载
     */
    private void cancelDownload(View v) {
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        dismiss();
    }

    /**
     * 下载最新的Apk
     */
    public final void downloadApk(String url) {
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.downText.setVisibility(View.GONE);

        // 开始下载
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        downloader = new DownloadTask2();
        // The file name depends only on the URL, so the same URL always maps to the same file, and
        // a leftover copy is deleted below before downloading.
        String fileName = FileStorage.md5(url);
        String filePath = fileName + ".apk";
        String saveDir;
        if (FileStorage.isAndroidQ()) {
            saveDir = FileStorage.getDownloadsDir(activity);
        } else {
            saveDir = FileStorage.DOWNLOAD_DIR;
            File splitPathFolder = new File(saveDir);
            if (!splitPathFolder.exists()) {
                splitPathFolder.mkdirs();
            }
        }
        apkFile = new File(saveDir, filePath);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        downloader.startDownloadWithListener(url, apkFile, new DownloadTask2.DownloadListener3() {
            private void updateProgress(DownloadTask2.DownloadProgress progress) {
                binding.progressBar.setProgress(progress.getPercent());
                long speed = progress.getSpeed();
                // getSpeed() serves as the total byte count here: with 52428800 and 50 percent,
                // downloadedBytes is 26214400 and the text reads 25M/50M, each part divided by
                // 1024 twice and truncated.
                int downloadedBytes = (int) (speed * (progress.getPercent() / 100.0));
                binding.progressText.setText((downloadedBytes / 1024 / 1024) + "M/" + (speed / 1024 / 1024) + "M");
            }

            private void showDownloadError(String error) {
                ToastUtils.showToast(activity, "" + error);
                // Clearing downloader here means a later close dismisses without the prompt, and
                // the restored button starts a fresh download.
                binding.progressBar.setProgress(1);
                binding.progressText.setText("");
                binding.progressLayout.setVisibility(View.GONE);
                binding.downText.setVisibility(View.VISIBLE);
                binding.downText.setText("立即下载");
                downloader = null;
            }

            private void onDownloadFinished() {
                // installApk() runs right away; the install label keeps a second attempt one tap
                // away.
                downloader = null;
                binding.progressLayout.setVisibility(View.GONE);
                binding.downText.setVisibility(View.VISIBLE);
                binding.downText.setText("立即安装");
                installApk();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(DownloadTask2.DownloadProgress progress) {
                // 回到主线程更新UI
                activity.runOnUiThread(() -> updateProgress(progress));
            }

            @Override
            public void onFinish() {
                // 回到主线程更新UI
                activity.runOnUiThread(() -> onDownloadFinished());
            }

            @Override
            public void onError(String error) {
                LogUtils.logInfo("文件下载失败>>" + error);
                // Errors mentioning Socket closed or CANCEL are only logged: the UI stays as it is
                // and downloader is not cleared.
                if (!TextUtils.isEmpty(error) && (error.contains("Socket closed") || error.contains("CANCEL"))) {
                    return;
                }
                activity.runOnUiThread(() -> showDownloadError(error));
            }
        });
    }

    /**
     * 安装下载好的apk
     */
    public void installApk() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From Android N a file URI cannot be passed to another app, so the file is shared
            // through the FileProvider whose authority is the package name plus .provider, with a
            // read grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //调用getUriForFile方法，将获取的file转换为FileProvider兼容的content(内容)模式
                Uri contentUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            // 启动安装
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception while building the URI or starting the installer ends in this toast
            // instead of a crash.
            String msg = "安装失败，您可以从官网下载app并重新安装";
            ToastUtils.showToast(activity, msg);
        }
    }

    /**
     * 设置版本信息
     */
    public void setVersionInfo(VersionInfoBean info) {
        // The notes replace the layout text only when non-empty; a forced update hides the close
        // icon, and as the dialog is not cancelable the user can then only download and install.
        this.versionInfo = info;
        if (!TextUtils.isEmpty(info.getNotes())) {
            binding.messageText.setText(info.getNotes());
        }
        if (info.isForce()) {
            binding.closeIcon.setVisibility(View.GONE);
        }
    }
}
