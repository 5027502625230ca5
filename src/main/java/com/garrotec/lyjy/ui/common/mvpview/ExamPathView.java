package com.garrotec.lyjy.ui.common.mvpview;

import com.garrotec.lyjy.ui.common.model.ExamPathBean;

import app.mvp.base.BaseView;

/**
 * A screen that opens the paper behind a question-bank resource.
 */
public interface ExamPathView extends BaseView {

    void ExamPathSuccess(ExamPathBean bean);

    void ExamPathFail(int code, String message);
}
