/*
 * Shows one exam section of an answer card: the section's type name as a title and a six-column
 * grid of the section's questions. For material questions (type 6) the grid lists the
 * sub-questions instead of the materials.
 */
package app.quiz;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashmanager.R;
import com.garrotec.lyjy.ui.main.qb.model.ExamBean;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.ItemViewHolder;
import app.base.adapter.SingleViewAdapter;

public class ExamCardSectionAdapter extends SingleViewAdapter {

    /**
     * Set through setExam before binding; when null, onBind leaves the title and grid untouched.
     */
    public ExamBean exam;

    public ExamCardSectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.ketang99.qsx.R.layout.item_qb_answer_card;
    }

    @Override
    public void onBind(ItemViewHolder holder, int position) {
        TextView title = holder.getView(R.id.tv_title);
        RecyclerView recyclerView = holder.getView(com.ketang99.qsx.R.id.recyclerView);
        if (exam != null) {
            title.setText(exam.getTypeName());
            if (exam.getChildren() != null) {
                List<ExamBean> list = new ArrayList<>();
                // Type 6 flattens one level: two materials with three sub-questions each give a
                // six-cell grid. Other types list their direct children.
                if (exam.getType() == 6) {
                    for (int i = 0; i < exam.getChildren().size(); i++) {
                        list.addAll(exam.getChildren().get(i).getChildren());
                    }
                } else {
                    list.addAll(exam.getChildren());
                }
                // The card adapter keeps its default displayMode of 0, so every answered question
                // shows red here.
                AnswerCardAdapter adapter = new AnswerCardAdapter(context, list);
                // Six columns match AnswerCardAdapter's item width of one sixth of the screen.
                recyclerView.setLayoutManager(new GridLayoutManager(context,6));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }
}
