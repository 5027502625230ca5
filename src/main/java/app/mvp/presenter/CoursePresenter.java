/*
 * Fetches course data for a CourseView and sends course progress to the server: combo course,
 * third-party video info, Polyv config, a video path string and course details, plus completion
 * and study-time updates. Each public method starts one request through a repository or ApiClient
 * singleton and subscribes an HttpObserver built with the presenter's shared disposables. When the
 * response arrives, the callbacks look up the view again and deliver nothing if the reference is
 * null or empty, so a late answer is dropped. Most requests report errors to their own view
 * method; three use onFail with an ApiException.
 */
package app.mvp.presenter;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;

import java.util.HashMap;

import app.api.repository.ApiClient;
import app.api.repository.CourseRepository;
import app.api.repository.ResourceRepository;
import app.mvp.view.CourseView;

import app.mvp.base.BaseView;
import base.HttpObserver;
import base.BasePresenter;

/**
 * Declares no fields; the view reference and disposables come from BasePresenter, and each method
 * can be called again to start a new, separate request.
 */
public class CoursePresenter extends BasePresenter<CourseView> {

    /**
     * 组合课程
     */
    public void loadComboCourse(String bizId, String coursepId, String bizType) {
        // The view is read when the call starts and cast to BaseView for the repository, and the
        // three ids are passed in the order they arrive.
        ResourceRepository.getInstance().getThirdCourse((BaseView) getViewRef().get(), bizId, coursepId, bizType)
                .subscribe(new HttpObserver<HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        // The null check must come before ifPresent, because calling ifPresent on
                        // a null reference would throw inside the callback.
                        if (getViewRef() == null) return;
                        // Failure goes to the generic onFail with an ApiException that carries the
                        // server code and message, not to a request-specific error method.
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO> result) {
                        if (getViewRef() == null) return;
                        // Only the payload field result.result reaches the view; the HttpResult
                        // wrapper is dropped.
                        getViewRef().ifPresent(view -> view.showComboCourse(result.result));
                    }
                });
    }

    /**
     * 第三方视频
     */
    public void loadVideoInfo(HashMap<String, Object> params) {
        // The parameter map is passed to getThirdVideo as given, with no keys added or checked
        // here.
        ResourceRepository.getInstance().getThirdVideo((BaseView) getViewRef().get(), params)
                .subscribe(new HttpObserver<HttpResult<ThirdVideo>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ThirdVideo> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showThirdVideo(result.result));
                    }
                });
    }


    /**
     * 第三方视频
     */
    public void loadThirdVideo(HashMap<String, Object> params) {
        // Makes the same getThirdVideo request with the same callbacks as loadVideoInfo, so either
        // method ends in showThirdVideo or onFail.
        ResourceRepository.getInstance().getThirdVideo((BaseView) getViewRef().get(), params)
                .subscribe(new HttpObserver<HttpResult<ThirdVideo>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ThirdVideo> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showThirdVideo(result.result));
                    }
                });
    }


    /**
     * 保利威视配置
     */
    public void loadPolyvConfig() {
        // Takes no arguments and goes through ApiClient rather than a repository, passing only the
        // current view.
        ApiClient.getInstance().getPolyvConfig((BaseView) getViewRef().get())
                .subscribe(new HttpObserver<HttpResult<PolyvConfig>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<PolyvConfig> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showPolyvConfig(result.result));
                    }
                });
    }

    /**
     * 视频真实地址
     */
    public void loadCourseToken(String fileName) {
        // Sends the file name to getRealVideoPath. The answer is a plain String handed to
        // showString, and failures go to showStringError instead of onFail.
        CourseRepository.getInstance().getRealVideoPath(fileName)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showStringError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showString(result.result));
                    }
                });
    }

    /**
     * 完成课程
     */
    public void checkPurchase(String id) {
        // Sends the id to completeVideo. On success no data reaches the view, because
        // showCourseSuccess takes no argument and result.result is ignored.
        CourseRepository.getInstance().completeVideo(id)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCoursePurchaseError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCourseSuccess());
                    }
                });
    }
    /**
     * type is not sent to the server. The callback's closure keeps it and hands it back with the
     * returned string in showVideoUrl, so the view gets back the flag it passed in.
     */
    public void loadPolyvVideo(boolean type, String courseId, String videoId, long endTime, long totalTime, long videoEnd) {
        // endTime, totalTime and videoEnd go unchanged as longs to updateStudyTime, with the
        // course and video ids. No range or order between them is checked here.
        CourseRepository.getInstance().updateStudyTime(courseId, videoId, endTime, totalTime, videoEnd)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showVideoUrlError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showVideoUrl(type, result.result));
                    }
                });
    }

    /**
     * 课程详情
     */
    public void loadCourseDetails(String videoId, String courseId) {
        // getCourseVideo takes the course first, then the video.
        CourseRepository.getInstance().getCourseVideo(courseId, videoId)
                .subscribe(new HttpObserver<HttpResult<CourseDetailsBean>>(disposables) {

                    // Details errors go to showCourseDetailsError with the raw code and message.
                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCourseDetailsError(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<CourseDetailsBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCourseDetails(result.result));
                    }
                });
    }

}
