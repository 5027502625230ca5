/*
 * Binds included resources to the same course card, reading counts and the last-study time
 * straight from each bean rather than from a nested record. Tapping routes type 2 to
 * LiveDetailsActivity. Type 1 goes to ThirdDetailsActivity or VideoDetailsActivity, depending on
 * whether the id is all digits. Every launch passes id, mgId and gId as AdminBaseResourceId, MG_ID
 * and G_ID.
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
import com.garrotec.lyjy.ui.main.cytalia.model.MyIncludeResourceBean;
import com.garrotec.lyjy.widget.HeadView;

import java.util.List;

public class IncludeResourceAdapter extends BaseRecyclerAdapter<CytaLiaCourseChildBinding, MyIncludeResourceBean> {

    public IncludeResourceAdapter(Context context, List<MyIncludeResourceBean> list) {
        super(context, list);
    }

    @Override
    public void initItemView() {
        binding = CytaLiaCourseChildBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(CytaLiaCourseChildBinding binding, MyIncludeResourceBean data, int position) {
        // Types other than 1 and 2 leave the badge untouched, keeping any text and colours a
        // recycled view already had.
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

        if (!TextUtils.isEmpty(data.getParentName())) {
            binding.tvParentName.setVisibility(View.VISIBLE);
            binding.tvParentName.setText(data.getParentName());
        } else {
            binding.tvParentName.setVisibility(View.GONE);
        }

        // Cleared first so recycled cards do not keep heads from a previous item; one HeadView is
        // added per teacher DTO.
        binding.llTeachers.removeAllViews();
        if (data.getPublicTeacherDtos() != null && data.getPublicTeacherDtos().size() > 0) {
            for (int i = 0; i < data.getPublicTeacherDtos().size(); i++) {
                TeacherBean teacherBean = data.getPublicTeacherDtos().get(i);
                HeadView headView = new HeadView(getContext(), teacherBean.getName(), teacherBean.getHeadPic());
                binding.llTeachers.addView(headView);
            }
        }

        // Appending "" turns the counts into text; getAllCount fills two views, so allCount 8 and
        // studyCount 3 show "8", "3", "8".
        binding.tvAll.setText(data.getAllCount() + "");
        binding.tvStudyCounts.setText(data.getStudyCount() + "");
        binding.tvAllCounts.setText(data.getAllCount() + "");
        // Hidden whenever the timestamp is null or empty, so recycled cards do not show an old
        // time.
        if (!TextUtils.isEmpty(data.getLastModificationTime())) {
            binding.tvLastStudyTime.setVisibility(View.VISIBLE);
            binding.tvLastStudyTime.setText("上次学习时间：" + TimeUtil.formatIsoDateTime(data.getLastModificationTime()));
        } else {
            binding.tvLastStudyTime.setVisibility(View.GONE);
        }

        ClickUtils.onClickDebounced(
                binding.getRoot(),
                v -> onItemClick(data, v)
        );
    }

    /**
     * Only types 2 and 1 start an activity; other types ignore the tap.
     */
    private void onItemClick(MyIncludeResourceBean data, View v) {
        if (data.getResourceTypeEnum() == 2) {
            // 直播
            Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
            intent.putExtra("AdminBaseResourceId", data.getId());
            intent.putExtra("MG_ID", data.getMgId());
            intent.putExtra("G_ID", data.getgId());
            // Only the live screen gets the extra type "0".
            intent.putExtra("type", "0");
            getContext().startActivity(intent);
        } else if (data.getResourceTypeEnum() == 1) {
           // The id's format picks the screen: "12345" opens ThirdDetailsActivity, while "a1b2"
           // contains letters and opens VideoDetailsActivity.
           if(TextUtils.isDigitsOnly(data.getId())){
               Intent intent = new Intent(getContext(), ThirdDetailsActivity.class);
               intent.putExtra("AdminBaseResourceId", data.getId());
               intent.putExtra("MG_ID", data.getMgId());
               intent.putExtra("G_ID", data.getgId());
               getContext().startActivity(intent);
           }else {
               Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
               intent.putExtra("AdminBaseResourceId", data.getId());
               intent.putExtra("MG_ID", data.getMgId());
               intent.putExtra("G_ID", data.getgId());
               getContext().startActivity(intent);
           }
        }
    }
}
