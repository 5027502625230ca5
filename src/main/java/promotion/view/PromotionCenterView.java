package promotion.view;

import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionBannerItem;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * The promotion centre's scrolling list of promoters' earnings.
 */
public interface PromotionCenterView extends BaseView {

    void showRecordList(List<PromotionBannerItem> items);

    void onRecordListError(int code, String msg);
}
