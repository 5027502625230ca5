package contract;

import app.mvp.base.BaseView;

/**
 * A screen that asks for an SMS code; a failed send goes to onFail.
 */
public interface SmsCodeView extends BaseView {

    /**
     * The code was sent; type is the server's answer code.
     */
    void onSendSmsSuccess(int type);
}
