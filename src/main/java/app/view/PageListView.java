package app.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

import app.mvp.base.BaseView;

/**
 * A paged list of the user's orders; a failed page goes to onFail.
 */
public interface PageListView extends BaseView {
    void onPageLoaded(PageBean<OrderBean> page);
}
