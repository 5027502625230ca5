/*
 * Callbacks SubjectPresenter calls with the subject list, the user's subject, or the error code
 * and message of the matching request.
 */
package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.ArrayList;

import app.mvp.base.BaseView;

public interface SubjectView extends BaseView {

    /**
     * 班次, 意向考试
     */
    void showSubjects(ArrayList<Subject> data);
    void showUserSubjectError(int code, String msg);
    void showSubjectsError(int code, String msg);


    /**
     * 班次
     */
    void showUserSubject(UserSubject data);

}
