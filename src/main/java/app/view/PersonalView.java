/*
 * Callbacks for showing personal data, reporting its errors, and signalling that a refresh has
 * finished.
 */
package app.view;

import com.garrotec.lyjy.ui.main.mine.model.PersonalBean;

import app.mvp.base.BaseView;

public interface PersonalView extends BaseView {
    void showPersonal(PersonalBean bean);
    void showPersonalError(int code, String message);

    void onRefreshComplete();

    void showLoadError(int code, String message);
}
