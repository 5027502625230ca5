/*
 * Loads a page of downloadable study materials for a LearningDownloadView and asks whether one
 * item may be downloaded; the two requests are independent and report through different hooks. A
 * list failure arrives wrapped in an ApiException through onFail, while a permission failure
 * arrives as a plain code and message through onError. Both subscriptions are kept in the
 * presenter's shared disposables.
 */
package presenter;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.LearningDowndload;
import com.garrotec.lyjy.ui.common.model.PageBean;

import java.util.Map;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.view.LearningDownloadView;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Lists the study materials of a subject and checks whether one may be downloaded.
 */
public class LearningDownloadPresenter extends BasePresenter<LearningDownloadView> {

    /**
     * Keys: categoryId, Title, SkipCount, MaxResultCount, onlyBuyed.
     */
    public void loadDownloads(Map<String, Object> params) {
        // params goes to the service as given and nothing here checks its keys, so paging depends
        // on the SkipCount and MaxResultCount the caller puts in.
        ApiClient.getInstance().getApiService().getLearningDownloads(params)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<PageBean<LearningDowndload>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<LearningDowndload>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showDownloads(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFail(new ApiException(code, msg)));
                    }
                });
    }

    public void checkDownloadPermission(String id) {
        ApiClient.getInstance().getApiService().checkDownloadPermission(id)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<Boolean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        if (getViewRef() == null) return;
                        // A null flag counts as false, so the item is treated as not downloadable.
                        getViewRef().ifPresent(view -> view.onDownloadPermission(Boolean.TRUE.equals(result.result)));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onError(code, msg));
                    }
                });
    }
}
