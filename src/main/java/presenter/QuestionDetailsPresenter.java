/*
 * Loads one question's details and pages through its answers for a QuestionDetailsView, as two
 * independent requests whose results go to separate hooks. Detail failures go to onDetailError and
 * answer-page failures go to onFailure, so the screen can tell which part failed. Both
 * subscriptions are kept in the presenter's shared disposables.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import contract.QuestionDetailsView;

/**
 * Loads a question with its follow-ups, and pages through the answers under it.
 */
public class QuestionDetailsPresenter extends BasePresenter<QuestionDetailsView> {

    public void loadDetail(String questionId) {
        // Neither request in this class passes the view to the transformer.
        ApiClient.getInstance().getApiService().getQuestionDetail(questionId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<QuestionDetailsBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<QuestionDetailsBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onDetailLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onDetailError(code, msg));
                    }
                });
    }

    /**
     * page is 1-based.
     */
    public void loadComments(String questionId, int page, int pageSize) {
        // page and pageSize reach the server unchanged, so asking for page 1 returns the first
        // pageSize answers.
        ApiClient.getInstance().getApiService().getQuestionComments(questionId, page, pageSize)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<GetListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<GetListBean> result) {
                        if (getViewRef() == null) return;
                        // The GetListBean goes to onListLoaded as is, and whether it replaces or
                        // extends the shown list is up to the view.
                        getViewRef().ifPresent(view -> view.onListLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }
}
