/*
 * Sends question requests to the API and routes each answer to whichever screen is attached.
 * Results go to the screen only if it implements the interface that has the matching callback.
 * loadDetail and praise report to a QuestionDetailsView. submit reports to a QuestionView, except
 * code 5001, which goes to any BaseView through onFail. All calls share deliver, which checks the
 * attached view's type before invoking a callback.
 */
package app.comment;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;

import java.util.LinkedHashMap;
import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.base.BaseView;
import app.question.view.QuestionView;
import base.BasePresenter;
import base.HttpObserver;
import contract.QuestionDetailsView;

/**
 * Serves two screens: asking a question (QuestionView) and a question's detail with its like
 * button (QuestionDetailsView). Each answer goes to the screen that has the matching hooks.
 */
public class QuestionPresenter extends BasePresenter<BaseView> {

    public void loadDetail(String questionId) {
        ApiClient.getInstance().getApiService().getQuestionDetail(questionId)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<QuestionDetailsBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<QuestionDetailsBean> result) {
                        // If the attached view is not a QuestionDetailsView, deliver skips the
                        // call and the detail is discarded.
                        deliver(QuestionDetailsView.class, view -> view.showDetail(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(QuestionDetailsView.class, view -> view.onLoadFailed(code, msg));
                    }
                });
    }

    /**
     * Likes the question, or takes the like back; type 0 is a question. The view gets the new
     * like count.
     */
    public void praise(String questionId, int type) {
        ApiClient.getInstance().getApiService().likeQuestion(questionId, type)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<Integer>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<Integer> result) {
                        // result.result is the like count returned by the server. It is passed on
                        // unchanged.
                        deliver(QuestionDetailsView.class, view -> view.onLikeChanged(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(QuestionDetailsView.class, view -> view.onPraiseFailed(code, msg));
                    }
                });
    }

    /**
     * subjectIds: parent subject, subject and the chosen tag; imgUrls: uploaded images joined by
     * ";", or "".
     */
    public void submit(List<String> subjectIds, String text, String imgUrls) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectIds", subjectIds);
        map.put("questionText", text);
        map.put("imgUrl", imgUrls);
        ApiClient.getInstance().getApiService().addQuestion(map)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        deliver(QuestionView.class, view -> view.onAddSuccess());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 5001 asks for identity verification, which the screen's onFail offers.
                        if (code == 5001) {
                            // Any attached BaseView gets this, wrapped as an ApiException keeping
                            // the original code and message. Other codes reach only a
                            // QuestionView.
                            deliver(BaseView.class, view -> view.onFail(new ApiException(code, msg)));
                        } else {
                            deliver(QuestionView.class, view -> view.onQuestionError(code, msg));
                        }
                    }
                });
    }

    /**
     * Runs action only when the attached view is an instance of type. For example, a screen
     * implementing QuestionView but not QuestionDetailsView gets onAddSuccess from submit, while
     * praise results addressed to it are silently dropped.
     */
    private <T> void deliver(Class<T> type, ViewAction<T> action) {
        // A missing reference and an empty one both end as null.
        BaseView view = getViewRef() == null ? null : getViewRef().get();
        // isInstance is false for null, so a detached presenter runs no callbacks.
        if (type.isInstance(view)) {
            action.run(type.cast(view));
        }
    }
}
