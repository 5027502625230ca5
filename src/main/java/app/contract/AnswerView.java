package app.contract;

import app.mvp.base.BaseView;

/**
 * The question detail screen's follow-up box.
 */
public interface AnswerView extends BaseView {

    /**
     * The follow-up was added; reply is the server's message.
     */
    void onReplySent(String reply);

    void onSendFailed(int code, String msg);
}
