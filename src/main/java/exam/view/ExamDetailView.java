/*
 * Callback contract that an exam detail screen implements: the caller toggles loading and pushes
 * detail, result, score, answer detail, message or failure data into it.
 */
package exam.view;

import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;

import app.mvp.base.BaseView;

public interface ExamDetailView extends BaseView {
    void setLoading(Boolean loading);
    void showMessage(int code, String message);
    void showDetail(ExamDetailBean result);
    void showResult(ExamResultBean result);
    void showScore(ExamResultBean result);
    void showAnswerDetail(ExamDetailBean result);
    void showFailure(int code, String msg);
}
