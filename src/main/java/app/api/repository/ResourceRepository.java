/*
 * Builds request maps for combo, owned-resource and third-party course or video lookups and
 * returns the service observables with ResponseTransformer.transform composed on. Methods that
 * take a BaseView hand it to the transformer, and the rest use the no-argument form. A single
 * instance comes from a nested holder class, and no state is shared between calls.
 */
package app.api.repository;

import com.garrotec.lyjy.api.HttpResult;
import app.api.repository.ApiClient;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.ui.common.model.ThirdVideo;
import com.garrotec.lyjy.ui.main.cytalia.model.MyIncludeResourceBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyResourceBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.mvp.base.BaseView;

public class ResourceRepository {
    /**
     * The holder class is initialized, and the single repository created, on the first getInstance
     * call.
     */
    public static class InstanceHolder {
        public static ResourceRepository INSTANCE = new ResourceRepository();
    }

    public static ResourceRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Observable<HttpResult<ComboDetailBean>> getComboDetail(BaseView baseView, String id) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        return ApiClient.getInstance().getApiService().organizationResource(map).compose(ResponseTransformer.transform(baseView));
    }

    public Observable<HttpResult<ComboCourseBean>> getComboCourseDetail(String id, String gid) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        // The gid argument is sent as subId, alongside the combo id.
        map.put("subId", gid);
        return ApiClient.getInstance().getApiService().organizationResourceGroupCourseDetail(map).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<MyResourceBean>>> getMyResources(String categoryId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The filter is fixed to resource types 1, 2 and 5, and the int array object itself is put
        // into the map under resourceTypeEnums.
        int[] types = new int[]{1, 2, 5};
        map.put("resourceTypeEnums", types);
        map.put("categoryId", categoryId);
        return ApiClient.getInstance().getApiService().getMyResource(map).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<MyIncludeResourceBean>>> getIncludeCourseResources(String includeTargetId, String productId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", includeTargetId);
        map.put("singleId", productId);
        return ApiClient.getInstance().getApiService().getIncludeCourseResource(map).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<ComboCourseBean.GroupsDTO.CoursesDTO>> getThirdCourse(BaseView view,
                                                                                       String resourceId,
                                                                                       String videoId,
                                                                                       String coerceUp) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The keys are short forms: resourceId goes as cid, videoId as gid and coerceUp as mgid.
        map.put("cid", resourceId);
        map.put("gid", videoId);
        map.put("mgid", coerceUp);
        return ApiClient.getInstance().getApiService().getThirdCourse(map)
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<ThirdVideo>> getThirdVideoId(String videoId,
                                                              String resourceGroupId,
                                                              String resourceId,
                                                              String parentId,
                                                              String pathVersionId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The mapping is videoId to rid, resourceGroupId to gid, resourceId to cid, parentId to
        // chapterId and pathVersionId to vId. getThirdVideo reaches the same endpoint with a map
        // the caller builds.
        map.put("rid", videoId);
        map.put("gid", resourceGroupId);
        map.put("cid", resourceId);
        map.put("chapterId", parentId);
        map.put("vId", pathVersionId);
        return ApiClient.getInstance().getApiService().getThirdVideoId(map)
                .compose(ResponseTransformer.transform());
    }

    /**
     * The caller builds the map, so it must already use the keys that getThirdVideoId writes. This
     * variant also passes the view to the transformer.
     */
    public Observable<HttpResult<ThirdVideo>> getThirdVideo(BaseView view, HashMap<String, Object> videoFragment) {
        return ApiClient.getInstance().getApiService().getThirdVideoId(videoFragment)
                .compose(ResponseTransformer.transform(view));
    }

}
