/*
 * Reports a password change: success, or a failure's code and message.
 */
package contract;

import app.mvp.base.BaseView;

/**
 * The change-password screen.
 */
public interface PasswordView extends BaseView {

    void onChangeSuccess();

    void showChangeError(int code, String msg);
}
