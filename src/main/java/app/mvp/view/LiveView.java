/*
 * Callbacks LivePresenter calls with live details, a live URL, or the error code and message of
 * either request.
 */
package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;

import app.mvp.base.BaseView;

public interface LiveView extends BaseView {

    /**
     * 错误提示
     */
    void showLiveDetailsError(int code, String msg);
    void showLiveUrlError(int code, String msg);

    /**
     * 直播详情与地址
     */
    void showLiveDetails(LiveDetailsBean data);
    void showLiveUrl(LiveUrlBean data);

}
