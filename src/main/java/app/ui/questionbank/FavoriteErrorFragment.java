/*
 * Lists the chapter nodes holding a paper's favourite or wrong questions. newInstance stores the
 * paper id and a type from 1 to 4. onViewInflated builds the shared items list and adapter, and
 * initView then reads the type and sets the adapter mode, so it relies on onViewInflated having
 * run first. loadData picks the presenter and a fixed category id from the type, and both
 * presenter callbacks go to showCollects. Events reload the list when the subject changes, or when
 * a favourite is deleted while a favourite page is visible.
 */
package app.ui.questionbank;

import app.util.view.ClickUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;

import event.EventType;

import app.quiz.ChapterAdapter;

import app.quiz.mode.CollectMode;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;
import com.garrotec.lyjy.ui.main.qb.model.QBCollectBean;

import exam.view.CollectView;

import exam.FavoritePresenter;
import exam.ErrorPresenter;

import java.util.ArrayList;
import java.util.List;

import app.binding.ChapterListBinding;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;

import exam.view.CollectListView;

public class FavoriteErrorFragment extends BaseFragment<ChapterListBinding> implements CollectView,
        CollectListView {

    /**
     * Taken from PARAM_ID and replaced by the data of each EXAM_SELECT_SUBJECT event.
     */
    public String paperId;
    public ChapterAdapter listAdapter;
    public List<QBBean> items;
    /**
     * The presenters are injected and call back through the CollectView and CollectListView
     * methods.
     */
    @Inject public ErrorPresenter errorPresenter;
    @Inject public FavoritePresenter favoritePresenter;
    /**
     * Values 1 and 3 are favourites, and 2 and 4 are wrong questions. Values 1 and 2 request one
     * category id and values 3 and 4 request the other. Any other value loads nothing.
     */
    public int collectType;
    /**
     * Posted with EXAM_COLLECT_OR_ERROR_COUNTS when the page becomes visible, but only if it is
     * above zero.
     */
    public int collectCount;

    /**
     * @param paperId 考试ID
     * @param type    1、3:收藏  2、4：错题
     */
    public static FavoriteErrorFragment newInstance(String paperId, int type) {
        FavoriteErrorFragment fragment = new FavoriteErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", paperId);
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void onViewInflated() {
        items = new ArrayList<>();
        paperId = getArguments().getString("PARAM_ID");
        listAdapter = new ChapterAdapter(activity, items, paperId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void loadData() {
        // Type 1 loads favourites and type 2 loads errors with the first id; types 3 and 4 do the
        // same with the second id.
        if (collectType == 1) {
            favoritePresenter.loadFavorites(paperId, "C1C75B6A-3A5B-E35B-A30B-39F814887AAD");
        } else if (collectType == 2) {
            errorPresenter.loadErrors(paperId, "C1C75B6A-3A5B-E35B-A30B-39F814887AAD");
        } else if (collectType == 3) {
            favoritePresenter.loadFavorites(paperId, "59B7BD0E-3390-4F8D-8930-070CDBB9C8B1");
        } else if (collectType == 4) {
            errorPresenter.loadErrors(paperId, "59B7BD0E-3390-4F8D-8930-070CDBB9C8B1");
        }
    }

    @Override
    public void initBinding() {
        binding = ChapterListBinding.inflate(LayoutInflater.from(activity));
    }

    public void showCollects(List<QBCollectBean> collects) {

        // The same id that loadData sent is used to find the matching entry in the reply.
        String mark = collectType == 1 || collectType == 2 ? "C1C75B6A-3A5B-E35B-A30B-39F814887AAD"
                : "59B7BD0E-3390-4F8D-8930-070CDBB9C8B1";

        if (collects != null && collects.size() > 0) {
            for (int i = 0; i < collects.size(); i++) {
                // The ids are compared with the lower-cased category id, so a match needs the
                // reply id in lower case. Each match replaces items, so the last matching entry
                // wins. If nothing matches, items keep what an earlier call put there.
                if (collects.get(i).getId().equals(mark.toLowerCase())) {
                    items.clear();
                    items.addAll(collects.get(i).getSetPaperCategoryNodes());

                    listAdapter.notifyDataSetChanged();
                }
            }
        }

        // The empty view is shown or hidden only after matching, and this also ends the progress
        // started in initView.
        if (items.size() == 0) {
            binding.noDataView.setVisibility(View.VISIBLE);
        } else {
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
    public void reload() {
        // Reloading reruns loadData with the current paperId and type.
        loadData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void onFailure(int code, String msg) {
        handleError(msg);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);

        // Progress events are deliberately ignored here.
        if (event.type == EventType.EXAM_UPDATE_PROGRESS) {
            //不处理
        } else if (event.type == EventType.EXAM_DEL_COLLECT) {

            //本页可见时刷新本页
            if (userVisibleHint && (collectType == 1 || collectType == 3)) {
                // Reloads favorites with only the paper id, on favorite pages only.
                favoritePresenter.reloadFavorites(paperId);
            }

        } else if (event.type == EventType.EXAM_SELECT_SUBJECT) {
            // The event data must be the new paper id as a String, or the cast throws.
            paperId = (String) event.data;
            loadData();
        }
    }

    @Override
    public void initView() {
        // When PARAM_TYPE is missing this reads 0, which loads nothing and selects error-book
        // mode.
        collectType = getArguments().getInt("PARAM_TYPE");

        binding.titleBarView.setVisibility(View.GONE);
        // Types 1 and 3 are favourites and open them; 2 and 4 open the wrong questions.
        listAdapter.setMode(collectType == 1 || collectType == 3 ? CollectMode.FAVORITE : CollectMode.ERROR_BOOK);
        binding.noDataView.showProgress();
    }

    @Override
    public void initData() {
        // The retry button reloads with debounced clicks, so repeated taps do not start several
        // loads.
        ClickUtils.onClickDebounced(binding.noDataView.getRetry(), this::onRetryClick);
    }

    private void onRetryClick(View v) {
        loadData();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The count is announced each time the page becomes visible to the user.
        if (isVisibleToUser) {
            if (collectCount > 0) {
                App.postEvent(new EventMessage(EventType.EXAM_COLLECT_OR_ERROR_COUNTS, collectCount));
            }
        }
    }
}
