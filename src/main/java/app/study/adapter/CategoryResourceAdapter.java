/*
 * Binds a learner's courses to cards that show a type badge, title, optional parent group name,
 * teacher heads and study progress, and opens a detail screen on tap. Resource type 2 is shown as
 * live and 1 as recorded. Recorded items that carry third-market data open ThirdDetailsActivity
 * with the third id; other recorded items open VideoDetailsActivity. Every launch passes the
 * multi-group and group course ids as MG_ID and G_ID.
 */
package app.study.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;
import app.binding.CytaLiaCourseChildBinding;
import app.util.TimeUtil;

import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;
import com.garrotec.lyjy.widget.HeadView;

import java.util.List;

public class CategoryResourceAdapter extends BaseRecyclerAdapter<CytaLiaCourseChildBinding, MyCategoryResourceBean.CourseBean> {

    public CategoryResourceAdapter(Context context, List<MyCategoryResourceBean.CourseBean> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = CytaLiaCourseChildBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CytaLiaCourseChildBinding binding, MyCategoryResourceBean.CourseBean data, int position) {
        // Types other than 1 and 2 leave the badge untouched, so it keeps whatever text and
        // colours the view already had.
        if (data.getResourceTypeEnum() == 2) {
            binding.tvType.setText("直播");
            binding.tvType.setTextColor(Color.parseColor("#3FB486"));
            binding.tvType.setBackgroundColor(Color.parseColor("#E1F7E9"));
        } else if (data.getResourceTypeEnum() == 1) {
            binding.tvType.setText("录播");
            binding.tvType.setTextColor(Color.parseColor("#DE3E29"));
            binding.tvType.setBackgroundColor(Color.parseColor("#FFF1EB"));
        }
        binding.tvTitle.setText(data.getName());

        if (!TextUtils.isEmpty(data.getBelongGroupCourseName())) {
            binding.tvParentName.setVisibility(View.VISIBLE);
            binding.tvParentName.setText(data.getBelongGroupCourseName());
        } else {
            binding.tvParentName.setVisibility(View.GONE);
        }

        // Cleared before adding so a rebound card does not accumulate heads from an earlier item;
        // one HeadView is added per teacher in list order.
        binding.llTeachers.removeAllViews();
        if (data.getPublicTeacher() != null && data.getPublicTeacher().size() > 0) {
            for (int i = 0; i < data.getPublicTeacher().size(); i++) {
                TeacherBean teacherBean = data.getPublicTeacher().get(i);
                HeadView headView = new HeadView(getContext(), teacherBean.getName(), teacherBean.getHeadPic());
                binding.llTeachers.addView(headView);
            }
        }

        // Course count fills both tvAll and tvAllCounts, and the complete count fills
        // tvStudyCounts: 12 courses with 5 complete show "12", "5", "12". Without a study record
        // all three read "0" and the last-study line is hidden.
        if (data.getStudyRecord() != null) {
            binding.tvAll.setText(data.getStudyRecord().getCourseCount() + "");
            binding.tvStudyCounts.setText(data.getStudyRecord().getCompleteCount() + "");
            binding.tvAllCounts.setText(data.getStudyRecord().getCourseCount() + "");
            // The last-study line appears only when the timestamp string is non-empty; TimeUtil
            // formats it after the fixed label.
            if (!TextUtils.isEmpty(data.getStudyRecord().getLastModificationTime())) {
                binding.tvLastStudyTime.setVisibility(View.VISIBLE);
                binding.tvLastStudyTime.setText("上次学习时间：" + TimeUtil.formatIsoDateTime(data.getStudyRecord().getLastModificationTime()));
            } else {
                binding.tvLastStudyTime.setVisibility(View.GONE);
            }
        } else {
            binding.tvAll.setText("0");
            binding.tvStudyCounts.setText("0");
            binding.tvAllCounts.setText("0");
            binding.tvLastStudyTime.setVisibility(View.GONE);
        }


        ClickUtils.onClickDebounced(
                binding.getRoot(),
                v -> onItemClick(data, v)
        );
    }

    /**
     * Only types 2 and 1 launch anything; any other type ignores the tap.
     */
    private void onItemClick(MyCategoryResourceBean.CourseBean data, View v) {
        if (data.getResourceTypeEnum() == 2) {
            // 直播
            Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", data.getAdminBaseResourceId());
            intent.putExtra("MG_ID", data.getBelongMultiGroupCourseId());
            intent.putExtra("G_ID", data.getBelongGroupCourseId());
            // Only the live screen receives the extra type "0"; the recorded branch omits it.
            intent.putExtra("type", "0");
            getContext().startActivity(intent);
        } else if (data.getResourceTypeEnum() == 1) {
           // A non-null third-market object selects the third-party screen and makes
           // AdminBaseResourceId carry getThirdId instead of the resource id.
           boolean isThid =  data.getThirdMarket() != null;
            Intent intent = new Intent(getContext(), isThid  ? ThirdDetailsActivity.class : VideoDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", isThid ? data.getThirdId() : data.getAdminBaseResourceId());
            intent.putExtra("MG_ID", data.getBelongMultiGroupCourseId());
            intent.putExtra("G_ID", data.getBelongGroupCourseId());
            getContext().startActivity(intent);
        }
    }
}
