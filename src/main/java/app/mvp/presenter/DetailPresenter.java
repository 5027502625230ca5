/*
 * Requests the exam path for an id and hands it to the attached ExamPathCallback, which decides
 * what to open. Answers that arrive after the view is gone are dropped.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.ExamPathBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.view.ExamPathCallback;

import base.BasePresenter;
import base.HttpObserver;

/**
 * Finds where an exam resource's paper lives before a screen opens it.
 */
public class DetailPresenter extends BasePresenter<ExamPathCallback> {

    /**
     * id: the exam resource (or the paper itself).
     */
    public void loadExamPath(String id) {
        ApiClient.getInstance().getApiService().GetExamPath(id)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<ExamPathBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ExamPathBean> result) {
                        if (getViewRef() == null) return;
                        // The path is passed on even when the payload is null, so openExamPath
                        // must handle null.
                        getViewRef().ifPresent(view -> view.openExamPath(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // ExamPathCallback.onError has no default, so every screen must handle the
                        // failure itself; it does not pass through onFailure.
                        getViewRef().ifPresent(view -> view.onError(code, msg));
                    }
                });
    }
}
