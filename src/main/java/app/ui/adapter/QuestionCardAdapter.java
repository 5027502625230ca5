/*
 * Renders question cards: the question text led by an inline icon, the teacher's avatar and name,
 * a subject label read from preferences, a formatted date, a view count, and either the HTML
 * answer or a placeholder. bindItem builds each card from one item plus that shared preference.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.answering.model.QuestionListBean;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.binding.ItemQuestionList2Binding;

import app.util.PrefsHelper;

import app.base.adapter.BaseRecyclerAdapter;

public class QuestionCardAdapter extends BaseRecyclerAdapter<ItemQuestionList2Binding, QuestionListBean.Items> {

    public QuestionCardAdapter(Activity context, List<QuestionListBean.Items> items) {
        super(context, items);
    }

    @Override
    public void initItemView() {
        binding = ItemQuestionList2Binding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQuestionList2Binding b, QuestionListBean.Items item, int position)
    {

        //构建imageSpan
        ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.icon_wen);
        //构建要替换图片的目标文本，开头留4个空格
        SpannableString spanText = new SpannableString("    " + item.getQuestionText());
        //用imageSpan替换第二个空格
        spanText.setSpan(imageSpan, 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Glide shows default_head while loading and again if the load fails, so a missing teacher
        // image still leaves a head.
        Glide.with(getContext()).load(item.getTeacherImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_head).error(R.drawable.default_head)).into(b.ivTeacherIcon);

        // The name view is hidden for a null or empty name, but its text is set either way.
        b.tvTeacherName.setVisibility(!TextUtils.isEmpty(item.getTeacherName()) ? View.VISIBLE : View.GONE);
        b.tvTeacherName.setText(item.getTeacherName());
        // The label is the same on every card, since it comes from the stored "SP_SUBJECT_NAME"
        // preference, not from the item.
        b.tvLabel.setText(PrefsHelper.getStringValue("SP_SUBJECT_NAME"));
        b.tvQuestion.setText(spanText);
        // Takes fixed character ranges 0–4, 5–7 and 8–10, so the creation time must be at least
        // ten characters laid out like yyyy-MM-dd; "yyyy-MM-ddT…" becomes "yyyy年MM月dd日", and
        // shorter text throws StringIndexOutOfBoundsException.
        b.tvDate.setText(String.format("%s年%s月%s日", item.getCreationTime().substring(0, 4), item.getCreationTime().substring(5, 7), item.getCreationTime().substring(8, 10)));
        // %d needs an integral view count, e.g. 12 shows "12浏览".
        b.tvViewCount.setText(String.format("%d浏览", item.getViewCount()));

        // Answered items render the answer as HTML and show the answering user's view; otherwise
        // "暂无回答！" (no answer yet) is shown and that view is gone.
        if(item.isAnwser()) {
            b.tvAnswerContent.setText(Html.fromHtml(item.getQuestionAnwser()));
            b.viewAnswerUser.setVisibility(View.VISIBLE);
        } else {
            b.tvAnswerContent.setText("暂无回答！");
            b.viewAnswerUser.setVisibility(View.GONE);
        }
    }
}
