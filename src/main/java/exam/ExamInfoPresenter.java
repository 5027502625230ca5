/*
 * Fetches exam info for one exam id through the shared ExamRepository and hands the outcome to an
 * ExamInfoView through the presenter's view dispatcher. On success it shows the result payload; on
 * error it passes the code and message.
 */
package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.qb.model.ExamInfoBean;

import exam.view.ExamInfoView;

import base.BasePresenter;
import base.HttpObserver;

import app.api.repository.ExamRepository;

public class ExamInfoPresenter extends BasePresenter<ExamInfoView> {

    public void loadExamInfo(String examId){
        ExamRepository.getInstance().getExamInfo(examId).subscribe(new HttpObserver<HttpResult<ExamInfoBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<ExamInfoBean> listHttpResult) {
                // Skips the view update when no view dispatcher is available.
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> {view.showExamInfo(listHttpResult.result);});
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> {view.showError(code,errorMsg);});
            }
        });
    }
}
