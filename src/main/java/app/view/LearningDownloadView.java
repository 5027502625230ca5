package app.view;

import com.garrotec.lyjy.ui.common.model.LearningDowndload;
import com.garrotec.lyjy.ui.common.model.PageBean;

import app.mvp.base.BaseView;

/**
 * The study-materials screen: a page of materials (a failed load goes to onFail) and whether the
 * user may download one.
 */
public interface LearningDownloadView extends BaseView {

    void showDownloads(PageBean<LearningDowndload> page);

    void onDownloadPermission(boolean hasPermission);

    void onError(int code, String msg);
}
