package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.ExamPathBean;

import app.mvp.base.BaseView;

/**
 * Where an exam resource's paper lives, so the screen can open the chapter list or the paper.
 */
public interface ExamPathCallback extends BaseView {

    void openExamPath(ExamPathBean path);

    void onError(int code, String msg);
}
