package contract;

import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;

import app.mvp.base.BaseView;

/**
 * A question's detail: the question itself, the answers under it, its like count, and the
 * replies removed. The detail screen and the older detail pages name these differently
 * (QuestionPresenter calls showDetail, QuestionDetailsPresenter onDetailLoaded), so all but the
 * answer list have a default; failures without a hook of their own go to onFailure.
 */
public interface QuestionDetailsView extends BaseView {

    void onListLoaded(GetListBean answers);

    default void onDetailLoaded(QuestionDetailsBean detail) {
    }

    default void onDetailError(int code, String msg) {
        onFailure(code, msg);
    }

    default void showDetail(QuestionDetailsBean detail) {
    }

    default void onLoadFailed(int code, String msg) {
        onFailure(code, msg);
    }

    /**
     * The question's like count after a like or its withdrawal.
     */
    default void onLikeChanged(Integer praiseCount) {
    }

    default void onPraiseFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onLikeError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onReplyDeleted(Integer replyId) {
    }

    default void onReplyError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onOperationFailed(int code, String msg) {
        onFailure(code, msg);
    }
}
