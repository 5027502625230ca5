/*
 * Asks ExamRepository for the last answered paper of a subject and passes it to a PracticeView
 * through showLastExamLog, or passes a failure's code and message to showError. Replies that
 * arrive after the view is gone are dropped.
 */
package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.qb.model.LastExamLogInfo;

import app.api.repository.ExamRepository;

import base.BasePresenter;
import base.HttpObserver;

import exam.view.PracticeView;

/**
 * The paper the user last answered in a subject, for the practice page's "continue".
 */
public class RecordPresenter extends BasePresenter<PracticeView> {

    public void getLastExamLog(String categoryId) {
        ExamRepository.getInstance().getLastExamLog(categoryId)
                .subscribe(new HttpObserver<HttpResult<LastExamLogInfo>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<LastExamLogInfo> result) {
                        if (getViewRef() == null) return;
                        // result.result is passed without a null check, so showLastExamLog must
                        // handle null itself.
                        getViewRef().ifPresent(view -> view.showLastExamLog(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.showError(code, msg));
                    }
                });
    }
}
