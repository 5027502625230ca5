/*
 * Callbacks SystemPresenter calls with system details, or with the request's error code and
 * message.
 */
package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;

import app.mvp.base.BaseView;

public interface SystemView extends BaseView {

    /**
     * 错误提示
     */
    void showSystemError(int code, String msg);


    /**
     * 系统详情
     */
    void showSystemDetails(SystemDetailsBean data);

}
