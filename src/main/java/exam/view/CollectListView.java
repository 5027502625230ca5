package exam.view;

import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import java.util.List;

/**
 * A list page of favourite or wrong questions: besides the first load it is reloaded in place
 * after a question leaves the favourites.
 */
public interface CollectListView extends CollectView {

    void onCollectsRefreshed(List<QBCollectBean> collects);

    /**
     * Loads the page again, e.g. after the subject changed.
     */
    void reload();
}
