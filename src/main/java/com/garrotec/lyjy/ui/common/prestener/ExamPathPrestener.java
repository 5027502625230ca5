/*
 * Asks the API for the exam location of one admin resource id and hands the outcome, success or
 * failure, to the attached ExamPathView. The request is composed through ResponseTransformer
 * before subscribing, and the observer receives the presenter's disposables.
 */
package com.garrotec.lyjy.ui.common.prestener;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.ExamPathBean;
import com.garrotec.lyjy.ui.common.mvpview.ExamPathView;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Finds where the paper of a question-bank resource lives: its subject, paper type and exam.
 */
public class ExamPathPrestener extends BasePresenter<ExamPathView> {

    public void GetExamPath(String adminBaseResourceId) {
        ApiClient.getInstance().getApiService().GetExamPath(adminBaseResourceId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<ExamPathBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ExamPathBean> result) {
                        // Returns early when there is no view reference at all, and ifPresent then
                        // calls the view only when one is still held, so a late reply after the
                        // screen has gone does nothing.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.ExamPathSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors use the same guard, and the code and message are passed to the
                        // view unchanged.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.ExamPathFail(code, msg));
                    }
                });
    }
}
