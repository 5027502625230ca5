package app.mvp.view;

import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;

import app.mvp.base.BaseView;

/**
 * A detail screen that shows the marketing activity of its resource (coupons, group buy, share
 * reward ...). ActivityPresenter hands it null when the resource has none; a failure goes to
 * onFailure.
 */
public interface DetailsCallback extends BaseView {
    void showActivity(AcitivtyBean activity);
}
