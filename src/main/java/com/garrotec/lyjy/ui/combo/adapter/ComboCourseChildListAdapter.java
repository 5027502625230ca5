/*
 * Lists the courses inside an expanded group of ComboCourseListAdapter, with each row showing the
 * name and a try label, and opens a details screen on tap. A logged-out user is sent to the login
 * screen instead. A logged-in tap routes by the course's resource type, passing the course id with
 * the package and subject ids given at construction.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.ItemComboCourseChildListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import app.util.LoginNavigator;
import app.util.UserSession;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboCourseChildListAdapter extends BaseAdapter<ItemComboCourseChildListBinding, ComboCourseBean.GroupsDTO.CoursesDTO> {
    String mgId;
    String subjectId;

    public ComboCourseChildListAdapter(Context mContext, List<ComboCourseBean.GroupsDTO.CoursesDTO> list, String mgId, String subjectId) {
        super(mContext, list);
        this.mgId = mgId;
        this.subjectId = subjectId;
    }

    @Override
    public void convert(ItemComboCourseChildListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO dto, int pos) {
        // Shows the bottom gap only under the last row; in a list of three, only pos 2 gets it.
        binding.vBottomGap.setVisibility(pos == getListData().size() - 1 ? View.VISIBLE : View.GONE);
        binding.tvName.setText(dto.getName());
        binding.tvTry.setVisibility(dto.isCanTry() ? View.VISIBLE : View.GONE);
        RxView.clicks(binding.getRoot(), aLong -> {
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(getContext());
                return;
            }
            // Type 2 opens live details with type "0", and type 1 opens a recorded-course details
            // screen. Any other value makes the tap do nothing.
            if (dto.getResourceTypeEnum() == 2) {
                Intent intent = new Intent(getContext(), LiveDetailsActivity.class);
                intent.putExtra("AdminBaseResourceId", dto.getId());
                intent.putExtra("MG_ID", mgId);
                intent.putExtra("G_ID", subjectId);
                intent.putExtra("type", "0");
                getContext().startActivity(intent);
            } else if (dto.getResourceTypeEnum() == 1) {
                Intent intent;
                // An id made only of digits, such as "12345", goes to ThirdDetailsActivity, while
                // one with other characters, such as "a1b2", goes to VideoDetailsActivity.
                if (TextUtils.isDigitsOnly(dto.getId())) {
                    intent = new Intent(getContext(), ThirdDetailsActivity.class);
                } else {
                    intent = new Intent(getContext(), VideoDetailsActivity.class);
                }
                intent.putExtra("AdminBaseResourceId", dto.getId());
                intent.putExtra("MG_ID", mgId);
                intent.putExtra("G_ID", subjectId);
                getContext().startActivity(intent);
            }
        });
    }
}
