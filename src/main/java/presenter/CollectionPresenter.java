/*
 * Fetches one page of the user's collected courses and hands the PageBean to the CollectView, or
 * the failure code and message to showCollectError; each call is a separate subscription kept in
 * the presenter's disposables.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import exam.view.CollectView;

/**
 * Pages through the courses the user has collected.
 */
public class CollectionPresenter extends BasePresenter<CollectView> {

    /**
     * page is 1-based.
     */
    public void loadCollections(int page, int pageSize) {
        // page and pageSize go to the server unchanged, so the first page is 1; getCourseList in
        // CourseDetailsPresenter instead turns a 0-based page into an offset.
        ApiClient.getInstance().getApiService().getCourseCollects(page, pageSize)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<PageBean<MineCollectBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<MineCollectBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCollects(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showCollectError(code, msg));
                    }
                });
    }
}
