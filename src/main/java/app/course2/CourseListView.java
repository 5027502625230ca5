package app.course2;

import app.mvp.base.BaseView;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;

/**
 * View for a paged course list: one call shows a result, another appends a later page.
 */
public interface CourseListView extends BaseView {

    void showCourses(PageBean<UnifyCourse> data);

    void appendCourses(PageBean<UnifyCourse> data);

    /**
     * Both failure callbacks carry the server's error code; each view keeps its own page index.
     */
    void showError(int code, String message);

    void showRetry(int code, String message);
}
