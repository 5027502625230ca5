/*
 * Requests one page of TeamMember records for a name, page index and page size through
 * ClassReferenceContainer and hands the page to PromotionListView.
 */
package app.ui.presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.TeamMember;

import base.HttpObserver;

import repository.ClassReferenceContainer;

import promotion.view.PromotionListView;

import base.BasePresenter;

public class PromotionRecordPresenter extends BasePresenter<PromotionListView> {

    public void loadRecords(String name, int pageIndex, int pageSize) {
        ClassReferenceContainer.getInstance().getPromotionRecords(name, pageIndex, pageSize).subscribe(new HttpObserver<HttpResult<PageBean<TeamMember>>>(lifecycle) {
            @Override
            public void onSuccess(HttpResult<PageBean<TeamMember>> t) {
                if (getView() == null) return;
                getView().dispatch((view) -> {
                    view.showPromotionPage(t.result);
                });
            }

            @Override
            public void onError(int code, String error) {
                // Errors go to showMessage with the raw code and message, without ApiException
                // wrapping; with no view held the result is dropped.
                if (getView() == null) return;
                getView().dispatch((view) -> {
                    view.showMessage(code, error);
                });
            }
        });
    }
}
