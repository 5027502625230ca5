/*
 * Binds each comment-detail item into a reply-list row: avatar, a display name with fallbacks, the
 * creation day, an optional "@" reply target, the comment text and a reply counter. The
 * constructor passes the activity and items to BaseRecyclerAdapter, initItemView stores a freshly
 * inflated binding in the inherited field, and bindItem fills a given binding from one item.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.model.GetDetailListBean;

import java.util.List;

import app.binding.ItemReplyListBinding;

import image.ImageLoader3;

import app.base.adapter.BaseRecyclerAdapter;

public class CommentDetailAdapter extends BaseRecyclerAdapter<ItemReplyListBinding, GetDetailListBean.Items> {

    public CommentDetailAdapter(Activity context, List<GetDetailListBean.Items> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemReplyListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemReplyListBinding b, GetDetailListBean.Items item, int position) {
        ImageLoader3.load(item.getStudentHeadImg(), R.mipmap.icon_head_shot, b.ivHeadPortrait);
        // The name falls back from nickname to account to "匿名用户" (anonymous user);
        // TextUtils.isEmpty treats null and "" alike as missing.
        if(TextUtils.isEmpty(item.getStudentNickName())) {
            if(TextUtils.isEmpty(item.getStudentAccount())) {
                b.tvNickName.setText("匿名用户");
            } else {
                b.tvNickName.setText(item.getStudentAccount());
            }
        } else {
            b.tvNickName.setText(item.getStudentNickName());
        }
        // Keeps the text before the first "T", so an ISO-style timestamp shows only its date; a
        // value without "T" is shown whole, and a null creation time throws.
        String date = item.getCreationTime().split("T")[0];
        b.tvReplayTime.setText(date);

        // Every branch sets both views' visibility, so the reply marker depends only on this item:
        // nickname first, then account, and with neither the "@" target and its label are gone.
        if(TextUtils.isEmpty(item.getToStudentNickName())) {
            if(TextUtils.isEmpty(item.getToStudentAccount())) {
                b.tvReply.setVisibility(View.GONE);
                b.tvStudentNickName.setVisibility(View.GONE);
            } else {
                b.tvReply.setVisibility(View.VISIBLE);
                b.tvStudentNickName.setVisibility(View.VISIBLE);
                b.tvStudentNickName.setText("@" + item.getToStudentAccount());
            }
        } else {
            b.tvReply.setVisibility(View.VISIBLE);
            b.tvStudentNickName.setVisibility(View.VISIBLE);
            b.tvStudentNickName.setText("@" + item.getToStudentNickName());
        }
        b.tvCommentText.setText(item.getCommentText());
        // The count is concatenated with the suffix, e.g. a count of 3 shows "3回复>".
        b.tvReplayNum.setText(item.getCommentCount()
                + "回复>");
    }
}
