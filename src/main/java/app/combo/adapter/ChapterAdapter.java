/*
 * Binds one row per chapter of a course. Each row shows the chapter name and, when the chapter is
 * marked selected, a nested vertical list of its videos driven by VideoAdapter. Tapping a row
 * flips the chapter's select flag and rebinds that row, so expansion state lives on the chapter
 * objects rather than in the adapter.
 */
package app.combo.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;

import java.util.List;

import app.binding.ChapterListItemBinding;

import app.base.adapter.BaseRecyclerAdapter;

public class ChapterAdapter extends BaseRecyclerAdapter<ChapterListItemBinding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> {
    /**
     * Course context passed unchanged to every nested VideoAdapter, which uses it to decide access
     * and which player to open.
     */
    public CourseInfo courseInfo;

    public ChapterAdapter(Context context, List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> data, CourseInfo courseInfo) {
        super(context, data);
        this.courseInfo = courseInfo;
    }

    @Override
    public void initItemView() {
        binding = ChapterListItemBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ChapterListItemBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO item, int pos) {
        binding.tvChapter.setText(item.getName());

        if (item.isSelect()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A fresh VideoAdapter is built on each bind of an expanded row; collapsed rows build
            // none.
            VideoAdapter videoAdapter = new VideoAdapter(getContext(), item.getVideos(), courseInfo);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(videoAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }


        ClickUtils.onClickDebounced(binding.getRoot(), v -> {
            toggleSelect(item, pos, v);
        });
    }

    // 切换选中状态
    private void toggleSelect(ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO item, int pos, View v) {
        item.setSelect(!item.isSelect());
        notifyItemChanged(pos);
    }
}
