/*
 * Displays the replies to one question, whose id comes from the "question_list" argument, and
 * posts new replies that arrive as app events. initObservers asks the detail presenter for the
 * question, and onDetailLoaded swaps in the whole reply list at once, with no paging. A
 * QUESTION_QUESTIONING event makes the reply presenter post its text, and a loading indicator
 * shows until onSuccess or onFailure. On success the detail is fetched again so the new reply
 * appears.
 */
package app.question.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.adapter.BaseFragment;
import app.base.adapter.Inject;
import app.binding.QuestionListBinding;
import event.EventMessage;
import event.EventType;
import app.ui.adapter.QuestionReplyAdapter;
import app.util.ToastUtils;

import contract.QuestionDetailsView;
import contract.ReplyView;

import presenter.QuestionDetailsPresenter;
import app.comment.ReplyPresenter;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionDetailsBean;
import com.garrotec.lyjy.ui.main.answering.model.QuestionReplays;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class QuestionDetailFragment extends BaseFragment<QuestionListBinding> implements QuestionDetailsView, ReplyView {

    @Inject
    public QuestionDetailsPresenter presenter;
    @Inject
    public ReplyPresenter replyPresenter;

    public List<QuestionReplays> replies;

    public QuestionReplyAdapter adapter;
    public String questionId;

    /**
     * The id is stored under "question_list" and read back into questionId by initView.
     */
    public static QuestionDetailFragment newInstance(String questionId) {
        QuestionDetailFragment fragment = new QuestionDetailFragment();
        Bundle args = new Bundle();
        args.putString("question_list", questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initObservers() {
        presenter.loadDetail(questionId);
    }

    @Override
    public void onDetailLoaded(QuestionDetailsBean data) {
        // The empty view shows only when the loaded question has no replies.
        if (data.getQuestionReplays().size() > 0) {
            binding.noDataView.setVisibility(View.GONE);
        } else {
            binding.noDataView.setVisibility(View.VISIBLE);
        }
        // Clears before adding so that each reload replaces the list rather than stacking
        // duplicates onto it.
        replies.clear();
        replies.addAll(data.getQuestionReplays());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailError(int code, String message) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initBinding() {
        binding = QuestionListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void onListLoaded(GetListBean data) {

    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        // The base handler runs first; only QUESTION_QUESTIONING events are acted on here.
        super.handleEventMsg(msg);
        if (msg.type == EventType.QUESTION_QUESTIONING) {
            // String.valueOf turns a null payload into the text "null" rather than throwing.
            String content = String.valueOf(msg.data);
            // Posts the text as a reply to this fragment's questionId, passing null as the last
            // argument.
            replyPresenter.postReply(questionId,content,null);
            showLoading();
        }
    }

    @Override
    public void initView() {
        replies = new ArrayList<>();
        questionId =  getArguments().getString("question_list");
        DividerItemDecoration itemDecoration;
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.recycler_item_line_white_5);
        itemDecoration.setDrawable(drawable);
        // The adapter shares the replies list, so clear and addAll followed by
        // notifyDataSetChanged update the rows.
        adapter = new QuestionReplyAdapter(getActivity(),replies);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.noDataView.setSrc(R.mipmap.icon_no_order);
        binding.noDataView.setStrTps("暂无数据");
    }

    @Override
    public void initData(){
    }

    @Override
    public void onFailure(int code, String message) {
        dismissLoading();
        handleError(message);
    }

    @Override
    public void onSuccess(String content) {
        dismissLoading();
        // Reloads the detail so the just-posted reply is listed, then shows the message string the
        // presenter passed in.
        initObservers();
        ToastUtils.showToast(getActivity(),content);
    }

    @Override
    public void onReplyDeleted(Integer id) {

    }

    @Override
    public void onReplyError(int code, String message) {

    }

    @Override
    public void onLikeError(int code, String message) {

    }
}
