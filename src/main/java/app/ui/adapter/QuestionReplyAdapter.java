/*
 * Shows a question's follow-up thread: each entry gets an ask or answer badge chosen from its
 * replay enum, its remark text and its creation day. The activity passed in is kept for inflation
 * and drawable lookups.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.model.QuestionReplays;

import java.util.List;

import app.binding.QuestionReplaysBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class QuestionReplyAdapter extends BaseRecyclerAdapter<QuestionReplaysBinding, QuestionReplays> {

    public Activity activity;
    public QuestionReplyAdapter(Activity context, List<QuestionReplays> items) {
        super(context, items);
        activity = context;
    }

    @Override
    public void initItemView() {
        binding = QuestionReplaysBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void bindItem(QuestionReplaysBinding b, QuestionReplays item, int position) {
        // Only the value 0 counts as a question ("问"); every other value shows "答" with the answer
        // background.
        if(item.getReplayEnum() == 0) {
            b.tvType.setText("问");
            b.tvType.setBackground(activity.getDrawable(R.drawable.bg_question_ask));
        } else {
            b.tvType.setText("答");
            b.tvType.setBackground(activity.getDrawable(R.drawable.bg_question_answer));
        }
        b.tvContent.setText(item.getRemark());
        // Keeps the text before the first "T"; a null creation time throws.
        String date = item.getCreationTime().split("T")[0];
        b.tvTime.setText(date);
    }
}
