/*
 * Sends two kinds of replies and reports each outcome to the attached ReplyView. postReply sends a
 * follow-up on a question to addQuestionReplay. sendReply posts a reply under an answer to
 * addCommentReply. Each request is built as a map, passed through the response transformer, and
 * its result is handed to the view only if a view reference is present.
 */
package app.comment;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

import java.util.LinkedHashMap;
import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import base.BasePresenter;
import base.HttpObserver;
import contract.ReplyView;

/**
 * Sends the asker's follow-up to a question, or a reply under an answer.
 */
public class ReplyPresenter extends BasePresenter<ReplyView> {

    /**
     * A follow-up by the asker; imgUrls may be null.
     */
    public void postReply(String questionId, String content, List<String> imgUrls) {
        // This is the same key set as AnswerPresenter.sendAnswer. A null imgUrls is stored as a
        // null value in the map.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("questionId", questionId);
        map.put("remark", content);
        map.put("imgUrl", imgUrls);
        ApiClient.getInstance().getApiService().addQuestionReplay(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // The ref is checked for null before ifPresent; without a ref the result
                        // is simply not reported.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onSuccess(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }

    /**
     * A reply under the answer commentId; toId is the reply answered, empty for the answer itself.
     */
    public void sendReply(String commentId, String toId, String content) {
        // toId is put as given, so the empty string the Javadoc allows for a direct answer reply
        // goes into the request as is.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("commentId", commentId);
        map.put("toId", toId);
        map.put("commentText", content);
        // On success the view receives the GetDetailListBean from the response, via onReplyDone.
        // Failures go to onNetError rather than onFailure, which postReply uses.
        ApiClient.getInstance().getApiService().addCommentReply(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<GetDetailListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<GetDetailListBean> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onReplyDone(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onNetError(code, msg));
                    }
                });
    }
}
