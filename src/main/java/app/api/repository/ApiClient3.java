package app.api.repository;

import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

import io.reactivex.Observable;

/**
 * Identity check and question-answer comment calls, through the one ApiClient's service.
 */
public class ApiClient3 {

    private ApiClient3() {
    }

    public static class InstanceHolder {
        public static ApiClient3 instance = new ApiClient3();
    }

    public static ApiClient3 getInstance() {
        return InstanceHolder.instance;
    }

    // Some callers reach the same client under this name.
    public static ApiClient3 instance() {
        return getInstance();
    }

    private static ApiService service() {
        return ApiClient.getInstance().getApiService();
    }

    /**
     * A refused check arrives as the observer's error with the server's message.
     */
    public Observable<HttpResult> verifyIdentity(String name, String idCard, String phone, String code) {
        return service().verifyIdentity(name, idCard, phone, code).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<GetCommentBean>> getComments(String id) {
        return service().getComments(id).compose(ResponseTransformer.transform());
    }

    /**
     * The replies to one comment; page is 1-based.
     */
    public Observable<HttpResult<GetDetailListBean>> getDetailList(String voiceId, int page, int pageSize) {
        return service().getDetailList(voiceId, page, pageSize).compose(ResponseTransformer.transform());
    }
}
