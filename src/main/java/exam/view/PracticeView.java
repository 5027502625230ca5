package exam.view;

import com.garrotec.lyjy.ui.main.qb.model.LastExamLogInfo;

import app.mvp.base.BaseView;

/**
 * The practice page: the paper the user last answered in, or null when there is none.
 */
public interface PracticeView extends BaseView {

    void showLastExamLog(LastExamLogInfo lastExamLog);

    void showError(int code, String msg);
}
