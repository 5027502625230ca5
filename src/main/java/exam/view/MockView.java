package exam.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * A paged list of papers of one type (mock, past or "secret" papers).
 */
public interface MockView extends BaseView {

    void onPageLoaded(PageBean<QBBean> page);

    /**
     * The papers of the page just loaded, after onPageLoaded.
     */
    void onBeansLoaded(List<QBBean> papers);

    void onNetError(int code, String msg);
}
