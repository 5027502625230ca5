/*
 * Lists the sections of an exam paper, one row per question type. Each row gets a Chinese label
 * for the type, followed by its question count and total score, and shows the section name below
 * it.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garrotec.lyjy.ui.main.qb.model.ExamBean;
import com.garrotec.lyjy.ui.main.qb.model.ExamInfoBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ItemQbExamInfoBinding;
import app.util.TextUtil;

public class ExamSectionAdapter extends BaseRecyclerAdapter<ItemQbExamInfoBinding, ExamInfoBean.PaperBean.SectionsBean> {
    public ExamSectionAdapter(Context context, List<ExamInfoBean.PaperBean.SectionsBean> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = ItemQbExamInfoBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemQbExamInfoBinding binding, ExamInfoBean.PaperBean.SectionsBean data, int position) {


        // Types 1 to 6 map to single-choice, multiple-choice, true/false, fill-in, essay and
        // material labels; any other value skips setting the title.
        switch (data.getQuestionType()) {
            case 1: {
                /*单选题*/
                bindSectionTitle("单选题", data.getDetail(), binding.title);

                break;
            }
            case 2: {
                /*多选题*/
                bindSectionTitle("多选题", data.getDetail(), binding.title);
                break;
            }
            case 3: {
                /*判断题*/
                bindSectionTitle("判断题", data.getDetail(), binding.title);
                break;
            }
            case 4: {
                /*填空题*/
                bindSectionTitle("填空题", data.getDetail(), binding.title);
                break;
            }

            case 5: {
                /*问答题*/
                bindSectionTitle("问答题", data.getDetail(), binding.title);
                break;
            }
            case 6: {
                /*材料题*/
                bindSectionTitle("材料题", data.getDetail(), binding.title);
                break;
            }
        }
        binding.info.setText(data.getName());

    }

    /**
     * Builds the title from the label. With no details, null or empty, only the bare label is
     * shown.
     */
    public void bindSectionTitle(String type, List<ExamBean> details, TextView textView) {
        if (details != null && details.size() > 0) {
            double score = 0.0;
            // The branch is keyed on the label text, which only the type-6 case passes.
            if (type.equals("材料题")) {
                //材料题需累加各子题的分数
                for (int j = 0; j < details.size(); j++) {
                    // Material questions carry no score of their own. Two materials with three
                    // 2-point sub-questions each give a count of 2 and a score of 12.
                    for (int k = 0; k < details.get(j).getChildren().size(); k++) {
                        score += details.get(j).getChildren().get(k).getScore();
                    }
                }
            } else {
                // Other types sum their direct scores, for example three questions of 2.0 each
                // give 6.0.
                for (int i = 0; i < details.size(); i++) {
                    score += details.get(i).getScore();
                }
            }
            // The count is the number of top-level details, and the score is formatted through
            // TextUtil.formatNumber.
            type += "（共" + details.size() + "题，共" + TextUtil.formatNumber(score) + "分）";
        }
        textView.setText(type);

    }
}
