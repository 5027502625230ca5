/*
 * Shows a combo course's chapters and videos as an expandable catalogue. Tapping a video plays it
 * when the whole course is bought or that video is free; otherwise it shows a purchase dialog or a
 * toast. initView takes the course, ids and buy flag from the host ThirdDetailsActivity and builds
 * the dialog and adapter, so initData, which attaches listeners to them, has to run after it. For
 * bought courses, initObservers fetches study records for videoRecordId, reports the completed
 * count to the activity, attaches each record to its video and refreshes the list. A study-record
 * event swaps in a new videoRecordId and fetches again.
 */
package app.course.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import app.adapter.ChapterExpandableAdapter2;
import app.api.repository.ApiClient;
import app.base.adapter.BaseFragment;
import app.binding.FragmentCatalogBinding;
import app.dialog.MessageDialog2;
import event.EventMessage;
import event.EventType;
import base.HttpObserver;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.UserSession;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.combo.ComboDetailActivity;
import com.garrotec.lyjy.ui.combo.model.ComboCourseBean;
import com.garrotec.lyjy.ui.common.activity.third.ThirdDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.third.ThirdVideoPlayerActivity;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;

import java.util.List;

public class ComboCourseFragment extends BaseFragment<FragmentCatalogBinding> {

    public boolean isBuy;
    public List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters;
    public ComboCourseBean.GroupsDTO.CoursesDTO course;
    public ChapterExpandableAdapter2 comboAdapter;
    public MessageDialog2 buyDialog;

    /**
     * Static, so every instance of this fragment shares the chapter and video position of the most
     * recent click.
     */
    public static int groupIndex;
    public static int childIndex;
    public String resourceId;
    /**
     * These ids start as empty strings until initView copies them from the host activity. groupId
     * also identifies the combo on the purchase screen.
     */
    public String groupId = "";
    public String courseId = "";
    /**
     * Id passed to getVideoRecords. It comes from the course's own record if there is one, and
     * each ADD_COURSE_STUDY_RECORD_SUCCESS event replaces it.
     */
    public String videoRecordId = "";


///////////////////////////////////////////////////////////////////////////
    // 点击播放视频
    ///////////////////////////////////////////////////////////////////////////
    private boolean onVideoClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // 判断是否已经登录
        if (!UserSession.isLoggedIn()) {
            // 打开登录界面
            LoginNavigator.openLogin(activity);
            // Returning true consumes the click. A logged-out user is only sent to login, and no
            // position is recorded.
            return true;
        }

        // Positions are stored before the access check, so they change even when the buy dialog is
        // shown instead of the player.
        groupIndex = groupPosition;
        childIndex = childPosition;

        // 子节点是否免费
        boolean isPreview = chapters.get(groupPosition).getVideos().get(childPosition).isIsFree();

        // Playback needs either the whole course bought or this single video free. Otherwise a
        // stored flag chooses between offering the purchase dialog and a plain "not purchased"
        // toast.
        if (isBuy || isPreview) {
            // 播放视频
            Intent intent = new Intent(getContext(), ThirdVideoPlayerActivity.class);
            // The player gets the resource id, combo group id, course id and the tapped video's id
            // under these keys.
            intent.putExtra("AdminBaseResourceId", resourceId);
            intent.putExtra("MG_ID", groupId);
            intent.putExtra("G_ID", courseId);
            intent.putExtra("V_ID", chapters.get(groupPosition).getVideos().get(childPosition).getId());
            startActivity(intent);
        } else {
            // When disableSaleSingleCourse is true, no purchase is offered and only the toast
            // appears.
            if(!PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
                buyDialog.show();
            } else {
                ToastUtils.showToast(activity, "您还未购买课程");
            }
        }
        return true;
    }

///////////////////////////////////////////////////////////////////////////
    // 点击对话框购买按钮
    ///////////////////////////////////////////////////////////////////////////
    private void onBuyClick() {
        // Buying opens the combo detail screen for groupId, not a purchase of this single course.
        Intent intent = new Intent(activity, ComboDetailActivity.class);
        intent.putExtra("PARAM_ID", groupId);
        startActivity(intent);
    }

///////////////////////////////////////////////////////////////////////////
    // 初始化绑定实体类
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initBinding() {
        binding = FragmentCatalogBinding.inflate(LayoutInflater.from(activity));
    }

