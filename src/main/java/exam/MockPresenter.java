/*
 * Requests one page of papers from ExamRepository and passes it to a MockView in two forms, the
 * whole page and its items. Failures go to onNetError, and a reply that arrives after the view is
 * gone is dropped.
 */
package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import app.api.repository.ExamRepository;

import base.BasePresenter;
import base.HttpObserver;

import exam.view.MockView;

/**
 * Pages through the papers of one type in a subject; page is 1-based.
 */
public class MockPresenter extends BasePresenter<MockView> {

    public void loadPapers(String categoryId, String paperTypeId, int page, int pageSize) {
        ExamRepository.getInstance().getExamPage(categoryId, paperTypeId, page, pageSize)
                .subscribe(new HttpObserver<HttpResult<PageBean<QBBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<PageBean<QBBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> {
                            // onPageLoaded gets the page even when it is null. onBeansLoaded
                            // follows only for a non-null page and gets its items, so with a page
                            // size of 20, page 2 carries papers 21 to 40.
                            view.onPageLoaded(result.result);
                            if (result.result != null) {
                                view.onBeansLoaded(result.result.getItems());
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onNetError(code, msg));
                    }
                });
    }
}
