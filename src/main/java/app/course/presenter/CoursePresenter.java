/*
 * Requests pages of courses for a CourseListView through ApiClient. Both methods send the same
 * request with "sorting" forced to "sort"; they differ in which view callbacks get the outcome.
 * loadCourses reports to appendCourses and showRetry, while loadMoreCourses reports to showCourses
 * and showError. Each subscription hands the presenter's disposables to HttpObserver, and results
 * reach the view only through getViewRef().execute.
 */
package app.course.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;
import base.HttpObserver;

import app.course2.CourseListView;

import app.api.repository.ApiClient;

public class CoursePresenter extends BasePresenter<CourseListView> {
    public void loadCourses(Map<String, Object> map) {
        // This writes into the caller's map and overwrites any sorting value already there.
        map.put("sorting", "sort");
        // getViewRef() is dereferenced here without a check, so the view reference must exist at
        // call time.
        ApiClient.getInstance().getUnifyCourseList(getViewRef().get(), map).subscribe(new HttpObserver<HttpResult<PageBean<UnifyCourse>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                getViewRef().execute(view -> {
                    view.showRetry(code, msg);
                });
            }

            @Override
            public void onSuccess(HttpResult<PageBean<UnifyCourse>> result) {
                // Drops the result if the view reference is gone by the time the response arrives.
                if (getViewRef() == null) return;
                getViewRef().execute(view -> {
                    // The whole PageBean is passed to the view, which decides how to use its
                    // contents.
                    view.appendCourses(result.result);
                });
            }
        });
    }

    public void loadMoreCourses(Map<String, Object> map) {
        // Same rule as loadCourses: the caller's map is mutated so paging requests keep the same
        // sort order.
        map.put("sorting", "sort");
        ApiClient.getInstance().getUnifyCourseList(getViewRef().get(), map).subscribe(new HttpObserver<HttpResult<PageBean<UnifyCourse>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getViewRef() == null) return;
                getViewRef().execute(view -> {
                    view.showError(code, msg);
                });
            }

            @Override
            public void onSuccess(HttpResult<PageBean<UnifyCourse>> result) {
                if (getViewRef() == null) return;
                getViewRef().execute(view -> {
                    // Unlike loadCourses, the page goes to showCourses rather than appendCourses.
                    view.showCourses(result.result);
                });
            }
        });
    }
}
