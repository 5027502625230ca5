/*
 * Fetches collected questions through ExamRepository and reports them to a CollectView.
 * loadFavorites builds a request for one paper type and hands it to showCollects. ErrorPresenter
 * also calls showCollects with the wrong-question request, so both lists share one loading
 * sequence: onLoadStart, then hideLoading, then the data or the failure. reloadFavorites,
 * addFavorite and removeFavorite subscribe on their own and skip the loading hooks. Every callback
 * checks getViewRef() for null first, so a reply that arrives after the screen is gone is dropped.
 */
package exam;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import io.reactivex.Observable;

import java.util.List;

import app.api.repository.ExamRepository;

import base.BasePresenter;
import base.HttpObserver;

import exam.view.CollectListView;
import exam.view.CollectView;

/**
 * The favourite questions: the lists per paper type of a subject, and a question added to or
 * taken out of the favourites while answering. Failures go to onFailure.
 */
public class FavoritePresenter extends BasePresenter<CollectView> {

    /**
     * paperType: the paper type whose favourites the page shows.
     */
    public void loadFavorites(String categoryId, String paperType) {
        showCollects(ExamRepository.getInstance().getFavoriteRecords(categoryId, paperType));
    }

    /**
     * Shows one list of collected questions, the favourites or the wrong-question book.
     */
    protected void showCollects(Observable<HttpResult<List<QBCollectBean>>> request) {
        // onLoadStart fires before subscribing, so the view's loading state is up before any reply
        // can arrive.
        if (getViewRef() != null) getViewRef().ifPresent(CollectView::onLoadStart);
        request.subscribe(new HttpObserver<HttpResult<List<QBCollectBean>>>(disposables) {
            @Override
            public void onSuccess(HttpResult<List<QBCollectBean>> result) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> {
                    view.hideLoading();
                    // The list is delivered even when it is null or empty, and onLoadEmpty follows
                    // in that case, so onCollectsLoaded must cope with a null list.
                    view.onCollectsLoaded(result.result);
                    if (result.result == null || result.result.isEmpty()) {
                        view.onLoadEmpty();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                if (getViewRef() == null) return;
                getViewRef().ifPresent(view -> {
                    // hideLoading comes before onFailure, so the loading state ends on both paths.
                    view.hideLoading();
                    view.onFailure(code, msg);
                });
            }
        });
    }

    /**
     * After a question left the favourites: every paper type of the subject again, for a list
     * page to refresh in place.
     */
    public void reloadFavorites(String categoryId) {
        // A null paper type asks for every paper type of the subject.
        ExamRepository.getInstance().getFavoriteRecords(categoryId, null)
                .subscribe(new HttpObserver<HttpResult<List<QBCollectBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<QBCollectBean>> result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> {
                            // Only a CollectListView hears of a successful reload; any other
                            // CollectView gets nothing on success but still gets failures.
                            if (view instanceof CollectListView) {
                                ((CollectListView) view).onCollectsRefreshed(result.result);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }

    /**
     * examId: the paper being answered.
     */
    public void addFavorite(String examId, String questionId) {
        // The response body is not read; only success or failure reaches the view.
        ExamRepository.getInstance().addFavorite(examId, questionId)
                .subscribe(new HttpObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(CollectView::onFavoriteAdded);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }

    /**
     * onFavoriteRemoved carries no data; reloadFavorites is the separate call that fetches the
     * lists again.
     */
    public void removeFavorite(String examId, String questionId) {
        ExamRepository.getInstance().removeFavorite(examId, questionId)
                .subscribe(new HttpObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(CollectView::onFavoriteRemoved);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getViewRef() == null) return;
                        getViewRef().ifPresent(view -> view.onFailure(code, msg));
                    }
                });
    }
}
