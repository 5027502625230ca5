/*
 * Shows a recorded course's chapters and videos in an expandable list inside a
 * VideoDetailsActivity. Tapping a video sends a logged-out user to login. A logged-in user gets
 * VideoPlayActivity when the course is bought, the video is free or the price is zero, and
 * otherwise the buy dialog or a toast. Buying leads to group-purchase payment or order
 * confirmation depending on a stored marketing type. For bought courses, initObservers loads study
 * records, shows the completed count on the activity's badge and attaches each record to the video
 * with the same id. A study-record event reloads them. initObservers and initData do nothing when
 * the host had no course details.
 */
package app.course.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import app.adapter.CourseChapterAdapter2;
import app.api.repository.ApiClient;
import app.base.adapter.BaseFragment;
import app.binding.FragmentCatalogBinding;
import app.dialog.MessageDialog2;
import event.EventMessage;
import event.EventType;
import base.HttpObserver;
import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.UserSession;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;

import java.util.List;

public class RecordCatalogFragment extends BaseFragment<FragmentCatalogBinding> {

    /**
     * Read from preferences with -1 as the default. Only 0 selects group-purchase payment; every
     * other value, -1 included, goes to order confirmation.
     */
    public int marketingType;

    public boolean isBuy;
    public List<CourseDetailsBean.CourseDetails.CourseChapter> chapters;
    /**
     * Static, so all instances share the last tapped chapter and video. They are set even when the
     * user is then sent to login.
     */
    public static int chapterIndex;
    public static int videoIndex;
    public CourseDetailsBean courseDetails;
    public CourseChapterAdapter2 chapterAdapter;
    public MessageDialog2 buyDialog;

///////////////////////////////////////////////////////////////////////////
    // 点击播放视频|弹购买对话框
    ///////////////////////////////////////////////////////////////////////////
    private boolean onVideoClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        chapterIndex = groupPosition;
        videoIndex = childPosition;

        boolean isPreview = chapters.get(groupPosition).getAdminCourseVideo().get(childPosition).isFree();
        String videoId = chapters.get(groupPosition).getAdminCourseVideo().get(childPosition).getId();

        if (!UserSession.isLoggedIn()) {
            // 打开登录界面
            LoginNavigator.openLogin(activity);
        } else {
            // A course price of zero counts as open access, just like buying the course or a free
            // video.
            if (isBuy || isPreview || courseDetails.getOrganizationBaseResourceOutPutDto().getcPrice() == 0) {
                // 打开视频播放界面
                startActivity(new Intent(activity, VideoPlayActivity.class)
                        .putExtra("AdminBaseResourceId", courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId())
                        .putExtra("MG_ID", ((VideoDetailsActivity) activity).memberGroupId)
                        .putExtra("G_ID", ((VideoDetailsActivity) activity).groupId)
                        .putExtra("V_ID", videoId)
                );
            } else {
                if (!PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
                    buyDialog.show(); // 弹购买对话框
                } else {
                    ToastUtils.showToast(activity, "您还未购买课程");
                }
            }

        }
        return true;
    }

///////////////////////////////////////////////////////////////////////////
    // 点击对话框购买按钮
    ///////////////////////////////////////////////////////////////////////////
    private void onBuyClick() {
        // Login is checked again here before any payment screen opens.
        String courseId = courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId();
        if (!UserSession.isLoggedIn()) {
            // 打开登录界面
            LoginNavigator.openLogin(activity);
        } else {
            if (marketingType == 0) {
                // Both payment paths pass the static activityId held by VideoDetailsActivity.
                PaymentActivity.startGroupPurchasePayment(activity, courseId, VideoDetailsActivity.activityId, "");
            }else{
                // 打开确认订单界面
                ConfirmOrderActivity.start(activity, courseId, VideoDetailsActivity.activityId);
            }
        }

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
        // Also covers calls made before initView, or after initView returned early, when
        // courseDetails is still null.
        if (courseDetails == null) {
            return;
        }

        if (isBuy) {
            // Records are requested by the course's resource id, so a refetch after an event
            // always uses that same id.
            ApiClient.getInstance().getVideoRecords(this, courseDetails.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId())
                    .subscribe(new HttpObserver<HttpResult<List<CommonVideoRecord>>>(activity) {
                        // Failures are ignored, and existing records stay on the videos.
                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(HttpResult<List<CommonVideoRecord>> result) {
                            if (result.result != null && result.result.size() > 0) {
                                int size = 0;
                                for (int i = 0; i < result.result.size(); i++) {
                                    if (result.result.get(i).isIsComplete()) {
                                        size++;
                                    }
                                }
                                ((VideoDetailsActivity) activity).showCartBadge(size);

                                for (int j = 0; j < chapters.size(); j++) {
                                    for (int k = 0; k < chapters.get(j).getAdminCourseVideo().size(); k++) {
                                        for (int m = 0; m < result.result.size(); m++) {
                                            // Ids must match exactly, and the first record with
                                            // that id wins. Videos with no match keep any earlier
                                            // record.
                                            if (chapters.get(j).getAdminCourseVideo().get(k).getId().equals(result.result.get(m).getVideoId())) {
                                                chapters.get(j).getAdminCourseVideo().get(k).setVideoRecord(result.result.get(m));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // 更新UI
                            chapterAdapter.notifyDataSetChanged();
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
        super.handleEventMsg(msg);
        // The event payload is not used; the records are simply reloaded.
        if (msg.type == EventType.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            initObservers();
        }
    }

    @Override
    public void initView() {
        buyDialog = new MessageDialog2(activity);
        marketingType = PrefsHelper.getIntValue("marketingTypeEnum", -1);
        courseDetails = ((VideoDetailsActivity) activity).courseDetails;
        // Logs whether the host supplied course details.
        LogUtils.logInfo("RecordCatalogFragment>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+(courseDetails!=null));
        if (courseDetails == null) return;
        // 更新数据
        isBuy = courseDetails.isBuy();
        chapters = courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter();
        // The adapter holds the same list that initObservers fills with records.
        chapterAdapter = new CourseChapterAdapter2(chapters, isBuy, activity);
        binding.catalogList.setAdapter(chapterAdapter);
        binding.catalogList.expandGroup(0);
    }
    
///////////////////////////////////////////////////////////////////////////
    // 绑定事件
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void initData() {
        // Without details no listeners are attached, so taps on the list do nothing.
        if (courseDetails == null) return;
        binding.catalogList.setOnChildClickListener( (parent, v, groupPosition, childPosition, id) -> onVideoClick(parent, v, groupPosition, childPosition, id));

        buyDialog.setConfirmListener(this::onBuyClick);

    }
}
