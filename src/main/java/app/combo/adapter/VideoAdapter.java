/*
 * Binds the video rows of one chapter, each with its name and a try button shown for free videos.
 * The try button plays after only a login check, while a row tap also requires the video to be
 * free or the course bought, and otherwise posts TO_BUY_COMBO. Playback opens a screen chosen by
 * the resource type in courseInfo, so every row in one adapter shares the same routing.
 */
package app.combo.adapter;

import app.util.view.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.combo.model.CourseInfo;
import com.garrotec.lyjy.ui.common.activity.live.LivePlayActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;

import java.util.List;

import app.binding.ItemComboVideoListBinding;

import app.util.LoginNavigator;
import app.util.UserSession;
import event.EventType;

import app.base.adapter.BaseRecyclerAdapter;

public class VideoAdapter extends BaseRecyclerAdapter<ItemComboVideoListBinding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO> {
    /**
     * Supplies the bought flag, resource type, course id, mgId and subjectId; it is read on every
     * click, so it must be non-null.
     */
    public CourseInfo courseInfo;

    public VideoAdapter(Context context, List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO> data, CourseInfo courseInfo) {
        super(context, data);
        this.courseInfo = courseInfo;
    }

    @Override
    public void initItemView() {
        binding = ItemComboVideoListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void bindItem(ItemComboVideoListBinding binding, ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO item, int pos) {
        binding.tvSection.setText(item.getName());
        binding.llTry.setVisibility(item.isIsFree() ? View.VISIBLE : View.GONE);

        // The try button gets its own handler, which skips the free-or-bought test that the row
        // handler applies.
        ClickUtils.onClickDebounced(binding.llTry,v -> playIfLoggedIn(item,v));
        ClickUtils.onClickDebounced(binding.getRoot(), v -> {
            checkAccessAndPlay(item, v);
        });
    }

    /** 点击「试看」按钮 */
    private void playIfLoggedIn(ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO item, View v) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(getContext());
        } else {
            playVideo(item);
        }
    }

    /** 点击整行 */
    private void checkAccessAndPlay(ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO item, View v) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(getContext());
        } else if (item.isIsFree() || courseInfo.isBuy) {
            playVideo(item);
        } else {
            App.postEventWrapped(EventType.TO_BUY_COMBO);
        }
    }

    /** 播放视频/直播 */
    public void playVideo(ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO.VideosDTO item) {
        if (courseInfo.resourceTypeEnum == 2) {    // 直播
            // Live playback passes the course id, not the video id, as AdminBaseResourceId; the
            // video id travels inside a VideoBean under savePlayRecord.
            Intent intent = new Intent(getContext(), LivePlayActivity.class);
            intent.putExtra("AdminBaseResourceId", courseInfo.courseId);
            intent.putExtra("type", "0");
            VideoBean videoBean = new VideoBean();
            videoBean.setVideoId(item.getId());
            intent.putExtra("savePlayRecord", videoBean);
            getContext().startActivity(intent);
        } else if (courseInfo.resourceTypeEnum == 1) {    // 视频
            // Applies the same digits-only test as the detail screens, but to the course id:
            // "4821" picks ThirdVideoPlayerActivity and an id with other characters picks
            // VideoPlayActivity, while the video id goes in V_ID.
            Intent intent = new Intent(getContext(), TextUtils.isDigitsOnly(courseInfo.courseId) ? ThirdVideoPlayerActivity.class : VideoPlayActivity.class);
            intent.putExtra("AdminBaseResourceId", courseInfo.courseId);
            intent.putExtra("MG_ID", courseInfo.mgId);
            intent.putExtra("G_ID", courseInfo.subjectId);
            intent.putExtra("V_ID", item.getId());
            getContext().startActivity(intent);
        }
    }

}
