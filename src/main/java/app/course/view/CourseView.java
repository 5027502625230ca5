package app.course.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * The old home's course tabs: textbooks, group courses, practice courses and the courses of a
 * category. Each tab loads only some of these, and the tabs name the same answers differently,
 * so all but the first two hooks have a default; failures without a hook of their own go to
 * onFailure.
 */
public interface CourseView extends BaseView {

    void onTextualsLoaded(List<TextualBean> textuals);

    void onGroupCoursesLoaded(PageBean<GroupCourseBean> page);

    default void onGroupLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onCategoryLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    /**
     * The first page of a category's courses.
     */
    default void onCoursesLoaded(CourseListBean page) {
    }

    /**
     * A later page, or the list again after a pull to refresh.
     */
    default void onCoursesUpdated(CourseListBean page) {
    }

    default void onCoursesFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onCourseLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onPracticesLoaded(List<PracticeBean> practices) {
    }

    default void onPracticeLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    // The same answers under the names of the textbook tab (home2 CourseListFragment).

    default void onPracticeLoaded(List<PracticeBean> practices) {
    }

    default void onCourseLoaded(CourseListBean page) {
    }

    default void onCourseResult(CourseListBean page) {
    }

    default void onNetError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onServerError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onRequestError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onCodeError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onFailed(int code, String msg) {
        onFailure(code, msg);
    }
}