///////////////////////////////////////////////////////////////////////////
    // 加载学习记录
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initObservers() {

        // Records are fetched only for bought courses. Otherwise nothing is requested and the
        // adapter is not refreshed here.
        if (isBuy) {
            ApiClient.getInstance().getVideoRecords(this, videoRecordId)
                    .subscribe(new HttpObserver<HttpResult<List<CommonVideoRecord>>>(activity) {
                        // Failures are ignored, so videos keep whatever records they already had.
                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(HttpResult<List<CommonVideoRecord>> result) {
                            // A null or empty result skips the matching, but the adapter below is
                            // still refreshed.
                            if (result.result != null && result.result.size() > 0) {
                                // Counts completed records only. For example, 5 records with 3
                                // complete gives updateStudyCount(3). The cast requires the host
                                // to be ThirdDetailsActivity.
                                int size = 0;
                                for (int i = 0; i < result.result.size(); i++) {
                                    if (result.result.get(i).isIsComplete()) {
                                        size++;
                                    }
                                }
                                ((ThirdDetailsActivity) activity).updateStudyCount(size);

                                // Every video scans the whole record list, and each candidate
                                // match runs hasLongerMatch over the whole catalogue. The cost
                                // grows with videos times records times videos. Example: videos
                                // "12" and "312" with a record for "a312". Both ids end the record
                                // id, but for "12" a longer id, "312", also matches, so only "312"
                                // gets the record.
                                for (int j = 0; j < chapters.size(); j++) {
                                    for (int k = 0; k < chapters.get(j).getVideos().size(); k++) {
                                        for (int m = 0; m < result.result.size(); m++) {
                                            // A record matches the video with the longest id that
                                            // the record's video id ends with. The first such
                                            // record wins.
                                            if (result.result.get(m).getVideoId().endsWith(chapters.get(j).getVideos().get(k).getId())
                                                    && !hasLongerMatch(chapters, result.result.get(m).getVideoId(), chapters.get(j).getVideos().get(k).getId())) {
                                                // A video with no matching record keeps whatever
                                                // record it had before. break stops at the first
                                                // record that qualifies.
                                                chapters.get(j).getVideos().get(k).setVideoRecord(result.result.get(m));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // 更新UI
                            comboAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void loadData() {

    }

///////////////////////////////////////////////////////////////////////////
    // 分发事件总线
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void handleEventMsg(EventMessage msg) {
        // The base class handles the event first; only the study-record type triggers a refetch
        // here.
        super.handleEventMsg(msg);
        if (msg.type == EventType.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            // The payload is cast to String, so a payload of any other type throws
            // ClassCastException. The fetch then runs with the new id.
            videoRecordId = (String) msg.data;
            initObservers();
        }
    }

    /**
     * True when a catalogue video with a longer id than videoId also ends the record's video id.
     */
    public static boolean hasLongerMatch(List<ComboCourseBean.GroupsDTO.CoursesDTO.ChaptersDTO> chapters, String recordVideoId, String videoId) {
        // Scans every video in every chapter and stops at the first id that is strictly longer
        // than videoId and also ends recordVideoId. Ids of equal length never count, so a
        // duplicate id does not block its twin.
        for (int j = 0; j < chapters.size(); j++) {
            for (int k = 0; k < chapters.get(j).getVideos().size(); k++) {
                String id = chapters.get(j).getVideos().get(k).getId();
                if (id.length() > videoId.length() && recordVideoId.endsWith(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void initView() {
        // The host must be ThirdDetailsActivity and must return a non-null course; neither is
        // checked here.
        course = ((ThirdDetailsActivity) activity).getCourse();
        resourceId = ((ThirdDetailsActivity) activity).adminBaseResourceId;
        groupId = ((ThirdDetailsActivity) activity).mgId;
        courseId = ((ThirdDetailsActivity) activity).gId;
        // Without a record on the course, videoRecordId stays empty.
        if (course.getVideoRecord() != null) {
            videoRecordId = course.getVideoRecord().getAdminBaseResourceId();
        }
        // 更新数据
        isBuy = course.isBuy();
        chapters = course.getChapters();
        buyDialog = new MessageDialog2(activity);
        // The adapter gets the same chapters list that initObservers later fills with records, so
        // notifyDataSetChanged is enough to show them.
        comboAdapter = new ChapterExpandableAdapter2(chapters, isBuy, activity);
        binding.catalogList.setAdapter(comboAdapter);
        binding.catalogList.expandGroup(0);
    }

///////////////////////////////////////////////////////////////////////////
    // 绑定事件
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initData() {
        // buyDialog is created in initView, so calling this before initView throws at the
        // confirm-listener line.
        binding.catalogList.setOnChildClickListener(
                (parent, v, groupPosition, childPosition, id) -> onVideoClick(parent, v, groupPosition, childPosition, id));

        buyDialog.setConfirmListener(this::onBuyClick);
    }
}
