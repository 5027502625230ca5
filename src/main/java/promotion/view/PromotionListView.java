/*
 * View contract for a paged list of team members.
 */
package promotion.view;

import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;

import app.mvp.base.BaseView;

public interface PromotionListView extends BaseView {
    void showPromotionPage(PageBean<TeamMember> pageBean);

    /**
     * The page index tells the view which page request the message belongs to.
     */
    void showMessage(int pageIndex,String msg);
}
