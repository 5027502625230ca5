/*
 * Callbacks of the ask-a-question screen: a question loaded, an add that succeeded, or a failure.
 */
package app.question.view;

import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;

import app.mvp.base.BaseView;

/**
 * The ask-a-question screen.
 */
public interface QuestionView extends BaseView {

    void onQuestionLoaded(QuestionListBean bean);

    void onAddSuccess();

    void onQuestionError(int code, String msg);
}
