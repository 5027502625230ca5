package app.mvp.view;

import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * A "my courses" screen fed by DownloadManager: the subjects the user has bought, whether the
 * chosen subject is bought, and the user's study figures.
 */
public interface CourseListView extends BaseView {

    void onBoughtSubjects(List<String> subjectIds);

    default void onBuyStateChanged(Boolean bought) {
    }

    default void showStudyInfo(PersonalBean info) {
    }

    /**
     * A load failed; screens that show a retry view do it here.
     */
    default void showErrorState(int code, String msg) {
        onFailure(code, msg);
    }
}
