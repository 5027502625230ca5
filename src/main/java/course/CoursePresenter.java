/*
 * Loads the lists behind the old home's course tabs through CourseRepository and hands each answer
 * to the attached CourseView. Each method subscribes with an HttpObserver that is given the
 * presenter's disposables. Both callbacks first check getViewRef() for null and then call the view
 * only if one is present, so a reply that arrives after the screen is gone is dropped. The calls
 * share no state besides disposables and need no set order.
 */
package course;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;

import java.util.List;

import app.api.repository.CourseRepository;
import app.course.view.CourseView;
import base.BasePresenter;
import base.HttpObserver;

/**
 * The old home's course tabs (textbooks, practice courses, classes): their left-hand lists and
 * the courses of a category. app.course.presenter.CoursePresenter pages the unified course lists
 * of CourseListView instead.
 */
public class CoursePresenter extends BasePresenter<CourseView> {

    public void getTextuals() {
        CourseRepository.getInstance().getDefaultTextual()
                .subscribe(new HttpObserver<HttpResult<List<TextualBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<TextualBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onTextualsLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // Textbook failures have no hook of their own and go to the general
                        // onFailure.
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }

    public void loadPractices() {
        CourseRepository.getInstance().getDefaultPractice()
                .subscribe(new HttpObserver<HttpResult<List<PracticeBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<PracticeBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onPracticesLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // Practice failures have their own hook, separate from onFailure.
                        getViewRef().ifPresent(view -> view.onPracticeLoadFailed(code, msg));
                    }
                });
    }

    /**
     * The courses of a category; skipCount is an offset, not a page number.
     */
    public void getCourseList(String categoryId, int skipCount, int pageSize) {
        // The fixed string "Sort" goes as the second argument. skipCount counts items, so page 3
        // with a page size of 10 asks for skipCount 20.
        CourseRepository.getInstance().getTextualGroupCourses(categoryId, "Sort", skipCount, pageSize)
                .subscribe(new HttpObserver<HttpResult<CourseListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<CourseListBean> result) {
                        if (getViewRef() == null) return;
                        // The tabs name this answer differently; each overrides one of the two.
                        getViewRef().ifPresent(view -> {
                            // Both hooks get the same CourseListBean, onCoursesLoaded first; a
                            // null result is passed on unchanged.
                            view.onCoursesLoaded(result.result);
                            view.onCourseResult(result.result);
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onCourseLoadFailed(code, msg));
                    }
                });
    }

    /**
     * The classes of a category; type is the class type (VirtualType), page 1-based.
     */
    public void loadGroupCourses(String categoryId, int type, int page, int pageSize, int pageMode) {
        // page, pageSize and pageMode go to the repository unchanged; with 1-based pages, page 2
        // with a page size of 20 covers the 21st to the 40th class.
        CourseRepository.getInstance().getGroupCourses(categoryId, type, page, pageSize, pageMode)
                .subscribe(new HttpObserver<HttpResult<PageBean<GroupCourseBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<GroupCourseBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onGroupCoursesLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        // Class failures have their own hook, apart from onCourseLoadFailed for
                        // the course list.
                        getViewRef().ifPresent(view -> view.onGroupLoadFailed(code, msg));
                    }
                });
    }
}
