/*
 * Shows the comments under one reply, identified by the "question_reply_list" argument, with
 * pull-to-refresh, load-more and posting of new comments. Refresh and load-more set page and
 * refreshing and then ask the detail presenter for that page. onListLoaded reads refreshing to
 * replace or extend the shared items list. A QUESTION_ANSWER event posts its text as a comment
 * through the comment presenter, and onCommentPosted reloads the list from page 1. Tapping a
 * comment opens its detail screen.
 */
package app.question.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.ReplyListBinding;
import app.ui.adapter.CommentListAdapter;
import event.EventMessage;
import event.EventType;

import contract.CommentView;
import contract.QuestionDetailsView;

import presenter.CommentPresenter;
import presenter.QuestionDetailsPresenter;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.activity.QuestionReplyDetailsActivity;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class QuestionReplyFragment extends BaseFragment<ReplyListBinding> implements QuestionDetailsView, CommentView {

    @Inject
    public QuestionDetailsPresenter presenter;
    @Inject
    public CommentPresenter commentPresenter;

    public CommentListAdapter adapter;
    public String questionReplyId;
    public List<GetListBean.Items> items;
    public boolean refreshing = true;
    public int page = 1;

    /**
     * The id is stored under "question_reply_list" and read back into questionReplyId by initView.
     */
    public static QuestionReplyFragment newInstance(String questionReplyId) {
        QuestionReplyFragment fragment = new QuestionReplyFragment();
        Bundle args = new Bundle();
        args.putString("question_reply_list", questionReplyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initObservers() {
        // Called after a comment is posted; the refresh and load-more handlers make the same
        // request directly.
        presenter.loadComments(questionReplyId,page,pageSize);
    }

    @Override
    public void onDetailLoaded(QuestionDetailsBean data) {

    }

    @Override
    public void onDetailError(int code, String message) {

    }

    @Override
    public void onListLoaded(GetListBean data) {
        // A first page replaces the list and sets the empty view from its size. For later pages,
        // fewer than 20 items means nothing more to load: 5 items ends load-more, while 20 keeps
        // it available.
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
        // Runs on both paths, so a refresh refills the cleared list and a load-more appends to it.
        items.addAll(data.getItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // Only QUESTION_ANSWER events post a comment; the loading indicator shown here is
        // dismissed in onCommentPosted or onFailure.
        if (msg.type == EventType.QUESTION_ANSWER) {
            // A null payload becomes the text "null" through String.valueOf.
            String content = String.valueOf(msg.data);
            commentPresenter.postComment(questionReplyId,content);
            showLoading();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initBinding() {
        binding = ReplyListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onFailure(int code, String message) {
        dismissLoading();
        handleError(message);
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        // getArguments() is expected to hold this key, as it does when the fragment comes from
        // newInstance.
        questionReplyId =  getArguments().getString("question_reply_list");
        DividerItemDecoration itemDecoration;
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_itme_line);
        itemDecoration.setDrawable(drawable);
        // The adapter shares items, so list changes followed by notifyDataSetChanged redraw the
        // rows.
        adapter = new CommentListAdapter(getActivity(),items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("暂无数据");
    }

    @Override
    public void initData() {
        // The listeners depend on adapter and binding, which initView prepares first.
        binding.refreshLayout.setOnRefreshListener(refreshLayout-> onRefreshRequested(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
        adapter.setOnItemClickListener(position-> openReplyDetail(position));
    }

    @Override
    public void onCommentPosted(GetCommentBean bean) {
        dismissLoading();
        // Resetting page and refreshing before reloading makes the response replace the list, so
        // the new comment shows without earlier pages repeating.
        page = 1;
        refreshing = true;
        initObservers();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        page=1;
        refreshing=true;
        presenter.loadComments(questionReplyId,page,pageSize);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        refreshing=false;
        // From page 1 the first load-more requests page 2, and onListLoaded appends the result.
        page++;
        presenter.loadComments(questionReplyId,page,pageSize);
    }

    @Override
    public void onReplyDeleted(Integer commentId) {

    }

    @Override
    public void onReplyError(int code, String message) {

    }

    @Override
    public void onLikeError(int code, String message) {

    }

    private void openReplyDetail(int position){
        Intent intent = new Intent(getActivity(), QuestionReplyDetailsActivity.class);
        // position indexes items directly, matching the rows because the adapter shares this list.
        intent.putExtra("question_reply_details_id",items.get(position).getId());
        startActivity(intent);
    }

}
