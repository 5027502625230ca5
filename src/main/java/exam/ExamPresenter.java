/*
 * Loads exam data for an ExamDetailView from the ExamRepository singleton: score summaries, judged
 * reports, three kinds of exam session, and single-answer submission. Each public method makes one
 * repository call and subscribes an HttpObserver built with the presenter's shared disposables, so
 * every request is tied to that one collection. On success or error the observer checks for a view
 * dispatcher and, when one is present, dispatches a single view call with either the unwrapped
 * result field or the error code and message. The methods can be called in any order, because
 * nothing is kept between them.
 */
package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.qb.model.ExamDetailBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamResultBean;

import exam.view.ExamDetailView;

import base.BasePresenter;
import base.HttpObserver;

import app.api.repository.ExamRepository;

public class ExamPresenter extends BasePresenter<ExamDetailView> {

    /**
     * Shows the summary as a score through showScore; this method and loadExamReport both carry an
     * ExamResultBean but reach different view methods.
     */
    public void loadExamResult(String examId){
        ExamRepository.getInstance().getExamSummary(examId)
                .subscribe(new HttpObserver<HttpResult<ExamResultBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ExamResultBean> result) {
                        // Returns without touching the view when the dispatcher is null, so a
                        // response that arrives with no dispatcher is dropped rather than held.
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        getViewDispatcher().dispatch(view -> {view.showScore(result.result);});
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        getViewDispatcher().dispatch(view -> view.showFailure(code,errorMsg));
                    }
                });
    }

    /**
     * Fetches the judgment for an exam and routes it to showResult; its errors share showFailure
     * with the other loaders.
     */
    public void loadExamReport(String examId){
        ExamRepository.getInstance().getJudgment(examId)
                .subscribe(new HttpObserver<HttpResult<ExamResultBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ExamResultBean> result) {
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        getViewDispatcher().dispatch(view -> {view.showResult(result.result);});
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        getViewDispatcher().dispatch(view -> view.showFailure(code,errorMsg));
                    }
                });
    }

    /**
     * Starts an error-book session for a category, passing isTry to the repository unchanged.
     */
    public void loadExamDetail(String categoryId,boolean isTry){
        ExamRepository.getInstance().startErrorBookExam(categoryId,isTry).subscribe(new HttpObserver<HttpResult<ExamDetailBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<ExamDetailBean> examDetailBeanHttpResult) {
                if (getViewDispatcher() == null) {
                    return;
                }
                // All three session starters feed the same showAnswerDetail, so the view cannot
                // tell from the callback which kind of session it received.
                getViewDispatcher().dispatch(view -> {view.showAnswerDetail(examDetailBeanHttpResult.result);});
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> view.showFailure(code,errorMsg));
            }
        });
    }

    public void loadPaperDetail(String categoryId, String parentId,boolean isTry){
        // Works like loadExamDetail but is scoped by both a category and a parent id.
        ExamRepository.getInstance().startKnowledgeExam(categoryId,parentId,isTry).subscribe(new HttpObserver<HttpResult<ExamDetailBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<ExamDetailBean> stringHttpResult) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> {view.showAnswerDetail(stringHttpResult.result);});
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> view.showFailure(code,errorMsg));
            }

        });
    }

    public void loadExamDetailSummary(String examId,boolean isTry){
        // Starts a session from an exam id rather than a category, and again renders it through
        // showAnswerDetail.
        ExamRepository.getInstance().startFavoriteExam(examId,isTry).subscribe(new HttpObserver<HttpResult<ExamDetailBean>>(disposables) {
            @Override
            public void onSuccess(HttpResult<ExamDetailBean> stringHttpResult) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> {view.showAnswerDetail(stringHttpResult.result);});
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (getViewDispatcher() == null) {
                    return;
                }
                getViewDispatcher().dispatch(view -> view.showFailure(code,errorMsg));
            }


        });
    }


    /**
     * Submits one answer with its question id, later flag and index. The Boolean payload goes
     * straight to setLoading, so the returned result decides the loading state.
     */
    public void submitExam(String examId, String questionId, String answer, boolean isLater, int index){
        ExamRepository.getInstance().submitAnswer(examId, questionId, answer, isLater, index)
                .subscribe(new HttpObserver<HttpResult<Boolean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<Boolean> stringHttpResult) {
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        getViewDispatcher().dispatch(view -> {view.setLoading(stringHttpResult.result);});
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if (getViewDispatcher() == null) {
                            return;
                        }
                        // Submission errors go to showMessage instead of showFailure, so they take
                        // a different path in the view from load errors.
                        getViewDispatcher().dispatch(view -> view.showMessage(code,errorMsg));
                    }

                });

    }



}
