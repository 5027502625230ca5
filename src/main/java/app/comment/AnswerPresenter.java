/*
 * Posts a follow-up on a question to addQuestionReplay and reports the result to the attached
 * AnswerView. sendAnswer builds the request map and subscribes through the response transformer.
 * The view gets onReplySent with the returned string or onSendFailed with the error code and
 * message.
 */
package app.comment;

import com.garrotec.lyjy.api.HttpResult;

import java.util.LinkedHashMap;
import java.util.List;

import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.contract.AnswerView;
import base.BasePresenter;
import base.HttpObserver;

/**
 * Sends the asker's follow-up from the question detail screen.
 */
public class AnswerPresenter extends BasePresenter<AnswerView> {

    /**
     * imgUrls may be null.
     */
    public void sendAnswer(String questionId, String content, List<String> imgUrls) {
        // LinkedHashMap keeps the keys in the order they are put when iterated. It also accepts
        // the null imgUrls the method allows.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("questionId", questionId);
        map.put("remark", content);
        map.put("imgUrl", imgUrls);
        ApiClient.getInstance().getApiService().addQuestionReplay(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // With no view reference the result is dropped. The null check keeps
                        // ifPresent from being called on null.
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onReplySent(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onSendFailed(code, msg));
                    }
                });
    }
}
