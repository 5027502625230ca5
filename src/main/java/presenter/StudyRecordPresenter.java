package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.VersionInfoBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.api.repository.UserRepository;
import app.util.ToastUtils;

import base.BasePresenter;
import base.HttpObserver;

import view.MainView;

/**
 * The main screen's background checks: a newer app version, and the subjects the user has bought
 * (kept in the preferences by the screen). Failures are left silent, as none of them stops the
 * screen.
 */
public class StudyRecordPresenter extends BasePresenter<MainView> {

    /**
     * manual: the user asked, so "already the latest" is said too; the start-up check stays quiet.
     */
    public void checkVersion(boolean manual, String type, String versionName, int versionCode) {
        ApiClient.getInstance().getApiService().checkVersion(type, versionName, versionCode)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<VersionInfoBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<VersionInfoBean> result) {
                        if (getViewRef() == null) return;
                        if (result.result != null && result.result.isHasNewVersion()) {
                            getViewRef().ifPresent(view -> view.showVersionUpdate(result.result));
                        } else if (manual) {
                            ToastUtils.showToast(context, "已是最新版本");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * The subject last bought, or the one chosen at registration.
     */
    public void loadLastBuyedSubject() {
        UserRepository.getInstance().getUserSubject(getViewRef() == null ? null : getViewRef().get())
                .subscribe(new HttpObserver<HttpResult<UserSubject>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<UserSubject> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showUserSubject(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void refreshBuyedSubjects() {
        ApiClient.getInstance().getApiService().getBuyedSubjects()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<List<String>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<String>> result) {
                        if (getViewRef() == null || result.result == null) return;
                        getViewRef().ifPresent(view -> view.showBuyedSubjects(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
