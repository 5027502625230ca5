/*
 * Builds request parameters for course, practice, collection, search and study-progress calls and
 * returns the service's observable streams. Each method fills a fresh LinkedHashMap with the exact
 * key names shown, takes the shared service from the ApiClient singleton and composes
 * ResponseTransformer.transform onto the result. getCourseDetails is the only method here that
 * hands a BaseView to the transformer. No state is kept between calls, so the methods can be
 * called in any order.
 */
package app.api.repository;

import com.garrotec.lyjy.api.HttpResult;
import app.api.repository.ApiClient;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.main.home.model.GroupCourseBean;
import com.garrotec.lyjy.ui.main.home.model.PracticeBean;
import com.garrotec.lyjy.ui.main.home.model.SeachBean;
import com.garrotec.lyjy.ui.main.home.model.TextualBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import app.mvp.base.BaseView;
import app.util.UserSession;

public class CourseRepository {
    /**
     * The nested holder is initialized the first time getInstance reads INSTANCE. That creates the
     * single repository lazily, and the JVM's class-initialization locking makes the creation
     * happen once even under concurrent first calls.
     */
    public static class InstanceHolder {
        public static CourseRepository INSTANCE = new CourseRepository();
    }

    public static CourseRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Observable<HttpResult<String>> completeVideo(String videoId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("VideoId", videoId);
        return ApiClient.getInstance().getApiService().CompleteVideo(map)
                .compose(ResponseTransformer.transform());
    }

    /**
     * AdminBaseResourceId starts with a capital A here, while getCourseVideo and updateStudyTime
     * write adminBaseResourceId. Keys are sent exactly as written, so changing the casing changes
     * the key.
     */
    public Observable<HttpResult<Boolean>> isCollected(String id) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("AdminBaseResourceId", id);
        return ApiClient.getInstance().getApiService().IsCollect(map)
                .compose(ResponseTransformer.transform());
    }

    /**
     * Unlike the other methods in this class, the view is passed to transform, so this request
     * uses the transformer's view-taking form.
     */
    public Observable<HttpResult<CourseDetailsBean>> getCourseDetails(BaseView baseView, String id) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        return ApiClient.getInstance().getApiService().getCourse(map)
                .compose(ResponseTransformer.transform(baseView));

    }

    public Observable<HttpResult<List<PracticeBean>>> getPracticeList(String parentId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The argument goes under the ResourceType key, and no ParentId key is set.
        map.put("ResourceType", parentId);
        return ApiClient.getInstance().getApiService().getPractice(map)
                .compose(ResponseTransformer.transform());
    }
    public Observable<HttpResult<List<PracticeBean>>> getDefaultPractice() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // This is a fixed request: ResourceType 1 and a constant ParentId, so every call asks for
        // the same practice list.
        map.put("ResourceType", 1);
        map.put("ParentId","405343d2-a5b2-a834-d515-39f8f659d7dd");
        return ApiClient.getInstance().getApiService().getPractice(map)
                .compose(ResponseTransformer.transform());
    }
    public Observable<HttpResult<List<TextualBean>>> getDefaultTextual() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // This uses the same fixed ResourceType as getDefaultPractice with a different constant
        // ParentId, and it goes to the textual endpoint instead.
        map.put("ResourceType", 1);
        map.put("ParentId","6454f5c0-52fe-c677-ee99-39f8f65a136b");
        return ApiClient.getInstance().getApiService().getTextual(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<CourseDetailsBean>> getCourseVideo(String id, String resourceId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("adminBaseResourceId", id);
        map.put("VideoId", resourceId);
        return ApiClient.getInstance().getApiService().getCourseVideo(map)
                .compose(ResponseTransformer.transform());
    }

    /**
     * The resource type string is sent under resourceTypeEnum, next to the id. removeCourseCollect
     * below needs only the id.
     */
    public Observable<HttpResult<String>> addCourseCollect(String id, String resourceType) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("resourceTypeEnum", resourceType);
        return ApiClient.getInstance().getApiService().AddCourseCollect(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<String>> removeCourseCollect(String id) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        return ApiClient.getInstance().getApiService().RemoveCourseCollect(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<SeachBean>>> searchCourses(String keyword) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("Keyword", keyword);
        return ApiClient.getInstance().getApiService().Seach(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ThirdOrganization>> getOrgPicture() {
        // There is no map here. The tenant id read from UserSession at call time is the only
        // argument, so a tenant change affects the next call.
        return ApiClient.getInstance().getApiService().GetOrgResPic(UserSession.getTenantId())
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PageBean<GroupCourseBean>>> getGroupCourses(String resourceId,
                                                                             int resourceType,
                                                                             int pageIndex,
                                                                             int pageSize,
                                                                             int pageMode) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // pageMode 为 0 时 pageIndex 直接作为偏移量
        if (pageMode == 0) {
            map.put("SkipCount", pageIndex);
        } else {
            // Page numbers start at 1 in this branch. For example, pageIndex 3 with pageSize 20
            // gives SkipCount (3 - 1) * 20 = 40, and pageIndex 1 gives 0.
            map.put("SkipCount", (pageIndex - 1) * pageSize);
        }
        map.put("CategoryId", resourceId);
        // Sorting is always the literal Sort here, VirtualType carries the int resourceType, and
        // MaxResultCount is the page size.
        map.put("Sorting", "Sort");
        map.put("VirtualType", resourceType);
        map.put("MaxResultCount", pageSize);
        return ApiClient.getInstance().getApiService().getGroupCourse(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<CourseListBean>> getTextualGroupCourses(String resourceId,
                                                                             String resourceType,
                                                                             int pageIndex,
                                                                             int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("CategoryId", resourceId);
        map.put("Sorting", resourceType);
        // SkipCount takes pageIndex unchanged, so callers pass an item offset, as with pageMode 0
        // above. Sorting carries the resourceType argument.
        map.put("SkipCount", pageIndex);
        map.put("MaxResultCount", pageSize);
        return ApiClient.getInstance().getApiService().getTextualGroupCourse(map)
                .compose(ResponseTransformer.transform());
    }

    /**
     * The three long values are sent exactly as given, and nothing here converts units, so they
     * arrive in whatever unit the caller measured.
     */
    public Observable<HttpResult<String>> updateStudyTime(String adminBaseResourceId, String videoId,
                                                          long progressTime, long totalTime, long studyTime) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("adminBaseResourceId", adminBaseResourceId);
        map.put("VideoId", videoId);
        map.put("StudyTime", studyTime);
        map.put("ProgressTime", progressTime);
        map.put("TotalTime", totalTime);
        return ApiClient.getInstance().getApiService().UpdateStudyTime(map)
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<String>> getRealVideoPath(String fileName) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The file name is sent under the key input, and the response payload is a String.
        map.put("input", fileName);
        return ApiClient.getInstance().getApiService().getRealVideoPath(map)
                .compose(ResponseTransformer.transform());
    }
}
