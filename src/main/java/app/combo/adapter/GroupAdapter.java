/*
 * Binds one row per course group and picks its layout from the group's course count. A group with
 * several courses shows a collapsible title whose nested list, driven by CourseItemAdapter, opens
 * or closes with the group's select flag. A single-course group shows that course inline with its
 * own try marker and opens its details directly, and an empty group hides all three parts. Course
 * opening uses the same login check and type-based routing as CourseItemAdapter.
 */
package app.combo.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;

import java.util.List;

import app.binding.ItemComboCourseListBinding;

import app.util.LoginNavigator;
import app.util.UserSession;

import app.base.adapter.BaseRecyclerAdapter;

public class GroupAdapter extends BaseRecyclerAdapter<ItemComboCourseListBinding, ComboCourseBean.GroupsDTO> {
    public String mgId, subjectId;

    public GroupAdapter(Context context, List<ComboCourseBean.GroupsDTO> data, String mgId, String subjectId) {
        super(context, data);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void initItemView() {
        binding = ItemComboCourseListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemComboCourseListBinding binding, ComboCourseBean.GroupsDTO item, int pos) {
        binding.name.setText(item.getSubGroup());
        // Example: 3 courses take this branch, 1 course the next, and 0 the last.
        if (item.getCourses().size() > 1) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.course.setVisibility(View.GONE);
            CourseItemAdapter courseItemAdapter = new CourseItemAdapter(getContext(), item.getCourses(), mgId, subjectId);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(courseItemAdapter);
            // Overrides the VISIBLE set above, so the nested list's final visibility follows only
            // the group's select flag.
            binding.recyclerView.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);

            // Only the title row toggles here; the nested rows keep their own click handling in
            // CourseItemAdapter.
            ClickUtils.onClickDebounced(binding.titleLayout, v -> {
                toggleGroup(item, pos, v);
            });
        } else if (item.getCourses().size() == 1) {
            binding.titleLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.course.setVisibility(View.VISIBLE);
            // The sole course fills the inline row with its name and canTry flag, while the
            // group's subGroup text stays in the name view.
            ComboCourseBean.GroupsDTO.CoursesDTO courses = item.getCourses().get(0);
            binding.courseName.setText(courses.getName());
            binding.tryButton.setVisibility(courses.isCanTry() ? View.VISIBLE : View.GONE);

            ClickUtils.onClickDebounced(binding.course, v -> {
                openCourse(courses, v);
            });
        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.course.setVisibility(View.GONE);
        }
    }

    // 切换选中状态
    private void toggleGroup(ComboCourseBean.GroupsDTO groupItem, int pos, View v) {
        // Flipping the flag and rebinding this position re-runs bindItem, which rebuilds the
        // nested adapter and applies the new visibility.
        groupItem.setSelect(!groupItem.isSelect());
        notifyItemChanged(pos);
    }

    private void openCourse(ComboCourseBean.GroupsDTO.CoursesDTO item, View v) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(getContext());
            return;
        }

        // 直播
        if (item.getResourceTypeEnum() == 2) {
            // Type 2 opens live details and type 1 a details screen chosen by whether the id is
            // all digits; other types open nothing.
            Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getId());
            intent.putExtra("MG_ID", mgId);
            intent.putExtra("G_ID", subjectId);
            intent.putExtra("type", "0");
            getContext().startActivity(intent);
        } else if (item.getResourceTypeEnum() == 1) {    // 视频
            Intent intent = new Intent(getContext(), TextUtils.isDigitsOnly(item.getId()) ? ThirdDetailsActivity.class : VideoDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getId());
            intent.putExtra("MG_ID", mgId);
            intent.putExtra("G_ID", subjectId);
            getContext().startActivity(intent);
        }
    }
}
