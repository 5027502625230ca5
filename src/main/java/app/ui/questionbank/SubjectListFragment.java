/*
 * Lists the favourite or wrong questions of one category of a paper, with pull-to-refresh.
 * newInstance stores the paper id, the type and the category id. onViewInflated builds the shared
 * items list and adapter before initView reads the arguments and configures the adapter. loadData
 * asks a presenter for the category, and both callbacks go to showCollects. showCollects picks the
 * reply entry for the category and lists either its category nodes or its exams. Events reload the
 * list when the subject changes, or when a favourite is deleted while this favourite page is
 * visible.
 */
package app.ui.questionbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.quiz.QBExamAdapter;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import event.EventMessage;

import event.EventType;

import app.quiz.mode.CollectMode;

import exam.view.CollectView;

import exam.FavoritePresenter;
import exam.ErrorPresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.QbRealBinding;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import exam.view.CollectListView;

public class SubjectListFragment extends BaseFragment<QbRealBinding> implements CollectView,
        CollectListView {
    /**
     * Injected presenters that answer through onCollectsLoaded, onCollectsRefreshed and onFailure.
     */
    @Inject public ErrorPresenter errorPresenter;
    @Inject public FavoritePresenter favoritePresenter;
    public QBExamAdapter listAdapter;
    public List<QBBean> items;
    /**
     * collectType 1 means favourites and 2 means wrong questions; other values load nothing, yet
     * they still set error-book mode. collectCount is posted whenever the page becomes visible,
     * even when it is zero.
     */
    public int collectCount, collectType;
    /**
     * categoryId comes from PARAM_TYPE2. It is both the request filter and the key for picking the
     * reply entry, and it must not be null because showCollects lower-cases it.
     */
    public String paperId, categoryId;

    /**
     * @param paperId    考试ID
     * @param type       1:收藏  2:错题
     * @param categoryId 指定章、全部、真题
     */
    public static SubjectListFragment newInstance(String paperId, int type, String categoryId) {
        SubjectListFragment fragment = new SubjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", paperId);
        bundle.putInt("PARAM_TYPE", type);
        bundle.putString("PARAM_TYPE2", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void onViewInflated() {
        items = new ArrayList<>();
        listAdapter = new QBExamAdapter(activity, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void setRefreshListeners() {
        // A pull refresh calls loadData directly, so pageIndex is left as it is.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void reload() {
        // Resets paging to the first page before loading again.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void loadData() {
        if (collectType == 1) {
            favoritePresenter.loadFavorites(paperId, categoryId);
        }
        else if (collectType == 2) {
            errorPresenter.loadErrors(paperId, categoryId);
        }
    }

    @Override
    public void initBinding() {
        binding = QbRealBinding.inflate(LayoutInflater.from(activity));
    }

    /**
     * The refresh and load-more animations are finished first, so they stop even when the reply is
     * empty. items is cleared before matching.
     */
    public void showCollects(List<QBCollectBean> collects) {

        //关闭刷新动画
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        items.clear();
        if (collects != null && collects.size() > 0) {
            for (int i = 0; i < collects.size(); i++) {
                // The comparison is with the lower-cased category id, so a match needs the reply
                // id in lower case. A later matching entry replaces an earlier one.
                if (collects.get(i).getId().equals(categoryId.toLowerCase())) {
                    items.clear();

                    // For this one fixed category id the entry's category nodes are listed; for
                    // every other id its exams are listed.
                    if (categoryId.equals("683B3F45-67E2-590F-CB76-39F81488C763")) {
                        items.addAll(collects.get(i).getSetPaperCategoryNodes());
                    }
                    else {
                        items.addAll(collects.get(i).getExams());
                    }
                }
            }
        }

        // If no entry matches, the list stays empty.
        listAdapter.notifyDataSetChanged();
        // Shows the empty view for an empty result, which also replaces the progress started in
        // initView.
        if (items.size() == 0) {
            binding.noDataView.setVisibility(View.VISIBLE);
        }
        else {
            binding.noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCollectsLoaded(List<QBCollectBean> collects) {
        showCollects(collects);
    }

    @Override
    public void onCollectsRefreshed(List<QBCollectBean> collects) {
        showCollects(collects);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void onFailure(int code, String msg) {
        //关闭刷新动画
        binding.refreshLayout.finishRefresh();
        // Ending both animations here keeps a failed refresh from spinning on.
        binding.refreshLayout.finishLoadMore();

        handleError(msg);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);

        if (event.type == EventType.EXAM_DEL_COLLECT) {

            //本页可见时刷新本页
            if (userVisibleHint && collectType == 1) {
                // Reloads favorites with only the paper id, on favorite pages only.
                favoritePresenter.reloadFavorites(paperId);
            }

        }
        else if (event.type == EventType.EXAM_SELECT_SUBJECT) {
            // The adapter also needs the new paper id, so it is set before reloading.
            paperId = (String) event.data;
            listAdapter.setExamId(paperId);
            loadData();
        }
    }

    @Override
    public void initView() {
        paperId = getArguments().getString("PARAM_ID");

        // A missing PARAM_TYPE reads as 0, which loads nothing.
        collectType = getArguments().getInt("PARAM_TYPE", 0);
        categoryId = getArguments().getString("PARAM_TYPE2");

        binding.titleBarView.setVisibility(View.GONE);
        listAdapter.setMode(collectType == 1 ? CollectMode.FAVORITE : CollectMode.ERROR_BOOK);
        // The adapter needs the paper id for its items. It is set here and again when the subject
        // changes.
        listAdapter.setExamId(paperId);
        binding.noDataView.showProgress();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The count is announced each time the page becomes visible to the user.
            App.postEvent(new EventMessage(EventType.EXAM_COLLECT_OR_ERROR_COUNTS, collectCount));
        }
    }
}
