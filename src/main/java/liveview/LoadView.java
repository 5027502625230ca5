package liveview;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.curriculum.model.LiveNearBean;
import com.garrotec.lyjy.ui.main.curriculum.model.ReplayBean;
import com.garrotec.lyjy.ui.main.curriculum.model.TeachersAndDataBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;

import app.mvp.base.BaseView;

/**
 * What LivePresenter and MinePresenter load for a screen: the coming live lessons, the replays
 * with their filters, and the user's promoter state. Each screen takes only some of these, so
 * every hook has a default; failures without a hook of their own go to onFailure.
 */
public interface LoadView extends BaseView {

    default void onLiveNearLoaded(LiveNearBean liveNear) {
    }

    default void onTeachersLoaded(TeachersAndDataBean teachersAndDates) {
    }

    default void onReplayLoaded(PageBean<ReplayBean> page) {
    }

    /**
     * Whether the user is a promoter and the application state.
     */
    default void onPromotionInfoLoaded(PromoterBean promoter) {
    }

    /**
     * The promoter state as the promotion screens read it: "1" a promoter, "2" not yet.
     */
    default void onResultReceived(String result) {
    }

    // Failures, named per screen.

    default void onNetError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onServerError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onRequestError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onSaveFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onDeleteFailed(int code, String msg) {
        onFailure(code, msg);
    }
}
