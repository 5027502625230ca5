/*
 * Shows one of two QR codes, picked by the PARAM_TYPE extra (1 or 2), together with a matching
 * title and label. Tapping the image asks for storage permission, downloads the same image URL
 * into the public Pictures directory and asks the media scanner to index the file. Download
 * callbacks report through the Handler with message codes: 1 for start, 2 for a completed download
 * and 3 for any other end. The success dialog offers to launch an external messaging app so the
 * user can pick the saved image from the gallery.
 */
package com.garrotec.lyjy.ui.common.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.download.DownloadUtil;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.binding.ActivityAboutLinkBinding;
import app.dialog.DialogHelper;

import java.util.List;

import app.util.PrefsHelper;

/*
 * 关于页面的二维码页面
 */
public class ActivityAboutLink extends BaseActivity<ActivityAboutLinkBinding> {

    /**
     * Parsed in initData from the same preference key as ActivityAbout; the QR URLs come from it.
     */
    public ThirdOrganization organization;

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates it,
     * here the thread that constructs the activity. Codes: 1 shows the loading view, 2 shows the
     * "saved" dialog and 3 shows the failure message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showLoading();
                    break;
                case 2:
                    DialogHelper.showMessageDialog(mContext, "已下载到手机,打开微信选择相册.", this::openWeChat);
                    break;
                case 3:
                    showNetError("下载失败,可以尝试截屏后操作");
                    break;
            }
        }

        private void openWeChat(View view) {
            // Launch intent of the external app, looked up by its package; it is null when that
            // package is not installed.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // The intent is used only when the package is present and has an activity that
            // resolves; otherwise the "not installed" message is shown.
            if (launchIntent != null && getPackageManager().resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                launchIntent.setAction(Intent.ACTION_VIEW);
                // NEW_TASK together with CLEAR_TOP brings the app's launcher screen to the front
                // in its own task.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    // This covers the case where the activity disappears between resolveActivity
                    // and startActivity.
                    showNetError("请手动打开微信.");
                }
            } else {
                showNetError("未安装微信");
            }
        }
    };

    @Override
    public void initViewBinding() {
        vb = ActivityAboutLinkBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {

        vb.ivImage.setOnClickListener(this::saveQrCode);
    }

    private void saveQrCode(View view) {
        // Without organization data there is no URL to download, so the tap is ignored.
        if (organization != null) {
            XXPermissions.with(mContext).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // If only part of the permissions was granted, the method returns with no
                    // message.
                    if (!all) return;
                    String url = null;
                    String name = "";
                    // The type is read again from the intent. Any value other than 1 or 2 leaves
                    // url null, so nothing is downloaded.
                    if (getIntent().getIntExtra("PARAM_TYPE", 0) == 1) {
                        url = organization.getQrCodeOffAcount();
                        name = "公总号";
                    } else if (getIntent().getIntExtra("PARAM_TYPE", 0) == 2) {
                        url = organization.getQrCodeSer();
                        name = "客服微信";
                    }

                    if (url != null) {
                        // The file name is the app name, then the label, then the URL's extension.
                        // For example, a URL ending in "/qr.png" gives the app name, the label and
                        // ".png".
                        DownloadTask task = DownloadUtil.createTasK(url, DownloadUtil.getSDPublicDir(Environment.DIRECTORY_PICTURES).getPath(), getString(R.string.app_name) + name + suffixOf(url));
                        task.toBuilder().setPassIfAlreadyCompleted(false);
                        task.enqueue(new DownloadListener2() {

                            @Override
                            public void taskStart(@NonNull DownloadTask task) {
                                handler.sendEmptyMessage(1);
                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {

                                dismissLoading();
                                if (cause == EndCause.COMPLETED) {
                                    // The media-scan broadcast makes the newly written file show
                                    // up in gallery apps, which the success dialog tells the user
                                    // to open.
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(task.getFile()));
                                    sendBroadcast(intent);// 通知相册更新
                                    handler.sendEmptyMessage(2);
                                } else {
                                    // Every end cause other than COMPLETED, including cancellation
                                    // and errors, is reported as a failure.
                                    handler.sendEmptyMessage(3);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Runs when permission is refused, including when it is refused permanently.
                    showNetError("请允许使用存储权限后下载");
                }
            });
        }
    }

    private static String suffixOf(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        if (segment == null || segment.lastIndexOf(".") < 0) return "";
        return segment.substring(segment.lastIndexOf("."));
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        organization = new Gson().fromJson(PrefsHelper.getStringValue("SP_ORGANIZATION_INFO"), ThirdOrganization.class);

        // For any other PARAM_TYPE the title, the label and the image are all left unset.
        if (getIntent().getIntExtra("PARAM_TYPE", 0) == 1) {
            vb.titleBar.setTitle("公众号");
            vb.tvName.setText(getString(R.string.app_name) + "公众号");
            // A missing organization passes null to Glide instead of a URL.
            Glide.with(this).load(organization == null ? null : organization.getQrCodeOffAcount()).into(vb.ivImage);
        } else if (getIntent().getIntExtra("PARAM_TYPE", 0) == 2) {
            vb.titleBar.setTitle("客服微信");
            vb.tvName.setText(getString(R.string.app_name) + "客服微信");
            Glide.with(this).load(organization == null ? null : organization.getQrCodeSer()).into(vb.ivImage);
        }
    }
}
