package contract;

import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;

import app.mvp.base.BaseView;

/**
 * A recorded course: its details, the courses of a category, and whether the user has collected
 * it. A screen that never collects keeps the defaults of the collect hooks.
 */
public interface CourseDetailsView extends BaseView {

    void onCourseDetailsSuccess(CourseDetailsBean details);

    void onCourseDetailsFailed(int code, String msg);

    void onCourseListSuccess(CourseListBean page);

    void onCourseListFailed(int code, String msg);

    void onCollectStatus(Boolean collected);

    void onCollectStatusFailed(int code, String msg);

    void onCollectFailed(int code, String msg);

    void onCancelCollectFailed(int code, String msg);

    default void onCollectSuccess() {
    }

    default void onCancelCollectSuccess() {
    }
}
