/*
 * Lists questions for a subject, type and optional keyword, with pull-to-refresh and load-more, by
 * calling the injected presenter and adding its answers to a shared list. The arguments supply the
 * keyword and the type. keywordEmpty, autoRefresh and page go out with every request, and
 * refreshing decides on the response whether the list is replaced or extended. Changing
 * autoRefresh through its setter triggers a new first-page load. Opening a question needs a
 * logged-in user; otherwise the login screen opens instead.
 */
package app.question.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.FragmentAllQuestionBinding;
import presenter.ExamPresenter;
import app.recycler.decoration.DividerDecoration;
import app.ui.adapter.QuestionCardAdapter;
import app.util.DensityUtil;
import app.util.UserSession;

import app.answering.QuestionBankView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.login.LoginActivity;
import com.garrotec.lyjy.ui.main.answering.activity.QuestionDetailsActivity2;
import com.garrotec.lyjy.ui.main.answering.model.CategoryListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class QuestionListFragment extends BaseFragment<FragmentAllQuestionBinding>  implements QuestionBankView {

    @Inject
    public ExamPresenter presenter;

    public QuestionCardAdapter adapter;
    public List<QuestionListBean.Items> items;
    public int type = 0;
    public String keyword = "";
    public String subjectId;
    /**
     * Starts true and becomes false in initView only when the keyword argument is non-empty; it is
     * sent with each request.
     */
    public boolean keywordEmpty = true;
    public boolean autoRefresh = true;
    public boolean refreshing = true;
    public boolean firstLoad = true;
    public int page = 1;

    /**
     * param1 becomes the keyword and param2 becomes the type once initView reads the arguments
     * back.
     */
    public static QuestionListFragment newInstance(String param1 , int param2 ) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_CONTENT", param1);
        args.putInt("PARAM_CONTENT2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initObservers() {
        // Every filter field goes to the presenter along with the page, so a change to any of them
        // only takes effect on the next call here.
        presenter.loadQuestions(subjectId,type,keyword,keywordEmpty,autoRefresh,page,pageSize);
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

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        // Only a real change reloads; setting the same value again does nothing. The reload is
        // posted to the refresh layout's message queue, which means binding must already exist
        // when this setter is called.
        if(autoRefresh!=this.autoRefresh) {
            this.autoRefresh = autoRefresh;
            binding.refreshLayout.post(() -> refreshData());
        }
    }

    @Override
    public void onQuestionsLoaded(QuestionListBean data) {
        // On a first page the list is replaced and the empty view follows the item count. On later
        // pages, fewer than 20 items marks the end: 12 items disables further load-more, while 20
        // keeps it on.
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
        // Reached from both branches, so refreshed results fill the just-cleared list and extra
        // pages append.
        items.addAll(data.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(){
        this.page=1;
        items = new ArrayList<>();
        keyword =  getArguments().getString("PARAM_CONTENT");
        type = getArguments().getInt("PARAM_CONTENT2");
        // Bundle.getString returns null when no subject id was put under this key, and that null
        // is then sent with each request.
        subjectId = getArguments().getString("PARAM_SUBJECT_ID");
        // TextUtils.isEmpty treats null and "" alike, so keywordEmpty stays true in both cases.
        if(!TextUtils.isEmpty(keyword)){
            keywordEmpty =false;
        }
        DividerItemDecoration itemDecoration;
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_itme_line);
        itemDecoration.setDrawable(drawable);
        // The adapter holds the same items list that onQuestionsLoaded clears and fills.
        adapter = new QuestionCardAdapter(getActivity(),items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
            // Rolls back the increment from onLoadMoreRequested so that a retry requests the same
            // page.
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void initData(){
        // These listeners use adapter and so depend on initView having run first.
        binding.refreshLayout.setOnRefreshListener(refreshLayout-> onRefreshRequested(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
        adapter.setOnItemClickListener(position-> openDetail(position));
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        page=1;
        refreshing=true;
        initObservers();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        refreshing=false;
        // Incremented before the request, so starting from page 1 the first load-more fetches page
        // 2.
        page++;
        initObservers();
    }
    private void openDetail(int position){
        // The login check happens at tap time, so a user who logs in later can open questions from
        // the same list.
        if(UserSession.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), QuestionDetailsActivity2.class);
            intent.putExtra("question_id", items.get(position).getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    public void loadData(){
    }

    private void refreshData() {
        // Starts the layout's refresh state. page and refreshing are set before initObservers, so
        // the response takes the replace branch of onQuestionsLoaded.
        binding.refreshLayout.autoRefresh();
        page = 1;
        refreshing = true;
        initObservers();
    }

}
