package exam.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.MineCollectBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * What a screen hears back about collections: the favourite or wrong questions of a subject (by
 * paper type), a question added to or taken out of the favourites, and the user's collected
 * courses. Each screen does one or two of these, so each hook has a default; failures go to
 * onFailure.
 */
public interface CollectView extends BaseView {

    /**
     * The collected questions, grouped per paper type.
     */
    default void onCollectsLoaded(List<QBCollectBean> collects) {
    }

    /**
     * A load of collected questions went out.
     */
    default void onLoadStart() {
    }

    /**
     * The load came back, with data or without.
     */
    default void hideLoading() {
    }

    /**
     * The subject has no collected questions.
     */
    default void onLoadEmpty() {
    }

    default void onFavoriteAdded() {
    }

    default void onFavoriteRemoved() {
    }

    /**
     * A page of the user's collected courses.
     */
    default void showCollects(PageBean<MineCollectBean> page) {
    }

    default void showCollectError(int code, String msg) {
        onFailure(code, msg);
    }
}
