/*
 * Binds the child rows listing a group's courses: name, a try marker from the course's canTry
 * flag, and a bottom gap on the final row. Tapping a row sends logged-out users to login;
 * logged-in users get a details screen chosen by the course's resource type, with the course id,
 * mgId and subjectId passed as extras.
 */
package app.combo.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;

import java.util.List;

import app.binding.ItemComboCourseChildListBinding;

import app.util.LoginNavigator;
import app.util.UserSession;

import app.base.adapter.BaseRecyclerAdapter;

public class CourseItemAdapter extends BaseRecyclerAdapter<ItemComboCourseChildListBinding, ComboCourseBean.GroupsDTO.CoursesDTO> {
    public String mgId, subjectId;

    public CourseItemAdapter(Context context, List<ComboCourseBean.GroupsDTO.CoursesDTO> data, String mgId, String subjectId) {
        super(context, data);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void initItemView() {
        binding = ItemComboCourseChildListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemComboCourseChildListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO item, int pos) {
        // Gap only under the last row; with 4 courses, just position 3 shows it.
        binding.vBottomGap.setVisibility(pos == getData().size() - 1 ? View.VISIBLE : View.GONE);
        binding.tvName.setText(item.getName());
        binding.tvTry.setVisibility(item.isCanTry() ? View.VISIBLE : View.GONE);

        ClickUtils.onClickDebounced(binding.getRoot(), v -> {
            openCourse(item, v);
        });
    }

    private void openCourse(ComboCourseBean.GroupsDTO.CoursesDTO item, View v) {
        // The login check runs before the type is read, so logged-out taps never open details.
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(getContext());
            return;
        }

        // 直播
        if (item.getResourceTypeEnum() == 2) {
            // Type 2 opens the live details screen with an extra type of "0"; type 1 takes the
            // branch below, and any other type opens nothing.
            Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getId());
            intent.putExtra("MG_ID", mgId);
            intent.putExtra("G_ID", subjectId);
            intent.putExtra("type", "0");
            getContext().startActivity(intent);
        } else if (item.getResourceTypeEnum() == 1) {    // 视频
            // An id made only of digits, such as "4821", opens ThirdDetailsActivity; one like
            // "a9f3" opens VideoDetailsActivity.
            Intent intent = new Intent(getContext(), TextUtils.isDigitsOnly(item.getId()) ? ThirdDetailsActivity.class : VideoDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", item.getId());
            intent.putExtra("MG_ID", mgId);
            intent.putExtra("G_ID", subjectId);
            getContext().startActivity(intent);
        }
    }
}
