/*
 * Drives the chapter and video catalog inside VideoPlayActivity and decides which video plays.
 * initView takes the course, chapters and purchase state from the host activity, so it must run
 * before initObservers. For bought courses, initObservers fetches watch records, attaches them to
 * videos and posts ENTER_VIDEO_PALY with the starting chapter and video. handleEventMsg turns
 * ENTER_VIDEO_PALY into an ENTER_VIDEO_RECORD event carrying a VideoBean, or shows a buy dialog or
 * toast, and turns PLAY_NEXT into the next ENTER_VIDEO_PALY. The current position lives in the
 * static RecordCatalogFragment.chapterIndex and videoIndex, shared beyond this instance.
 */
package app.course.detail;

import android.view.LayoutInflater;

import app.adapter.ChapterExpandableAdapter;
import app.api.repository.ApiClient;
import app.base.adapter.BaseFragment;
import app.binding.FragmentCatalogBinding;
import app.dialog.MessageDialog2;
import event.EventMessage;
import event.EventType;
import base.HttpObserver;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Page View for video chapters of (Video Player)VideoPlayActivity. <br>
 */
public class CourseChapterFragment extends BaseFragment<FragmentCatalogBinding> {
    /**
     * Taken from the host VideoPlayActivity in initView; chapters and bought are both derived from
     * it.
     */
    public CourseDetailsBean courseDetails;
    /**
     * Its confirm button starts payment through goToPay.
     */
    public MessageDialog2 buyDialog;
    public List<CourseDetailsBean.CourseDetails.CourseChapter> chapters;
    /**
     * Read once in initView and also handed to the adapter. Videos are playable when this is true
     * or when the video itself is free.
     */
    public boolean bought;
    /**
     * Replaced on every selection; it holds the last video info that was built.
     */
    public VideoBean videoBean;
    public ChapterExpandableAdapter chapterAdapter;
    /**
     * Read from preferences with -1 when absent. Any value other than 0, including -1, takes the
     * confirm-order path in goToPay.
     */
    public int marketingType;

