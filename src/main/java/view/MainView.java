package view;

import com.garrotec.lyjy.ui.common.model.VersionInfoBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * The main screen, as StudyRecordPresenter sees it: a newer version to offer, and the user's
 * bought subjects to keep in the preferences.
 */
public interface MainView extends BaseView {

    /**
     * Called only when the backend has a newer version than the app's.
     */
    void showVersionUpdate(VersionInfoBean versionInfo);

    /**
     * The subject last bought (or chosen at registration); null when there is none.
     */
    void showUserSubject(UserSubject subject);

    void showBuyedSubjects(List<String> subjectIds);
}
