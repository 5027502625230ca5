package app.answering;

import com.garrotec.lyjy.ui.main.answering.model.CategoryListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * A Q&A screen: the question categories, and for the list pages a page of questions. Screens
 * without a question list keep the defaults.
 */
public interface QuestionBankView extends BaseView {

    void onCategoriesLoaded(List<CategoryListBean> categories);

    /**
     * The categories failed to load.
     */
    default void onError(int code, String msg) {
        onFailure(code, msg);
    }

    default void onQuestionsLoaded(QuestionListBean page) {
    }

    default void onQuestionsError(int code, String msg) {
        onFailure(code, msg);
    }
}
