package promotion.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterInfoBean;

import app.mvp.base.BaseView;

/**
 * The promoter's screens: the promoter's figures, the products to share, and the application to
 * become a promoter. Each call has its own failure hook.
 */
public interface PopularizeView extends BaseView {

    void showPromoterInfo(PromoterInfoBean bean);

    void onInfoError(int code, String msg);

    void showPosterList(PageBean<PosterBean> page);

    void onPosterError(int code, String msg);

    void onApplySubmitted();

    void onRequestFailed(int code, String msg);

    /**
     * The subject filter's categories (loaded through PagedLoadListener) failed; only the poster
     * screen has that filter.
     */
    default void onCategoryError(int code, String msg) {
        onFailure(code, msg);
    }
}
