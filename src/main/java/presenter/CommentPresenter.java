/*
 * Posts a new answer under a question and gives the CommentView the created answer as the server
 * returns it, or the failure code and message through onFailure.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;

import java.util.LinkedHashMap;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import contract.CommentView;

/**
 * Posts an answer under a question. (app.comment.CommentPresenter reads one answer and its
 * replies for ExamAnswerView; this one writes, for CommentView.)
 */
public class CommentPresenter extends BasePresenter<CommentView> {

    public void postComment(String questionId, String content) {
        // The body's keys are questionId and commentText, so the content parameter is sent under
        // commentText.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("questionId", questionId);
        map.put("commentText", content);
        ApiClient.getInstance().getApiService().addQuestionComment(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<GetCommentBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<GetCommentBean> result) {
                        if (getViewRef() == null) return;
                        // result.result is passed on without a null check.
                        getViewRef().ifPresent(view -> view.onCommentPosted(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }
}
