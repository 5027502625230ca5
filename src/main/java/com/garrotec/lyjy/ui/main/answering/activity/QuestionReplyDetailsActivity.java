/*
 * Shows one comment and a paged list of replies to it, letting the user reply to the comment or to
 * a single reply. The comment id comes from the intent; initData loads the comment header and page
 * one of replies, and pull-to-refresh or load-more reload pages through the same call. The
 * refreshing flag and page counter are shared by the request methods and the result callbacks:
 * they choose whether results replace or extend the list and how to undo a failed page. replyMode
 * and replyToId are set when a reply target is tapped and read when an event carrying the reply
 * text arrives.
 */
package com.garrotec.lyjy.ui.main.answering.activity;

import app.util.view.ClickUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.answering.ExamAnswerView;
import contract.ReplyView;

import app.comment.CommentPresenter;
import app.comment.ReplyPresenter;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.answering.model.GetCommentBean;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialog.QuestionInputDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.QuestionReplyDetailsBinding;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.Inject;

import app.ui.adapter.CommentDetailAdapter;

import androidx.core.content.ContextCompat;

import image.ImageLoader3;

import event.EventMessage;
import event.EventType;

/**
 * Receives the comment header and reply pages from the comment presenter and reply results from
 * the reply presenter.
 */
public class QuestionReplyDetailsActivity extends BaseActivity<QuestionReplyDetailsBinding> implements ExamAnswerView, ReplyView {

    @Inject
    public CommentPresenter commentPresenter;
    @Inject
    public ReplyPresenter replyPresenter;

    //是否刷新,页码等
    public boolean refreshing = true;
    public int page = 1;

    //列表内容
    public List<GetDetailListBean.Items> items;

    //评论id
    public String commentId;

    public CommentDetailAdapter detailAdapter;


    //回复方式
    public int replyMode = 2;
    public String replyToId = "";

    public QuestionInputDialog replyDialog;



    @Override
    public void initViewBinding() {
        vb = QuestionReplyDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        replyDialog = new QuestionInputDialog(this);

        items = new ArrayList<>();

        commentId = getIntent().getStringExtra("question_reply_details_id");

        DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_itme_line));

        detailAdapter = new CommentDetailAdapter(this, items);
        vb.recycler.setLayoutManager(new LinearLayoutManager(this));
        vb.recycler.addItemDecoration(dividerItem);
        vb.recycler.setAdapter(detailAdapter);

        vb.mNoDataView.setSrc(R.mipmap.icon_no_order);
        vb.mNoDataView.setStrTps("暂无数据");

    }

    @Override
    public void initData() {
        // Header and first page load independently; refreshing starts true, so page one replaces
        // the list.
        commentPresenter.loadComments(commentId);
        commentPresenter.loadDetailList(commentId, page, pageCount);
    }

    @Override
    public void initClick() {
        vb.smartRefresh.setOnRefreshListener(this::onRefresh);
        vb.smartRefresh.setOnLoadMoreListener(this::onLoadMore);


        ClickUtils.onClickDebounced(vb.tvReplayNum, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to the comment itself resets the target id so no earlier reply target
                // is carried over.
                replyMode = 2;
                replyToId = "";
                replyDialog.setType(replyMode);
                replyDialog.setHint("回复:@" + vb.tvNickName.getText());
                replyDialog.show();
            }
        });
        detailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                replyToId = items.get(position).getId();
                replyMode = 3;
                replyDialog.setType(replyMode);
                // The hint names the tapped user by nickname, falling back to the account and then
                // to an anonymous label.
                String hint = TextUtils.isEmpty(items.get(position).getStudentNickName()) ? (TextUtils.isEmpty(items.get(position).getStudentAccount()) ? "回复:@匿名用户" : "回复:@" + items.get(position).getStudentAccount())
                        : "回复:@" + items.get(position).getStudentNickName();
                replyDialog.setHint(hint);
                replyDialog.show();
            }
        });

    }




    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refreshing = true;
        commentPresenter.loadDetailList(commentId, page, pageCount);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        // The page is incremented before the request; if it fails, showDetailError steps it back.
        commentPresenter.loadDetailList(commentId, ++page, pageCount);
    }


    @Override
    public void showDetailList(GetDetailListBean bean) {
        // A refresh decides the empty-state view from the new page and clears old items before
        // adding the new ones.
        if (refreshing) {
            if (bean.getItems().size() > 0) {
                vb.mNoDataView.setVisibility(View.GONE);
            } else {
                vb.mNoDataView.setVisibility(View.VISIBLE);
            }

            items.clear();
            vb.smartRefresh.finishRefresh();
        } else {
            int total = bean.getItems().size();
            // A page with fewer than 20 items is treated as the last, so further load-more is
            // disabled.
            if (total < 20) {
                vb.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                vb.smartRefresh.finishLoadMore();
            }
        }
        // 刷新列表
        items.addAll(bean.getItems());
        detailAdapter.notifyDataSetChanged();
    }

    //显示评论信息
    @Override
    public void showComments(GetCommentBean bean) {
        // Later page loads and replies use the id from the server response rather than the
        // intent's id.
        commentId = bean.getId();
        ImageLoader3.load(bean.getStudentHeadImg(), R.mipmap.icon_head_shot, vb.ivHeadPortrait);
        if (TextUtils.isEmpty(bean.getStudentNickName()))
        {
            if (TextUtils.isEmpty(bean.getStudentAccount())) {
                vb.tvNickName.setText("匿名用户");
            }else {
                vb.tvNickName.setText(bean.getStudentAccount());
            }

        }else {
            vb.tvNickName.setText(bean.getStudentNickName());
        }

        // Keeps only the date part of an ISO-style timestamp, for example "YYYY-MM-DDThh:mm:ss"
        // becomes "YYYY-MM-DD".
        String date=bean.getCreationTime().split("T")[0];

        vb.tvReplayTiem.setText(date);
        vb.tvCommentText.setText(bean.getCommentText());
        vb.tvReplayNum.setText(bean.getCommentCount() + "回复>");
    }


    @Override
    public void showCommentError(int code, String msg) {
    }

    @Override
    public void showDetailError(int code, String msg) {
        if (refreshing) {
            vb.smartRefresh.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore so the next attempt asks for the same page:
            // page 2 becomes 3 for the request, and a failure restores 2.
            page--;
            vb.smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onReplyDone(GetDetailListBean bean) {
        dismissLoading();
        // After a successful reply the list is reloaded from page one so the new reply shows in
        // server order.
        page=1;
        refreshing = true;
        commentPresenter.loadDetailList(commentId, page, pageCount);
    }



    @Override
    public void handleEventMsg(EventMessage eventMsg) {
        super.handleEventMsg(eventMsg);
        // Both event types send the same reply, using the comment id and whatever target the last
        // tap selected.
        if (eventMsg.type == EventType.QUESTION_ANSWER_ANSWER) {
            String content = String.valueOf(eventMsg.value);
            replyPresenter.sendReply(commentId,replyToId,content);
            // The loading indicator is dismissed in onReplyDone on success or in onNetError on
            // failure.
            showLoading();

        } else if (eventMsg.type == EventType.QUESTION_ANSWER_LIST) {
            String content = String.valueOf(eventMsg.value);
            replyPresenter.sendReply(commentId,replyToId,content);
            showLoading();

        }
    }

    @Override
    public void onNetError(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }


}
