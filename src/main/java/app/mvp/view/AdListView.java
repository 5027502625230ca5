/*
 * Declares the callbacks a view implements to receive an ad list, or the error code and message
 * for that request.
 */
package app.mvp.view;

import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;

import app.mvp.base.BaseView;

public interface AdListView extends BaseView {

    /**
     * 广告列表
     */
    void showAdListError(int code, String msg);
    void showAdList(ADGetListBean data);

}
