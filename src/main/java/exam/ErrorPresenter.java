package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import java.util.List;

import app.api.repository.ExamRepository;

import base.BasePresenter;
import base.HttpObserver;

import exam.view.CollectView;

/**
 * The wrong-question book: the questions answered wrong in a subject, per paper type. Failures
 * go to onFailure.
 */
public class ErrorPresenter extends BasePresenter<CollectView> {

    public void loadErrors(String categoryId, String paperType) {
        if (getViewRef() != null) getViewRef().ifPresent(CollectView::onLoadStart);
        ExamRepository.getInstance().getErrorRecords(categoryId, paperType)
                .subscribe(new HttpObserver<HttpResult<List<QBCollectBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<QBCollectBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> {
                            view.hideLoading();
                            view.onCollectsLoaded(result.result);
                            if (result.result == null || result.result.isEmpty()) {
                                view.onLoadEmpty();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> {
                            view.hideLoading();
                            view.onFailure(code, msg);
                        });
                    }
                });
    }
}
