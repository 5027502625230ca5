package presenter;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.util.LinkedHashMap;

import app.answering.QuestionBankView;
import app.api.repository.ApiClient;
import app.api.repository.ResponseTransformer;
import app.mvp.base.BaseView;

import base.BasePresenter;
import base.HttpObserver;

import contractview.ContractView;

/**
 * Serves the Q&A question lists (QuestionBankView) and the signing of an order's agreement
 * (ContractView); each answer goes to the screen that has the matching hooks. The exam screens
 * use exam.ExamPresenter.
 */
public class ExamPresenter extends BasePresenter<BaseView> {

    /**
     * subjectId: the page's subject, or null or empty for every subject. type: 1 answered, 2 not
     * yet answered, anything else all. The keyword is sent only when the screen has one;
     * autoRefresh is the screen's own flag and changes nothing in the request. page is 1-based.
     */
    public void loadQuestions(String subjectId, int type, String keyword, boolean keywordEmpty, boolean autoRefresh, int page, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        map.put("type", type);
        if (!keywordEmpty) {
            map.put("keyword", keyword);
        }
        map.put("page", page);
        map.put("pageSize", pageSize);
        loadQuestionPage(map);
    }

    /**
     * The questions the user asked; type and page as in loadQuestions.
     */
    public void loadMyQuestions(int type, int page, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("mine", true);
        map.put("page", page);
        map.put("pageSize", pageSize);
        loadQuestionPage(map);
    }

    private void loadQuestionPage(LinkedHashMap<String, Object> map) {
        ApiClient.getInstance().getApiService().getQuestionList(map)
                .compose(ResponseTransformer.transform())
                .subscribe(new HttpObserver<HttpResult<QuestionListBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<QuestionListBean> result) {
                        deliver(QuestionBankView.class, view -> view.onQuestionsLoaded(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(QuestionBankView.class, view -> view.onQuestionsError(code, msg));
                    }
                });
    }

    /**
     * Signs the agreement with the signer's details and the uploaded signature (ziUrl); the view
     * gets the signed agreement.
     */
    public void submit(ContractBean contract) {
        ApiClient.getInstance().getApiService().signAgreement(contract)
                .compose(ResponseTransformer.transform(view))
                .subscribe(new HttpObserver<HttpResult<ContractBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ContractBean> result) {
                        deliver(ContractView.class, view -> view.onContractSigned(result.result));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        deliver(ContractView.class, view -> view.onError(code, msg));
                    }
                });
    }

    private <T> void deliver(Class<T> type, ViewAction<T> action) {
        BaseView view = getViewRef() == null ? null : getViewRef().get();
        if (type.isInstance(view)) {
            action.run(type.cast(view));
        }
    }
}
