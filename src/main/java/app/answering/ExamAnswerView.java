/*
 * Contract for a screen that shows an exam answer's detail list and its comments, with separate
 * error callbacks carrying a code and message.
 */
package app.answering;

import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

import app.mvp.base.BaseView;

public interface ExamAnswerView extends BaseView {
    void showDetailList(GetDetailListBean bean);
    void showDetailError(int code, String msg);
    void showComments(GetCommentBean bean);
    void showCommentError(int code, String msg);

}
