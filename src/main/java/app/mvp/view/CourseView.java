/*
 * Lists the callbacks CoursePresenter calls on a course screen. Some requests have their own error
 * method, while others report through onFail, which is inherited from BaseView.
 */
package app.mvp.view;

import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;

import app.mvp.base.BaseView;

public interface CourseView extends BaseView {

    /**
     * 课程信息
     */
    void showCourseDetails(CourseDetailsBean data);
    void showComboCourse(ComboCourseBean.GroupsDTO.CoursesDTO data);
    void showCourseSuccess();
    void showCourseDetailsError(int code, String msg);


    /**
     * 视频信息
     */
    void showThirdVideo(ThirdVideo data);
    /**
     * type is the flag given to loadPolyvVideo, returned unchanged with the server string.
     */
    void showVideoUrl(boolean type, String data);
    void showVideoUrlError(int code, String msg);

    /**
     * 完成课程失败
     *
     */
    void showCoursePurchaseError(int code, String msg);

    /**
     * 保利威视配置及视频地址
     */
    void showPolyvConfig(PolyvConfig data);
    void showStringError(int code, String msg);
    void showString(String data);
}
