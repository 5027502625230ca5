/*
 * Fetches two kinds of data through ApiClient3 and hands each result to the attached
 * ExamAnswerView. loadComments asks by id, and loadDetailList asks by voice id with a page and
 * page size. Each request subscribes an HttpObserver built on the presenter's context. A
 * successful HttpResult has its result field sent to the matching show method, and a failure sends
 * its error code and message to the matching error method.
 */
package app.comment;

import app.answering.ExamAnswerView;
import app.api.repository.ApiClient3;
import base.BasePresenter;
import base.HttpObserver;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

public class CommentPresenter extends BasePresenter<ExamAnswerView> {
    public void loadComments(String id) {
        ApiClient3.instance().getComments(id).subscribe(new HttpObserver<HttpResult<GetCommentBean>>(context) {
            @Override
            public void onSuccess(HttpResult<GetCommentBean> data) {
                // With no view attached the response is dropped, so no show or error method is
                // reached.
                if (getView() == null) {
                    return;
                }
                getView().execute(view -> view.showComments(data.result));
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) {
                    return;
                }
                getView().execute(view -> view.showCommentError(code, message));
            }
        });
    }

    public void loadDetailList(String voiceId, int page, int pageSize) {
        // page and pageSize go to the request unchanged; this method does no paging arithmetic of
        // its own.
        ApiClient3.instance().getDetailList(voiceId, page, pageSize).subscribe(new HttpObserver<HttpResult<GetDetailListBean>>(context) {
            @Override
            public void onSuccess(HttpResult<GetDetailListBean> data) {
                if (getView() == null) {
                    return;
                }
                getView().execute(view -> view.showDetailList(data.result));
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() == null) {
                    return;
                }
                getView().execute(view -> view.showDetailError(code, message));
            }
        });
    }
}
