package repository;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;

import io.reactivex.Observable;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;

/**
 * The promoter's team (promotion records); the name is the one its caller imports. Singleton
 * through InstanceHolder.
 */
public class ClassReferenceContainer {

    private ClassReferenceContainer() {
    }

    public static class InstanceHolder {
        public static ClassReferenceContainer instance = new ClassReferenceContainer();
    }

    public static ClassReferenceContainer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * An empty name lists the whole team, otherwise the members whose name holds it; page is 1-based.
     */
    public Observable<HttpResult<PageBean<TeamMember>>> getPromotionRecords(String name, int page, int pageSize) {
        return ApiClient.getInstance().getApiService().getPromotionRecords(name, page, pageSize).compose(ResponseTransformer.transform());
    }
}