    @Override
    public void initBinding() {
        binding = FragmentCatalogBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public void initObservers() {
        // Watch records are fetched only for bought courses. Otherwise playback starts at the
        // first video with no records attached.
        if (bought) {
            ApiClient.getService().getVideoRecords(
                    CourseChapterFragment.this, courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId())
                    .subscribe(new HttpObserver<HttpResult<List<CommonVideoRecord>>>(activity) {
                        @Override
                        public void onError(int code, String msg) {
                            // On a failed fetch, playback still starts at chapter 0, video 0,
                            // without records.
                            App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, 0, 0));
                            chapterAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onSuccess(HttpResult<List<CommonVideoRecord>> res) {
                            // These stay 0 unless the lookup below finds the host's current video
                            // id.
                            int cIndex = 0, vIndex = 0;
                            if (res.result != null && res.result.size() > 0) {
                                HashMap<String, CommonVideoRecord> mapVideo = new HashMap<>();
                                // map records by video id, keeping the first record of each video
                                for (int i = 0; i < res.result.size(); i++) {
                                    // Only the first record seen for a video id is kept, so later
                                    // duplicates in the response are ignored.
                                    if (!mapVideo.containsKey(res.result.get(i).getVideoId()))
                                        mapVideo.put(res.result.get(i).getVideoId(), res.result.get(i));
                                }

                                // add videoRecord to the video info
                                for (int i = 0; i < chapters.size(); i++) {
                                    for (int j = 0; j < chapters.get(i).getAdminCourseVideo().size(); j++) {
                                        CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video =
                                                chapters.get(i).getAdminCourseVideo().get(j);
                                        if (mapVideo.containsKey(video.getId()))
                                            video.setVideoRecord(mapVideo.get(video.getId()));

                                        // Finds the host's current video. If several videos share
                                        // that id, the last one scanned wins. Example: with
                                        // chapters [[a,b],[c]] and current id c, cIndex becomes 1
                                        // and vIndex becomes 0. When the record list is null or
                                        // empty this lookup does not run and the start stays 0,0.
                                        if (((VideoPlayActivity) getActivity()).getVId().equals(video.getId())) {
                                            cIndex = i;
                                            vIndex = j;
                                        }
                                    }
                                }
                            }
                            // The chapter and video indexes travel as the event's data and extra.
                            // The ENTER_VIDEO_PALY branch below parses them back from their string
                            // forms.
                            App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, cIndex, vIndex));
                            chapterAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // default play the first video
            App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY, 0, 0));
            chapterAdapter.notifyDataSetChanged();
        }
    }

    // go to pay
    private void goToPay() {
        String classId = courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId();
        
        // marketing type 0 pays directly, other types confirm the order first
        if (marketingType == 0) {
            // An empty string is passed as the last argument, and the activity id comes from the
            // static field on LiveDetailsActivity.
            PaymentActivity.startGroupPurchasePayment(activity, classId, LiveDetailsActivity.activityId, "");
        } else {
            ConfirmOrderActivity.start(activity, classId, LiveDetailsActivity.activityId);
        }
    }

    @Override
    public void initData() {
        // buyDialog is created in initView, which must run first.
        buyDialog.setConfirmListener(this::goToPay);
    }

    @Override
    public void loadData() {

    }

    // select the given video and post its info for playback
    public final void selectVideo(int chapterIndex, int videoIndex) {
        // The guard only requires the first chapter to hold at least one video. chapterIndex and
        // videoIndex must address an existing video, or get throws.
        if (courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size() > 0
                && courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(0)
                .getAdminCourseVideo().size() > 0) {
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video = courseDetails
                    .getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(chapterIndex)
                    .getAdminCourseVideo().get(videoIndex);
            // Stores the position in the shared static fields, so PLAY_NEXT later continues from
            // this video.
            RecordCatalogFragment.chapterIndex = chapterIndex;
            RecordCatalogFragment.videoIndex = videoIndex;
            videoBean = new VideoBean();
            // Chapter id and name come from the video's own fields here, whereas the
            // ENTER_VIDEO_PALY branch reads them from the chapter object.
            videoBean.setChapterId(video.getAdminCourseChapterId());
            videoBean.setChapterName(video.getAdminCourseChapterName());
            videoBean.setVideoId(video.getId());
            videoBean.setVideoTitle(video.getTitle());
            videoBean.setFree(video.isFree());
            videoBean.setFreeTime(video.getFreeTime());
            videoBean.setVideoPath(video.getVideoPath());
            // A record exists only if initObservers attached one. Without it, progress and study
            // time stay at VideoBean's defaults.
            if (video.getVideoRecord() != null) {
                videoBean.setProgressTime(video.getVideoRecord().getProgressTime());
                videoBean.setStudyTime(video.getVideoRecord().getStudyTime());
            }
            // No purchase or free check is made here, unlike the ENTER_VIDEO_PALY branch.
            App.postEvent(new EventMessage(EventType.ENTER_VIDEO_RECORD, videoBean));
        }
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        // Example with chapter sizes [2,3]: from (0,0) the next video is (0,1); from (0,1) it is
        // (1,0); from (1,2) neither branch applies and nothing is posted. An empty next chapter
        // also stops playback rather than being skipped.
        if (event.type == EventType.PLAY_NEXT) {
            // play the next video of this chapter, or the first video of the next chapter
            if (chapters.get(RecordCatalogFragment.chapterIndex).getAdminCourseVideo().size() >
                    RecordCatalogFragment.videoIndex + 1) {
                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY,
                        RecordCatalogFragment.chapterIndex, RecordCatalogFragment.videoIndex + 1));
                // The static position is advanced here as well as being carried in the event, so
                // it is already current before that event is handled.
                ++RecordCatalogFragment.videoIndex;
                chapterAdapter.notifyDataSetChanged();
                binding.catalogList.setSelectedChild(RecordCatalogFragment.chapterIndex,
                    RecordCatalogFragment.videoIndex, true);
            } else if (chapters.size() > RecordCatalogFragment.chapterIndex + 1 &&
                    chapters.get(RecordCatalogFragment.chapterIndex + 1).getAdminCourseVideo().size() > 0) {
                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_PALY,
                        RecordCatalogFragment.chapterIndex + 1, 0));
                ++RecordCatalogFragment.chapterIndex;
                RecordCatalogFragment.videoIndex = 0;
                chapterAdapter.notifyDataSetChanged();
                // Only the branch that moves to a new chapter turns on drawing the selector on
                // top.
                binding.catalogList.setDrawSelectorOnTop(true);
                binding.catalogList.setSelectedChild(RecordCatalogFragment.chapterIndex,
                    0, true);
            }
        } else if (event.type == EventType.ENTER_VIDEO_PALY) {
            // data and extra must have string forms that parse as integers, or parseInt throws.
            // Both posting sites in this class pass integers.
            RecordCatalogFragment.chapterIndex = Integer.parseInt(event.data.toString());
            RecordCatalogFragment.videoIndex = Integer.parseInt(event.extra.toString());
            binding.catalogList.setSelectedChild(RecordCatalogFragment.chapterIndex,
                    RecordCatalogFragment.videoIndex, true);

            // build the selected video's info and post it for playback
            videoBean = new VideoBean();
            CourseDetailsBean.CourseDetails.CourseChapter.CourseVideo video = chapters
                    .get(RecordCatalogFragment.chapterIndex).getAdminCourseVideo()
                    .get(RecordCatalogFragment.videoIndex);
            boolean isFree = video.isFree();
            LogUtils.logInfo("isBuy>>" + bought + ",isFree>>" + isFree);
            // Paid content plays only when the course is bought. Free videos play either way.
            if (bought || isFree) {
                String videoId = video.getId();
                String videoPath = video.getVideoPath();
                String videoTitle = video.getTitle();
                long freeTime = video.getFreeTime();

                videoBean.setChapterId(chapters.get(RecordCatalogFragment.chapterIndex).getId());
                videoBean.setChapterName(chapters.get(RecordCatalogFragment.chapterIndex).getName());
                videoBean.setVideoId(videoId);
                videoBean.setFree(isFree);
                videoBean.setFreeTime(freeTime);
                videoBean.setVideoPath(videoPath);
                videoBean.setVideoTitle(videoTitle);

                if (video.getVideoRecord() != null) {
                    videoBean.setStudyTime(video.getVideoRecord().getStudyTime());
                    videoBean.setProgressTime(video.getVideoRecord().getProgressTime());
                }

                App.postEvent(new EventMessage(EventType.ENTER_VIDEO_RECORD, videoBean));
            } else {
                // With the preference unset or false the buy dialog is shown; when single-course
                // sale is disabled, only a toast is shown.
                if (!PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
                    buyDialog.show();
                } else {
                    ToastUtils.showToast(activity, "您还未购买课程");
                }
            }
        }
    }

    @Override
    public void initView() {
        // Key and default are read once per view creation, so a change in preferences takes effect
        // on the next initView.
        marketingType = PrefsHelper.getIntValue("marketingTypeEnum", -1);
        // This cast requires the host to be VideoPlayActivity.
        courseDetails = ((VideoPlayActivity)activity).courseDetails;
        chapters = courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter();
        bought = courseDetails.isBuy();
        buyDialog = new MessageDialog2(activity);
        chapterAdapter = new ChapterExpandableAdapter(chapters, bought, activity);
        binding.catalogList.setAdapter(chapterAdapter);
        // Expands the chapter at the shared static index, so a position left by an earlier
        // selection decides which group opens first.
        binding.catalogList.expandGroup(RecordCatalogFragment.chapterIndex);
    }
}
