package contract;

import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;

import app.mvp.base.BaseView;

/**
 * A screen that posts answers under a question; a failed post goes to onFailure.
 */
public interface CommentView extends BaseView {

    void onCommentPosted(GetCommentBean bean);
}
