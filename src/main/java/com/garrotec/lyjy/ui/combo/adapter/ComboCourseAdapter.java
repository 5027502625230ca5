/*
 * Renders one row per course, with a try button when the course has a free video and an expandable
 * chapter list. Expanding builds a ComboChapterAdapter whose CourseInfo bundles the package id,
 * subject id and the course's id, resource type and purchase state, and that object then flows
 * down to the video rows. Selection is toggled on the course object itself, and the row is rebound
 * to show or hide its chapters.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.App;
import app.binding.ItemComboCourseListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboCourseAdapter extends BaseAdapter<ItemComboCourseListBinding, ComboCourseBean.GroupsDTO.CoursesDTO> {
    String mgId;
    String subjectId;

    public ComboCourseAdapter(Context mContext, List<ComboCourseBean.GroupsDTO.CoursesDTO> list, String mgId, String subjectId) {
        super(mContext, list);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void convert(ItemComboCourseListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO dto, int pos) {
        binding.name.setText(dto.getName());
        // Scans chapters, then videos. The inner break stops at the first free video and the outer
        // check ends the scan, so a course with a free video in chapter 0 never looks at later
        // chapters. The event is posted each time such a course is bound.
        boolean isHasFree = false;
        for (int i = 0; i < dto.getChapters().size(); i++) {
            for (int j = 0; j < dto.getChapters().get(i).getVideos().size(); j++) {
                if (dto.getChapters().get(i).getVideos().get(j).isIsFree()) {
                    isHasFree = true;
                    break;
                }
            }
            if (isHasFree) {
                App.post(MsgCode.COMBO_COURSE_HAS_FREE_VIDEO);
                break;
            }
        }
        binding.tryButton.setVisibility(isHasFree ? View.VISIBLE : View.GONE);
        if (dto.isSelect()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            ComboChapterAdapter comboChapterAdapter = new ComboChapterAdapter(getContext(), dto.getChapters(), new CourseInfo(mgId, subjectId, dto.getId(), dto.getResourceTypeEnum(), dto.isBuy()));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(comboChapterAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        RxView.clicks(binding.getRoot(), aLong -> {
            dto.setSelect(!dto.isSelect());
            notifyItemChanged(pos);
        });
    }
}
