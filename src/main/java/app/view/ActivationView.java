package app.view;

import app.mvp.base.BaseView;

/**
 * The result of activating a course with a code.
 */
public interface ActivationView extends BaseView {

    void onActivateSuccess();

    void onActivateFail(int code, String msg);
}
