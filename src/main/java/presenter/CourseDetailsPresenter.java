/*
 * Drives a course detail screen through five independent requests to CourseRepository: the
 * details, the collected flag, adding a collection, removing one, and a page of courses in a
 * category. Each method subscribes once, keeps the subscription in the presenter's shared
 * disposables, and calls a matching success or failure hook on the CourseDetailsView, so the
 * screen pairs each request with its own hooks. No state is kept between calls. After collect or
 * cancelCollect, the screen learns the new state only from onCollectSuccess or
 * onCancelCollectSuccess, or by calling checkCollect again.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;

import app.api.repository.CourseRepository;

import base.BasePresenter;
import base.HttpObserver;

import contract.CourseDetailsView;

/**
 * A recorded course's detail screen: the course, whether the user collected it, collecting and
 * un-collecting, and the courses of one of its categories.
 */
public class CourseDetailsPresenter extends BasePresenter<CourseDetailsView> {

    public void getCourseDetails(String id) {
        // The repository gets the view itself, or null when there is no view reference; the view
        // is read once, when the request is made.
        CourseRepository.getInstance().getCourseDetails(getViewRef() == null ? null : getViewRef().get(), id)
                .subscribe(new HttpObserver<HttpResult<CourseDetailsBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<CourseDetailsBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCourseDetailsSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCourseDetailsFailed(code, msg));
                    }
                });
    }

    public void checkCollect(String id) {
        CourseRepository.getInstance().isCollected(id)
                .subscribe(new HttpObserver<HttpResult<Boolean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        if (getViewRef() == null) return;
                        // Boolean.TRUE.equals turns a null result into false, so a missing flag
                        // shows as not collected.
                        getViewRef().ifPresent(view -> view.onCollectStatus(Boolean.TRUE.equals(result.result)));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCollectStatusFailed(code, msg));
                    }
                });
    }

    /**
     * resourceType: the course's resourceTypeEnum.
     */
    public void collect(String id, String resourceType) {
        // resourceType travels with the id here, while cancelCollect sends only the id.
        CourseRepository.getInstance().addCourseCollect(id, resourceType)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        // The success hook takes no argument, and the server's string result is
                        // dropped.
                        getViewRef().ifPresent(CourseDetailsView::onCollectSuccess);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCollectFailed(code, msg));
                    }
                });
    }

    public void cancelCollect(String id) {
        CourseRepository.getInstance().removeCourseCollect(id)
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(CourseDetailsView::onCancelCollectSuccess);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCancelCollectFailed(code, msg));
                    }
                });
    }

    /**
     * page is 0-based; the courses are sorted as the backend's "sort".
     */
    public void getCourseList(String categoryId, int page, int pageSize) {
        // The 0-based page becomes an offset: page 2 with pageSize 10 asks for 10 courses after
        // skipping the first 20, and page 0 skips none.
        CourseRepository.getInstance().getTextualGroupCourses(categoryId, "sort", page * pageSize, pageSize)
                .subscribe(new HttpObserver<HttpResult<CourseListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<CourseListBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCourseListSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // List failures have their own hook, apart from the detail and collect
                        // hooks, so a failed page is reported separately from the rest of the
                        // screen.
                        getViewRef().ifPresent(view -> view.onCourseListFailed(code, msg));
                    }
                });
    }
}
