/*
 * Binds top-level comment items into the reply-list row layout: avatar, fallback display name,
 * creation day, text and reply counter, with no reply target. The activity is kept in a public
 * field and used for inflation.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.model.GetListBean;

import java.util.List;

import app.binding.ItemReplyListBinding;

import image.ImageLoader3;

import app.base.adapter.BaseRecyclerAdapter;

public class CommentListAdapter extends BaseRecyclerAdapter<ItemReplyListBinding, GetListBean.Items> {

    public Activity activity;
    public CommentListAdapter(Activity context, List<GetListBean.Items> items) {
        super(context, items);
        activity = context;
    }

    @Override
    public void initItemView() {
        binding = ItemReplyListBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void bindItem(ItemReplyListBinding b, GetListBean.Items item, int position) {
        ImageLoader3.load(item.getStudentHeadImg(), R.mipmap.icon_head_shot, b.ivHeadPortrait);
        // The display name prefers the nickname, then the account, and shows "匿名用户" (anonymous
        // user) when both are null or empty.
        if(TextUtils.isEmpty(item.getStudentNickName())) {
            if(TextUtils.isEmpty(item.getStudentAccount())) {
                b.tvNickName.setText("匿名用户");
            } else {
                b.tvNickName.setText(item.getStudentAccount());
            }
        } else {
            b.tvNickName.setText(item.getStudentNickName());
        }
        // Shows only the part before the first "T"; a null creation time throws here.
        String date = item.getCreationTime().split("T")[0];
        b.tvReplayTime.setText(date);
        b.tvCommentText.setText(item.getCommentText());
        b.tvReplayNum.setText(item.getCommentCount()
                + "回复>");
    }
}
