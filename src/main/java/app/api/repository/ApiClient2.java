package app.api.repository;

import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.main.cytalia.model.LiveCourseBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Live and class (system) course calls. They go out through the one ApiClient's service, like
 * every other call, and their answers pass through ResponseTransformer.
 */
public class ApiClient2 {

    private ApiClient2() {
    }

    public static class InstanceHolder {
        public static ApiClient2 instance = new ApiClient2();
    }

    public static ApiClient2 getInstance() {
        return InstanceHolder.instance;
    }

    // Some callers reach the same client under this name.
    public static ApiClient2 getApi() {
        return getInstance();
    }

    private static ApiService service() {
        return ApiClient.getInstance().getApiService();
    }

    public Observable<HttpResult<LiveDetailsBean>> getLiveDetails(String id) {
        return service().getLiveDetails(id).compose(ResponseTransformer.transform());
    }

    /**
     * channel is the live lesson's id; the answer carries its play URL and chat room.
     */
    public Observable<HttpResult<LiveUrlBean>> getLiveUrl(String id, String channel) {
        return service().getLiveUrl(id, channel).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<SystemDetailsBean>> getSystemDetails(String id) {
        return service().getSystemDetails(id).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<LiveCourseBean>>> getLiveCourses(String categoryId) {
        return service().getLiveCourses(categoryId).compose(ResponseTransformer.transform());
    }
}
