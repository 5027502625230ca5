/*
 * Renders one row per chapter of a combo course, showing the chapter name and, when the chapter is
 * marked selected, a nested vertical list of its videos through ComboVideoAdapter. Tapping a row
 * flips the chapter's own select flag and rebinds that row, so expanded state lives in the chapter
 * objects rather than in the adapter.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChapterListItemBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboChapterAdapter extends BaseAdapter<ChapterListItemBinding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> {
    /**
     * Course-level context built by ComboCourseAdapter and handed unchanged to every nested video
     * adapter, so the playback and purchase checks there use the owning course.
     */
    CourseInfo courseInfo;

    public ComboChapterAdapter(Context mContext, List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> list, CourseInfo courseInfo) {
        super(mContext, list);
        this.courseInfo = courseInfo;
    }

    @Override
    public void convert(ChapterListItemBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO dto, int pos) {
        binding.tvChapter.setText(dto.getName());

        if (dto.isSelect()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            ComboVideoAdapter comboVideoAdapter = new ComboVideoAdapter(getContext(), dto.getVideos(), courseInfo);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(comboVideoAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        RxView.clicks(binding.getRoot(), aLong -> {
            dto.setSelect(!dto.isSelect());
            notifyItemChanged(pos);
        });
    }
}
