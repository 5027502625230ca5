package com.garrotec.lyjy.ui.main.mine.mvpview;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import app.mvp.base.BaseView;

/**
 * A page of the user's orders; a failed load goes to onFail.
 */
public interface OrderView extends BaseView {

    void orderListSuccess(PageBean<OrderBean> pageBean);
}
