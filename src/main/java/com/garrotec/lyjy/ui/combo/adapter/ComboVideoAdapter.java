/*
 * Lists the videos of one chapter, marks free ones with a try area, and starts playback on tap.
 * The shared CourseInfo decides both access and the player. A video plays when it is free or the
 * course is bought; otherwise a TO_BUY_COMBO message is posted. toPlay then picks a live or
 * recorded player from the course's resource type.
 */
package com.garrotec.lyjy.ui.combo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garrotec.lyjy.App;
import app.binding.ItemComboVideoListBinding;
import com.garrotec.lyjy.ui.base.BaseAdapter;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import app.util.LoginNavigator;
import app.util.UserSession;
import com.garrotec.lyjy.widget.RxView;

import java.util.List;

public class ComboVideoAdapter extends BaseAdapter<ItemComboVideoListBinding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO> {

    CourseInfo courseInfo;

    public ComboVideoAdapter(Context mContext, List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO> list, CourseInfo courseInfo) {
        super(mContext, list);
        this.courseInfo = courseInfo;
    }

    @Override
    public void convert(ItemComboVideoListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO dto, int pos) {
        binding.tvSection.setText(dto.getName());
        binding.llTry.setVisibility(dto.isIsFree() ? View.VISIBLE : View.GONE);
        // The try area is only visible for free videos, so it plays after the login check without
        // looking at purchase state.
        RxView.clicks(binding.llTry, aLong -> {
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(getContext());
                return;
            }
            toPlay(dto);
        });
        RxView.clicks(binding.getRoot(), aLong -> {
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(getContext());
                return;
            }
            // For example, a paid video in a course with isBuy false posts the buy message, while
            // the same video once bought, or any free video, plays.
            if (!dto.isIsFree() && !courseInfo.isBuy) {
                App.post(MsgCode.TO_BUY_COMBO);
            } else {
                toPlay(dto);
            }
        });
    }

    void toPlay(ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO dto) {
        // Type 2 opens the live player with the course id and type "0", carrying the video id
        // inside a VideoBean under "savePlayRecord". The package and subject ids are not sent on
        // this path.
        if (courseInfo.resourceTypeEnum == 2) {
            Intent intent = new Intent(getContext(), LivePlayActivity.class);
            intent.putExtra("AdminBaseResourceId", courseInfo.courseId);
            intent.putExtra("type", "0");
            VideoBean videoBean = new VideoBean();
            videoBean.setVideoId(dto.getId());
            intent.putExtra("savePlayRecord", videoBean);
            getContext().startActivity(intent);
        } else if (courseInfo.resourceTypeEnum == 1) {
            Intent intent;
            // Type 1 chooses the player by the course id, not the video id: all digits selects
            // ThirdVideoPlayerActivity, and anything else selects VideoPlayActivity. Other types
            // start nothing.
            if (TextUtils.isDigitsOnly(courseInfo.courseId)) {
                intent = new Intent(getContext(), ThirdVideoPlayerActivity.class);
            } else {
                intent = new Intent(getContext(), VideoPlayActivity.class);
            }
            intent.putExtra("AdminBaseResourceId", courseInfo.courseId);
            intent.putExtra("MG_ID", courseInfo.mgId);
            intent.putExtra("G_ID", courseInfo.subjectId);
            intent.putExtra("V_ID", dto.getId());
            getContext().startActivity(intent);

        }
    }
}
