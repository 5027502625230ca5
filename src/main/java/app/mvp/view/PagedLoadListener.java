package app.mvp.view;

import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * Receives the resource categories ResourceCategoryPresenter loads.
 */
public interface PagedLoadListener extends BaseView {

    void onCategoriesLoaded(List<ResourceCategoryBean> categories);

    /**
     * Screens without their own handling show the failure like any other.
     */
    default void onNetError(int code, String msg) {
        onFailure(code, msg);
    }
}
