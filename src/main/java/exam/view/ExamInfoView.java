/*
 * Callback contract for a screen that receives exam info data or an error code and message.
 */
package exam.view;

import com.garrotec.lyjy.ui.main.qb.model.ExamInfoBean;

import app.mvp.base.BaseView;

public interface ExamInfoView extends BaseView {

    void showExamInfo(ExamInfoBean data);

    void showError(int code, String msg);
}
