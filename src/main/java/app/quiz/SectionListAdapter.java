/*
 * Lists the top-level sections of a question bank as expandable rows, each holding a nested
 * ChapterAdapter for its chapters. Tapping a row flips its select flag and rebinds it to show or
 * hide the chapters. The nested adapters keep their default NORMAL mode.
 */
package app.quiz;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.main.qb.model.QBBean;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.QbChapterTopBinding;
import app.util.view.ClickUtils;

public class SectionListAdapter extends BaseRecyclerAdapter<QbChapterTopBinding, QBBean> {

    /**
     * Passed down to each nested ChapterAdapter, where it becomes that adapter's paperId.
     */
    public String categoryId;

    public SectionListAdapter(Context context, List<QBBean> list, String categoryId) {
        super(context, list);
        this.categoryId = categoryId;
    }

    @Override
    public void initItemView() {
        binding = QbChapterTopBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(QbChapterTopBinding binding, QBBean data, int position) {
        if (data.isSelect()) {
            binding.llChapterList.setVisibility(View.VISIBLE);
            binding.ivArrow.setImageResource(R.mipmap.icon_qa_arrow_up);
        } else {
            binding.ivArrow.setImageResource(R.mipmap.icon_qa_arrow_down);
            binding.llChapterList.setVisibility(View.GONE);
        }

            // The size is reset on every bind rather than set once in the layout.
            binding.tvTitle.setTextSize(16);


        // A category name is appended in parentheses: a name of "Math" with category "A" shows
        // "Math(A)".
        if(!TextUtils.isEmpty(data.getCategoryName())){
            binding.tvTitle.setText(data.getName() +"("+data.getCategoryName()+")");
        }else{
            // Concatenating an empty string turns a null name into the text "null" instead of
            // throwing.
            binding.tvTitle.setText(data.getName()+"");
        }
        binding.ivExpand.setVisibility(View.GONE);
        // Each bind builds a new chapter adapter from the section's chapters, with the section's
        // admin base resource id as its examId.
        ChapterAdapter chapterAdapter= new ChapterAdapter(getContext(), data.getChapters(), categoryId, data.getAdminBaseResourceId());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(chapterAdapter);
        // The debounced click captures the bound position; the notifyItemChanged in toggleSelect
        // rebinds the row and refreshes the listener.
        ClickUtils.onClickDebounced(binding.llChapter, view -> toggleSelect(position,view));
    }

    private void toggleSelect(int position, View view) {
        getData().get(position).setSelect(!getData().get(position).isSelect());
        notifyItemChanged(position);
    }
}
