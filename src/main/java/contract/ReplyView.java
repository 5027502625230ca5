package contract;

import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

import app.mvp.base.BaseView;

/**
 * The screens that send through ReplyPresenter: a follow-up to a question (onSuccess, failures to
 * onFailure) or a reply under an answer (onReplyDone, failures to onNetError). Each screen sends
 * one of the two, so each hook has a default.
 */
public interface ReplyView extends BaseView {

    /**
     * A follow-up was added; msg is the server's message.
     */
    default void onSuccess(String msg) {
    }

    /**
     * A reply was added; bean is the first page of the answer's replies.
     */
    default void onReplyDone(GetDetailListBean bean) {
    }

    default void onNetError(int code, String msg) {
        onFailure(code, msg);
    }
}
