/*
 * Lists the chapters of a question bank as expandable rows, each holding its own nested
 * QuestionAdapter. Tapping a row flips the chapter's select flag and rebinds it, which shows or
 * hides the nested list. The collect mode set here decides which child list feeds the nested
 * adapter and is passed on to it, so it must be set before the rows are bound.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.ChapterItemBinding;
import app.quiz.mode.CollectMode;
import app.util.view.ClickUtils;

public class ChapterAdapter extends BaseRecyclerAdapter<ChapterItemBinding, QBBean> {
    /**
     * NORMAL takes the nested rows from getNodes; any other mode takes them from getChildren.
     */
    public CollectMode mode=CollectMode.NORMAL;
    public String  examId;

    /**
     * Filled from the resourceId argument. SectionListAdapter passes its categoryId here.
     */
    public String  paperId;
    /**
     * The categoryId argument is stored as examId. SectionListAdapter passes the section's admin
     * base resource id.
     */
    public ChapterAdapter(Context context, List<QBBean> list, String resourceId, String categoryId) {
        super(context, list);
        this.paperId=resourceId;
        this.examId=categoryId;
    }
    /**
     * Leaves examId null, so nested adapters receive null as their childExamId.
     */
    public ChapterAdapter(Context context, List<QBBean> list, String resourceId) {
        super(context, list);
        this.paperId=resourceId;
    }

    @Override
    public void initItemView() {
        binding= ChapterItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ChapterItemBinding binding, QBBean data, int position) {
        // The select flag drives both the nested list's visibility and the expand or close icon,
        // so each rebind reflects the flag.
        if(data.isSelect()){
            binding.llNodeList.setVisibility(View.VISIBLE);
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_close);
        }else{
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_expand);
            binding.llNodeList.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getName());

        QuestionAdapter adapter = null;
        if(mode==CollectMode.NORMAL) {
            // Arguments are positional: the nested adapter gets this paperId as its examId, the
            // chapter's exam id as its paperId, and this examId as its childExamId.
            adapter = new QuestionAdapter(getContext(), data.getNodes(), paperId, data.getExamId(), examId);
        }else {

            adapter = new QuestionAdapter(getContext(), data.getChildren(), paperId, data.getExamId(), examId);
        }
        // A fresh nested adapter is built on every bind and given the current mode, which
        // QuestionAdapter needs when a question is clicked.
        adapter.setMode(mode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The debounced click captures the bound position. The notifyItemChanged in toggleExpand
        // rebinds the row and re-registers the listener.
        ClickUtils.onClickDebounced(binding.llChapter, view -> toggleExpand(position,view));
    }

    private void toggleExpand(int position, View view) {
        getData().get(position).setSelect(!getData().get(position).isSelect());
        notifyItemChanged(position);
    }
    public void setMode(CollectMode mode) {
        this.mode = mode;
    }
}
