/*
 * Three separate network calls hand their results to the attached CourseListView, each through an
 * HttpObserver built on the shared disposables. Every callback first returns when getViewRef() is
 * null and then reaches the view only through ifPresent, so an answer that arrives after the
 * screen is gone is dropped. The two subject calls hit the same bought-subjects endpoint. They
 * differ only in what they derive from the list and in where a failure goes.
 */
package app.download;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;

import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.OrderRepository;
import app.api.repository.ResponseTransformer;
import app.mvp.view.CourseListView;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Feeds the "my courses" screens: the subjects the user has bought, whether one subject is
 * among them, and the user's study figures.
 */
public class DownloadManager extends BasePresenter<CourseListView> {

    /** Study figures for the header (today's minutes, courses, records). */
    public void getStudyInfo() {
        // Unlike the other two calls, this one goes through OrderRepository and is not composed
        // with ResponseTransformer here.
        OrderRepository.getInstance().getPersonalInfo()
                .subscribe(new HttpObserver<HttpResult<PersonalBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PersonalBean> result) {
                        // A success with no payload is dropped silently, and the view is not told.
                        if (getViewRef() == null || result.result == null) return;
                        getViewRef().ifPresent(view -> view.showStudyInfo(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }

    /** Whether subjectId is one of the bought subjects; a failure shows the retry view. */
    public void checkBuyState(String subjectId) {
        // The bought list is not kept, so every check makes the request again.
        ApiClient.getInstance().getApiService().getBuyedSubjects()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<List<String>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<String>> result) {
                        if (getViewRef() == null) return;
                        // A missing list counts as not bought rather than as an error. Example:
                        // the list ["12", "34"] with subjectId "34" gives true, and a null list
                        // gives false.
                        boolean bought = result.result != null && result.result.contains(subjectId);
                        getViewRef().ifPresent(view -> view.onBuyStateChanged(bought));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // showErrorState defaults to onFailure, so screens without a retry view
                        // still see the failure.
                        getViewRef().ifPresent(view -> view.showErrorState(code, msg));
                    }
                });
    }

    /** The ids of all bought subjects, for the subject switcher popup. */
    public void loadBoughtSubjects() {
        ApiClient.getInstance().getApiService().getBuyedSubjects()
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<List<String>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<String>> result) {
                        if (getViewRef() == null || result.result == null) return;
                        getViewRef().ifPresent(view -> view.onBoughtSubjects(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }
}
