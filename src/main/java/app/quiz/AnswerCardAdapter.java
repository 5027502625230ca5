/*
 * Binds each question of an answer card to a numbered circle sized for a six-column grid. The
 * circle's colours come from the question's answered and wrong flags combined with displayMode.
 * ExamCardSectionAdapter creates one of these per section.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.vod.R;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.QbDoQuestionCardBinding;
import app.util.ScreenUtils;

public class AnswerCardAdapter extends BaseRecyclerAdapter<QbDoQuestionCardBinding, ExamBean> {
    public int itemWidth;
    /**
     * 1 colours answered questions by correctness; any other value, including the default 0, marks
     * every answered question red.
     */
    public int displayMode;

    public AnswerCardAdapter(Context context, List<ExamBean> list) {
        super(context, list);
        // One sixth of the screen width, for example 1080 / 6 = 180 px, so six cells fill the row
        // of the six-column GridLayoutManager.
        itemWidth = ScreenUtils.getScreenWidth(context) / 6;
    }

    @Override
    public void initItemView() {
        binding = QbDoQuestionCardBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(QbDoQuestionCardBinding binding, ExamBean data, int position) {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Shows a 1-based number: position 0 displays "1".
        binding.tvContent.setText((position + 1) + "");
        if (data.isIsAnwsered()) {
            //已作答
            binding.tvContent.setTextColor(getContext().getResources().getColor(R.color.white));
            // In mode 1 a wrong answer gets the red circle and a right one the green circle.
            if (displayMode == 1) {
                if (data.isIsWrong()) {
                    binding.tvContent.setBackgroundResource(com.ketang99.qsx.R.drawable.bg_circle_red);
                } else {
                    binding.tvContent.setBackgroundResource(com.ketang99.qsx.R.drawable.bg_circle_green);
                }
            } else {
                binding.tvContent.setBackgroundResource(com.ketang99.qsx.R.drawable.bg_circle_red);
            }

        } else {
            // Unanswered questions keep grey text on an outlined circle.
            binding.tvContent.setTextColor(getContext().getResources().getColor(com.ketang99.qsx.R.color.color_666666));
            binding.tvContent.setBackgroundResource(com.ketang99.qsx.R.drawable.bg_circle_line_ff);
        }

    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
