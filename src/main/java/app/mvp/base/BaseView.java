package app.mvp.base;

import com.garrotec.lyjy.api.ApiException;

/**
 * What every screen offers its presenter: a loading dialog and the handling of a failed call.
 */
public interface BaseView {

    void showLoading();

    void dismissLoading();

    void onFail(ApiException e);

    /**
     * A failure given as code and message; screens that don't override it handle it like onFail.
     */
    default void onFailure(int code, String msg) {
        onFail(new ApiException(code, msg));
    }
}
