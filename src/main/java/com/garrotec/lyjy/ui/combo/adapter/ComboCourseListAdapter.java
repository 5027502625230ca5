/*
 * Renders the top level of a combo package: one row per course group, laid out by how many courses
 * the group holds. A group with several courses gets a tappable title that expands a nested
 * ComboCourseChildListAdapter. A single course is shown inline with its own tap routing, and an
 * empty group shows only the group name. Login gating, routing by resource type and the extras
 * sent match the child list adapter, so both send the same keys.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ItemComboCourseListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import app.util.LoginNavigator;
import app.util.UserSession;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboCourseListAdapter extends BaseAdapter<ItemComboCourseListBinding, ComboCourseBean.GroupsDTO> {

    String mgId;
    String subjectId;

    public ComboCourseListAdapter(Context mContext, List<ComboCourseBean.GroupsDTO> list, String mgId, String subjectId) {
        super(mContext, list);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void convert(ItemComboCourseListBinding binding, ComboCourseBean.GroupsDTO dto, int pos) {
        binding.name.setText(dto.getSubGroup());
        // For several courses, the nested adapter is rebuilt on each bind. The VISIBLE set just
        // above is then overridden by the group's select flag, so a collapsed group hides its
        // list.
        if (dto.getCourses().size() > 1) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.course.setVisibility(View.GONE);
            ComboCourseChildListAdapter comboCourseAdapter = new ComboCourseChildListAdapter(getContext(), dto.getCourses(), mgId, subjectId);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(comboCourseAdapter);
            binding.recyclerView.setVisibility(dto.isSelect() ? View.VISIBLE : View.GONE);
            // Only the title toggles expansion. notifyItemChanged rebinds this row, so the branch
            // above reapplies the new flag.
            RxView.clicks(binding.titleLayout, aLong -> {
                dto.setSelect(!dto.isSelect());
                notifyItemChanged(pos);
            });

        } else if (dto.getCourses().size() == 1) {
            binding.titleLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.course.setVisibility(View.VISIBLE);
            // For a single course, the title and nested list are hidden and that one course fills
            // the inline row.
            ComboCourseBean.GroupsDTO.CoursesDTO coursesDTO = dto.getCourses().get(0);
            binding.courseName.setText(coursesDTO.getName());
            binding.tryButton.setVisibility(coursesDTO.isCanTry() ? View.VISIBLE : View.GONE);
            RxView.clicks(binding.course, aLong -> {
                if (!UserSession.isLoggedIn()) {
                    LoginNavigator.openLogin(getContext());
                    return;
                }
                // Type 2 opens live details. Type 1 picks the third-party or the regular video
                // details screen by whether the id is all digits. Other types do nothing.
                if (coursesDTO.getResourceTypeEnum() == 2) {
                    Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                    intent.putExtra("AdminBaseResourceId", coursesDTO.getId());
                    intent.putExtra("MG_ID", mgId);
                    intent.putExtra("G_ID", subjectId);
                    intent.putExtra("type", "0");
                    getContext().startActivity(intent);
                } else if (coursesDTO.getResourceTypeEnum() == 1) {
                    Intent intent;
                    if (TextUtils.isDigitsOnly(coursesDTO.getId())) {
                        intent = new Intent(getContext(), ThirdDetailsActivity.class);
                    } else {
                        intent = new Intent(getContext(), VideoDetailsActivity.class);
                    }
                    intent.putExtra("AdminBaseResourceId", coursesDTO.getId());
                    intent.putExtra("MG_ID", mgId);
                    intent.putExtra("G_ID", subjectId);
                    getContext().startActivity(intent);
                }
            });
        } else {
            // With no courses, every section is hidden, leaving only the group name set above.
            binding.titleLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.course.setVisibility(View.GONE);
        }
    }
}
