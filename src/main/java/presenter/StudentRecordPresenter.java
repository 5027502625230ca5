/*
 * Fetches paged student records, either all of them or filtered by a keyword, and paged resources
 * for one record from OrderRepository, then passes the page or the failure to the RecordView. Each
 * observer is registered in the presenter's disposables, and every callback does nothing when
 * getViewHolder returns null.
 */
package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentRecordBean;
import com.garrotec.lyjy.ui.main.mine.model.StudentResourceBean;

import base.BasePresenter;
import base.HttpObserver;
import app.api.repository.OrderRepository;
import app.view.RecordView;

public class StudentRecordPresenter extends BasePresenter<RecordView> {

    public void loadStudentRecords(int pageIndex, int pageSize) {
        // A null keyword requests the unfiltered list. This is the only difference from
        // loadSearchedRecords.
        OrderRepository.getInstance().getStudentRecords(null, pageIndex, pageSize)
                .subscribe(new HttpObserver<HttpResult<PageBean<StudentRecordBean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String value) {
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showRecordError(statusCode, value));
                    }

                    @Override
                    public void onSuccess(HttpResult<PageBean<StudentRecordBean>> value) {
                        if (getViewHolder() == null) return;
                        // Plain and searched loads both end in showRecords and showRecordError, so
                        // the view cannot tell which request a page answers.
                        getViewHolder().execute(view -> view.showRecords(value.result));
                    }
                });
    }

    public void loadSearchedRecords(String keyword, int pageIndex, int pageSize) {
        // The keyword is passed through as given, and pageIndex and pageSize page the filtered
        // results the same way as the plain list.
        OrderRepository.getInstance().getStudentRecords(keyword, pageIndex, pageSize)
                .subscribe(new HttpObserver<HttpResult<PageBean<StudentRecordBean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String value) {
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showRecordError(statusCode, value));
                    }

                    @Override
                    public void onSuccess(HttpResult<PageBean<StudentRecordBean>> value) {
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showRecords(value.result));
                    }
                });
    }

    public void loadStudentResources(int recordId, int pageIndex, int pageSize) {
        // recordId selects the record whose resources are paged.
        OrderRepository.getInstance().getStudentResources(recordId, pageIndex, pageSize)
                .subscribe(new HttpObserver<HttpResult<PageBean<StudentResourceBean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String value) {
                        if (getViewHolder() == null) return;
                        getViewHolder().execute(view -> view.showResourceError(statusCode, value));
                    }

                    @Override
                    public void onSuccess(HttpResult<PageBean<StudentResourceBean>> value) {
                        if (getViewHolder() == null) return;
                        // Resources use their own showResources and showResourceError callbacks,
                        // so they never mix with record pages in the view.
                        getViewHolder().execute(view -> view.showResources(value.result));
                    }
                });
    }
}
