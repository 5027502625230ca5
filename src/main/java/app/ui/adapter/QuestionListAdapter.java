/*
 * Lists the user's own questions as rows of question text, creation day, and an answered or
 * unanswered state whose label and color are chosen per item.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;

import java.util.List;

import app.binding.ItemMyQuestionListBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class QuestionListAdapter extends BaseRecyclerAdapter<ItemMyQuestionListBinding, QuestionListBean.Items> {

    public QuestionListAdapter(Activity context, List<QuestionListBean.Items> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemMyQuestionListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemMyQuestionListBinding b, QuestionListBean.Items item, int position) {
        b.questionText.setText(item.getQuestionText());
        // Shows the text before the first "T"; a null creation time throws.
        b.dateText.setText(item.getCreationTime().split("T")[0]);
       // Both branches set text and color together, so each row's state depends only on isAnwser:
       // "已回答" (answered) in one color, "未回答" (unanswered) in another.
       if(item.isAnwser()) {
           b.stateText.setText("已回答");
           b.stateText.setTextColor(Color.parseColor("#DE3E29"));
       } else {
           b.stateText.setText("未回答");
           b.stateText.setTextColor(Color.parseColor("#0384FC"));
       }
    }
}
