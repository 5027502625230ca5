/*
 * Shows a combo course's chapters as an expandable catalog and decides which video plays. initView
 * takes the course from the hosting ThirdVideoPlayerActivity, picks a start video and posts
 * ENTER_VIDEO_PALY, the same event handleEventMsg handles. That handler builds a VideoBean and
 * either posts ENTER_VIDEO_RECORD or blocks playback. On PLAY_NEXT it moves on to the next video
 * or chapter. The current position is held in the static groupIndex and videoIndex, so every
 * instance shares it. Unpaid, non-free videos show a buy dialog whose confirm opens
 * ComboDetailActivity.
 */
package app.course;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import event.EventMessage;
import event.EventType;

import app.base.adapter.BaseFragment;
import app.binding.FragmentCatalogBinding;
import app.dialog.MessageDialog2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;

import course.chapter.ui.ChapterListAdapter;

import java.util.List;

public class ComboCourseFragment extends BaseFragment<FragmentCatalogBinding> {

    public ComboCourseBean.GroupsDTO.CoursesDTO course;
    public ChapterListAdapter chapterAdapter;
    /**
     * Static, so the position outlives a fragment instance; initView resets both indices to 0
     * before choosing the start video.
     */
    public static int videoIndex;
    public static int groupIndex;
    /**
     * Copied from course.isBuy in initView and handed to the adapter; handleEventMsg reads
     * course.isBuy again instead of this field.
     */
    public boolean buy;
    public List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters;
    public VideoBean currentVideo;
    public int marketingType;
    public MessageDialog2 buyDialog;

    @Override
    public void initObservers() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initBinding() {
        binding = FragmentCatalogBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        if (msg.type == EventType.PLAY_NEXT) {//自动播放下一个
            // 判断当前章节自己中是否还有下一视频
            if (chapters.get(groupIndex).getVideos().size() > (videoIndex + 1)) {
                // The next position is posted before the static index advances; e.g. a chapter
                // with 3 videos at index 1 posts (group, 2) and videoIndex becomes 2.
                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupIndex, videoIndex + 1));
                videoIndex++;
                chapterAdapter.notifyDataSetChanged();
                binding.catalogList.setSelectedChild(groupIndex, videoIndex, true);
            } else if (chapters.size() > groupIndex + 1 && chapters.get(groupIndex + 1).getVideos().size() > 0) {
                // Reached at a chapter's last video: moves to video 0 of the next chapter only if
                // that chapter exists and has videos, otherwise nothing is posted and playback
                // does not advance.
                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupIndex + 1, 0));
                groupIndex++;
                videoIndex = 0;
                chapterAdapter.notifyDataSetChanged();
                binding.catalogList.setSelectedChild(groupIndex, videoIndex, true);
            }
        }

        if (msg.type == EventType.ENTER_VIDEO_PALY) {//进入播放页面
            // Both args are parsed from their toString text, so any value printing as a decimal
            // int works, and other text throws NumberFormatException.
            groupIndex = Integer.parseInt(msg.arg1.toString());
            videoIndex = Integer.parseInt(msg.arg2.toString());
            binding.catalogList.setSelectedChild(groupIndex, videoIndex, true);
            // Purchase is decided for the whole course, while being free is decided per video.
            boolean isBuy = course.isBuy();
            currentVideo = new VideoBean();
            // Both indices must be in range for chapters and that chapter's videos; nothing here
            // checks them, so a bad pair throws IndexOutOfBoundsException.
            boolean isFree = chapters.get(groupIndex).getVideos().get(videoIndex).isIsFree();
            String chapterId = chapters.get(groupIndex).getId();
            String videoId = chapters.get(groupIndex).getVideos().get(videoIndex).getId();
            String videoTitle = chapters.get(groupIndex).getVideos().get(videoIndex).getName();
            long freeTime = chapters.get(groupIndex).getVideos().get(videoIndex).getFreeTime();
            currentVideo.setChapterId(chapterId);
            currentVideo.setChapterName(chapters.get(groupIndex).getName());
            currentVideo.setVideoId(videoId);
            currentVideo.setVideoName(chapters.get(groupIndex).getVideos().get(videoIndex).getName());
            currentVideo.setFree(isFree);
            currentVideo.setFreeTime(freeTime);
            currentVideo.setVideoTitle(videoTitle);
            // Bought or free videos go on to playback; for others, the disableSaleSingleCourse
            // pref chooses between a toast and the buy dialog.
            if (isBuy == true || isFree == true) {
                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_RECORD, currentVideo));
            } else {
                if (PrefsHelper.getBooleanValue("disableSaleSingleCourse") == true) {
                    ToastUtils.showToast(activity, "您还未购买课程");
                } else {
                    buyDialog.show();
                }
            }
        }


    }


    @Override
    public void initView() {
        // Loaded with -1 passed as the default.
        marketingType = PrefsHelper.getIntValue("marketingTypeEnum", -1);
        // Casts the host, so a host other than ThirdVideoPlayerActivity throws ClassCastException
        // here.
        course = ((ThirdVideoPlayerActivity) getActivity()).getCourse();
        chapters = course.getChapters();
        buy = course.isBuy();
        buyDialog = new MessageDialog2(activity);
        chapterAdapter = new ChapterListAdapter(chapters, buy, activity);
        binding.catalogList.setAdapter(chapterAdapter);
        // Expands the group at the static groupIndex left by an earlier instance, because the
        // reset to 0 only comes on the next line.
        binding.catalogList.expandGroup(groupIndex);
        groupIndex = 0;
        videoIndex = 0;
        // The start video is chosen in this order: the course's videoId, then the watch record's
        // videoId, then the first video of the first chapter. If an id matches nothing, no event
        // is posted and the static indices stay at the first video of the first chapter.
        if (!TextUtils.isEmpty(course.getVideoId())) {
            // The break leaves only the inner loop, so later chapters are still scanned; if an id
            // appears twice, each match posts an event and the last match sets the indices.
            for (int o = 0; o < course.getChapters().size(); o++) {
                for (int p = 0; p < course.getChapters().get(o).getVideos().size(); p++) {
                    if (course.getVideoId().equals(course.getChapters().get(o).getVideos().get(p).getId())) {
                        groupIndex = o;
                        videoIndex = p;
                        App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupIndex, videoIndex));                // 播放课程
                        chapterAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        } else if (course.getVideoRecord() != null && course.getVideoRecord().getExtraParams() != null && !TextUtils.isEmpty(course.getVideoRecord().getExtraParams().getVideoId())) {
            String videoId = course.getVideoRecord().getExtraParams().getVideoId();
            // Same scan as above, keyed on the watch record's videoId.
            for (int o = 0; o < course.getChapters().size(); o++) {
                for (int p = 0; p < course.getChapters().get(o).getVideos().size(); p++) {
                    if (videoId.equals(course.getChapters().get(o).getVideos().get(p).getId())) {
                        groupIndex = o;
                        videoIndex = p;
                        App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupIndex, videoIndex));                // 播放课程
                        chapterAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            groupIndex = 0;
            videoIndex = 0;
            App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, groupIndex, videoIndex));
        }
    }

    @Override
    public void initData() {
        // Relies on buyDialog having been created in initView.
        buyDialog.setConfirmListener(this::openComboDetail);
    }

    private void openComboDetail() {
        // Sends the host's getMgId as PARAM_ID, then finishes the host activity after starting the
        // detail screen.
        Intent intent = new Intent(activity, ComboDetailActivity.class);
        intent.putExtra("PARAM_ID", ((ThirdVideoPlayerActivity) activity).getMgId());
        startActivity(intent);
        activity.finish();
    }
}
