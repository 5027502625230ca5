/*
 * Loads the user's own subject and a list of subjects for a SubjectView. loadUserSubject goes
 * through UserRepository and loadSubjects through ApiClient. Both pass the current view, cast to
 * BaseView, when the call starts, and both subscribe an HttpObserver that uses the presenter's
 * shared disposables. Each request reports to its own success and error methods, and the callbacks
 * skip delivery when the view reference is null or empty.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.repository.ApiClient;
import app.api.repository.UserRepository;
import app.mvp.view.SubjectView;

import app.mvp.base.BaseView;
import base.BasePresenter;
import base.HttpObserver;

public class SubjectPresenter extends BasePresenter<SubjectView> {

    /**
     * 我的班次
     */
    public void loadUserSubject() {
        // Apart from the view, this request takes no parameters.
        UserRepository.getInstance().getUserSubject((BaseView) getViewRef().get())
                .subscribe(new HttpObserver<HttpResult<UserSubject>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        // The null check must come before ifPresent, since calling ifPresent on a
                        // null reference would throw inside the callback.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showUserSubjectError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<UserSubject> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showUserSubject(result.result));
                    }
                });
    }


    /**
     * 班次
     */
    public void loadSubjects(Map<String, Object> params) {
        // params is passed through unchanged. Any Map is accepted here, while the video calls in
        // CoursePresenter need a HashMap.
        ApiClient.getInstance().getSubjects((BaseView) getViewRef().get(), params)
                .subscribe(new HttpObserver<HttpResult<ArrayList<Subject>>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showSubjectsError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<Subject>> result) {
                        if (getViewRef() == null) return;
                        // The ArrayList is passed on as it is, so an empty list reaches
                        // showSubjects like any other.
                        getViewRef().ifPresent(view -> view.showSubjects(result.result));
                    }
                });
    }
}
