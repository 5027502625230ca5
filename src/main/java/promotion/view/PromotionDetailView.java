/*
 * View contract for a withdraw record detail screen, which receives either the record bean or a
 * message string.
 */
package promotion.view;

import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;

import app.mvp.base.BaseView;

public interface PromotionDetailView extends BaseView {
    void showPromotionDetail(WithdrawRecordBean promotionPageBean);

    void showDetailMessage(String msg);
}
