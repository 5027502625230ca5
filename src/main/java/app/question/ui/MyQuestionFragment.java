/*
 * Shows a paged list of questions for the category given by the "PARAM_CONTENT2" argument, fetched
 * through the injected presenter and displayed with pull-to-refresh and load-more. The fields page
 * and refreshing are state shared by the request and response paths. Each request path sets them
 * before calling initObservers, and the presenter's callbacks read refreshing to decide whether
 * the answer replaces the list or is appended to it. initView has to run before the callbacks and
 * listeners, because it creates the items list and the adapter they use. Tapping a row opens the
 * detail screen for that question's id.
 */
package app.question.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentAllQuestionBinding;
import presenter.ExamPresenter;
import app.recycler.decoration.DividerDecoration;
import app.ui.adapter.QuestionListAdapter;
import app.util.DensityUtil;

import app.answering.QuestionBankView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.activity.QuestionDetailsActivity2;
import com.garrotec.lyjy.ui.main.answering.model.CategoryListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class MyQuestionFragment extends BaseFragment<FragmentAllQuestionBinding>  implements QuestionBankView {

    @Inject
    public ExamPresenter presenter;

    public QuestionListAdapter adapter;
    public List<QuestionListBean.Items> items;
    public int type = 0;
    public boolean refreshing = true;
    public boolean needReload = true;
    public int page = 1;
    /**
     * The value is stored under "PARAM_CONTENT2", and initView reads it back as type; for example,
     * newInstance(2) makes every request ask for type 2.
     */
    public static MyQuestionFragment newInstance(int params) {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_CONTENT2", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initObservers() {
        // Sends the current type and page. The result arrives later in onQuestionsLoaded or
        // onQuestionsError, which rely on refreshing having been set to match this request.
        presenter.loadMyQuestions(type,page,pageSize);
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void initBinding() {
        binding = FragmentAllQuestionBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onCategoriesLoaded(List<CategoryListBean> data) {

    }

    @Override
    public void onQuestionsLoaded(QuestionListBean data) {
        // A first-page answer replaces the list, and the empty view shows only when nothing came
        // back. On later pages, fewer than 20 items is taken as the end: 7 items stops further
        // load-more, while 20 leaves it enabled.
        if (refreshing) {
            if (data.getItems().size() > 0) {
                binding.noDataView.setVisibility(View.GONE);
            } else {
                binding.noDataView.setVisibility(View.VISIBLE);
            }
            items.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            if (data.getItems().size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
        // Runs in both branches, so a refresh clears the list and then fills it, and a load-more
        // appends after the existing rows.
        items.addAll(data.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(){
        // Each time the view is set up, the page resets to the first and a new list is created.
        this.page=1;
        items = new ArrayList<>();
        // getArguments() has to be non-null here, which holds when the fragment was created
        // through newInstance.
        type = getArguments().getInt("PARAM_CONTENT2");
        DividerItemDecoration itemDecoration;
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_itme_line);
        itemDecoration.setDrawable(drawable);
        // The adapter is built around this same items list, so later clear and addAll calls
        // followed by notifyDataSetChanged change the rows it shows.
        adapter = new QuestionListAdapter(getActivity(),items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row separators are 1dp lines drawn by the custom divider decoration.
        binding.recyclerView.addItemDecoration(
                new DividerDecoration.Builder(activity)
                        .size(DensityUtil.dp2px(activity,1f))
                        .color(Color.parseColor("#ffeeeeee"))
                        .build()
        );
        binding.recyclerView.setAdapter(adapter);
        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("暂无数据");
    }

    @Override
    public void onQuestionsError(int code, String message) {
        if (refreshing) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            // A failed load-more undoes the page++ from onLoadMoreRequested, so the next attempt
            // asks for the same page again; a failed refresh leaves page at 1.
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void initData(){
        // These listeners use adapter, so they can only be attached after initView has created it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout-> onRefreshRequested(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
        adapter.setOnItemClickListener(position-> openDetail(position));
    }
    @Override
    public void loadData(){
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        page=1;
        refreshing=true;
        initObservers();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        refreshing=false;
        // Increments before requesting, so from page 1 the first load-more asks for page 2.
        page++;
        initObservers();
    }
    private void openDetail(int position){
        Intent intent = new Intent(getActivity(), QuestionDetailsActivity2.class);
        // position indexes items directly, which matches the rows because the adapter shares this
        // list.
        intent.putExtra("question_id",items.get(position).getId());
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the list and asks for page 1 again. refreshing is set so the response follows
        // the page-1 branch.
        if(needReload) {
            if(this.items.size()>0){
                items.clear();
            }
            page = 1;
            refreshing = true;
            initObservers();
        }
    }
}
