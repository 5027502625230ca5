/*
 * Builds the settings screen and runs each of its actions. initView fills the version label,
 * switch states, cache size and the visibility of the session buttons; initClick wires each
 * control and sends the destructive ones through a confirm dialog first. The cache is measured and
 * emptied by two recursive file helpers. The version check and the two account calls go through
 * the network, and both account calls end in the same leave step, which clears the session,
 * broadcasts it and closes the screen.
 */
package com.garrotec.lyjy.ui.main.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.activity.ActivityAbout;
import com.garrotec.lyjy.ui.common.model.VersionInfoBean;

import java.io.File;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.api.repository.UserRepository;
import app.binding.SetUpBinding;
import app.dialog.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.UserSession;
import app.util.VersionUpdater;
import app.util.view.ClickUtils;
import base.HttpObserver;
import event.EventType;

/**
 * 设置: version and update check, cache size and clearing, the network and recommendation
 * switches, agreements, about, feedback, log-out and closing the account.
 */
public class SetUpActivity extends BaseActivity<SetUpBinding> {

    // Switch states, kept across visits.
    private static final String KEY_WATCH_ON_MOBILE = "SP_SETTING_WATCH_ON_MOBILE";
    private static final String KEY_DOWNLOAD_ON_MOBILE = "SP_SETTING_DOWNLOAD_ON_MOBILE";
    private static final String KEY_RECOMMEND = "SP_SETTING_RECOMMEND";

    /**
     * Stays empty, and versionCode stays 0, if the package lookup throws; the label then reads
     * just "v" and the version check sends those values.
     */
    public String versionName = "";
    public int versionCode;

    @Override
    public void initViewBinding() {
        vb = SetUpBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        vb.tvEdition.setText("v" + versionName);
        // Checked states come from stored prefs; if initClick attaches the listeners afterwards,
        // setting them here writes nothing back.
        vb.swWatch.setChecked(PrefsHelper.getBooleanValue(KEY_WATCH_ON_MOBILE));
        vb.swDownload.setChecked(PrefsHelper.getBooleanValue(KEY_DOWNLOAD_ON_MOBILE));
        vb.swRecommend.setChecked(PrefsHelper.getBooleanValue(KEY_RECOMMEND));
        showCacheSize();
        // Log-out and closing the account need a session.
        int loggedIn = UserSession.isLoggedIn() ? View.VISIBLE : View.GONE;
        // Visibility is fixed when the screen is built; a session change while it is open does not
        // update these two.
        vb.btnLoginOut.setVisibility(loggedIn);
        vb.llCloseAccount.setVisibility(loggedIn);
    }

    @Override
    public void initClick() {
        // Each toggle is written to prefs at once, so no save step is needed when the screen
        // closes.
        vb.swWatch.setOnCheckedChangeListener((v, checked) -> PrefsHelper.putBooleanValue(KEY_WATCH_ON_MOBILE, checked));
        vb.swDownload.setOnCheckedChangeListener((v, checked) -> PrefsHelper.putBooleanValue(KEY_DOWNLOAD_ON_MOBILE, checked));
        vb.swRecommend.setOnCheckedChangeListener((v, checked) -> PrefsHelper.putBooleanValue(KEY_RECOMMEND, checked));
        // The confirm callback receives a View, which is why clearCache, logOut and closeAccount
        // each take one they never read.
        ClickUtils.onClickDebounced(vb.llCache, v -> DialogHelper.showMessageDialog(mContext, "确定清除缓存吗？", this::clearCache));
        ClickUtils.onClickDebounced(vb.llVersion, v -> checkVersion());
        ClickUtils.onClickDebounced(vb.tvAbout, v -> startActivity(new Intent(mContext, ActivityAbout.class)));
        ClickUtils.onClickDebounced(vb.tvFeedback, v -> startActivity(new Intent(mContext, FeedbackActivity.class)));
        ClickUtils.onClickDebounced(vb.tvUserAgreement, v -> UserSession.openUserAgreement(mContext));
        ClickUtils.onClickDebounced(vb.tvPrivacyPolicy, v -> UserSession.openPrivacyPolicy(mContext));
        ClickUtils.onClickDebounced(vb.btnLoginOut, v -> DialogHelper.showMessageDialog(mContext, "确定退出登录吗？", this::logOut));
        ClickUtils.onClickDebounced(vb.llCloseAccount, v -> DialogHelper.showMessageDialog(mContext, "注销后账号将无法恢复，确定注销吗？", this::closeAccount));
    }

    @Override
    public void initData() {
    }

    private void showCacheSize() {
        // Measures the app cache directory on each call and shows the total as a readable size.
        vb.tvCacheSize.setText(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
    }

    /**
     * Adds up file lengths under file recursively: null or missing gives 0, a file gives its
     * length, and a directory gives the sum of its children. A folder with files of 100 and 200
     * bytes and a subfolder holding 50 gives 350; a folder whose listing fails counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties dir but keeps it: each child's contents go first, because File.delete fails on a
     * non-empty directory. Failed deletes are ignored, and whatever remains is counted by the next
     * size reading.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    private void clearCache(View v) {
        deleteContents(getCacheDir());
        // Measured again from disk rather than set to zero, so anything left behind still shows.
        showCacheSize();
        ToastUtils.showToast(this, "缓存已清除");
    }

    private void checkVersion() {
        // The request sends the name and code read in initView along with a fixed "1".
        ApiClient.getInstance().getApiService().checkVersion("1", versionName, versionCode)
                .compose(ResponseTransformer.transform(this))
                .subscribe(new HttpObserver<HttpResult<VersionInfoBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<VersionInfoBean> result) {
                        // A missing result counts as no update, so the user still gets the
                        // up-to-date toast.
                        if (result.result != null && result.result.isHasNewVersion()) {
                            VersionUpdater.showVersionDialog(SetUpActivity.this, result.result);
                        } else {
                            ToastUtils.showToast(mContext, "已是最新版本");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }
                });
    }

    private void logOut(View v) {
        UserRepository.getInstance().signOut(this)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        leave();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The session ends on this device even when the server cannot be told.
                        leave();
                    }
                });
    }

    /**
     * Unlike log-out, a failure here keeps the session and the screen open and only shows the
     * error.
     */
    private void closeAccount(View v) {
        UserRepository.getInstance().closeAccount(this)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        ToastUtils.showToast(mContext, "账号已注销");
                        leave();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showNetError(msg);
                    }
                });
    }

    /**
     * The session is cleared before LOGIN_OUT goes out, so every page reloading on it already
     * sees the user logged out.
     */
    private void leave() {
        UserSession.clearUserData();
        App.postEventWrapped(EventType.LOGIN_OUT);
        finish();
    }
}
