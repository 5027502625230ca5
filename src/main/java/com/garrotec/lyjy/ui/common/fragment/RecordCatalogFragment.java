/*
 * Shows a course's chapters and videos in an expandable list, using the course details held by the
 * hosting VideoDetailsActivity, and marks the videos the user has already studied. initView reads
 * the details and builds the adapter. initClick wires child taps and the buy dialog. initData
 * fetches study records for a purchased course and attaches them to matching videos, and it runs
 * again on ADD_COURSE_STUDY_RECORD_SUCCESS. Each of these returns early when the details are null,
 * so a missing course leaves an empty list with no click handling.
 */
package com.garrotec.lyjy.ui.common.fragment;

import android.content.Intent;

import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.api.presenter.BaseObserver;
import com.garrotec.lyjy.api.subscribe.CommonSubscribe;
import app.binding.FragmentCatalogBinding;
import com.garrotec.lyjy.ui.base.BaseFragment;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.common.activity.live.LiveDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoDetailsActivity;
import com.garrotec.lyjy.ui.common.activity.video.VideoPlayActivity;
import app.adapter.CourseChapterAdapter2;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;
import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.UserSession;
import com.garrotec.lyjy.widget.dialog.BuyDialog;

import java.util.List;

/**
 * 显示课程目录 并标记已经完成的视频记录
 */
public class RecordCatalogFragment extends BaseFragment<FragmentCatalogBinding> {

    private CourseChapterAdapter2 mRecordCatalogAdapter;
    private CourseDetailsBean bean;
    private List<CourseDetailsBean.CourseDetails.CourseChapter> gData;
    public BuyDialog buyDialog;
    /**
     * Written on every child tap before the login check, so they hold the last tapped chapter and
     * video even when the tap only opened login. Being static, they are shared by all instances of
     * this fragment.
     */
    public static int gPosition;
    public static int cPosition;
    //这个商品是否被购买
    private boolean isBuy;
    /**
     * Read from preferences, with -1 when unset. A value of 0 sends the buy action to group
     * purchase payment, and any other value sends it to order confirmation.
     */
    private int marketingTypeEnum;

    @Override
    public void initView() {
        buyDialog = new BuyDialog(mContext);
        marketingTypeEnum = PrefsHelper.getIntValue("marketingTypeEnum", -1);
        // The host must be VideoDetailsActivity, otherwise this cast throws ClassCastException.
        bean = ((VideoDetailsActivity) mContext).courseDetails;
        LogUtils.logError("RecordCatalogFragment>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + (bean != null));
        if (bean == null) return;
        // Cached once here; the tap handler and initData use this copy rather than reading the
        // bean again.
        isBuy = bean.isBuy();

        gData = bean.getAdminCourseDetailOutPutDto().getAdminCourseChapter();
        mRecordCatalogAdapter = new CourseChapterAdapter2(gData, isBuy, mContext);
        vb.catalogList.setAdapter(mRecordCatalogAdapter);
        // Opens the first chapter so its videos show without a tap.
        vb.catalogList.expandGroup(0);
    }

    @Override
    public void initClick() {
        if (bean == null) return;
        // Every path returns true to mark the tap as handled, including the login redirect and the
        // buy dialog.
        vb.catalogList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            RecordCatalogFragment.gPosition = groupPosition;
            RecordCatalogFragment.cPosition = childPosition;

            //这个视频是否免费
            boolean isCanPlay = gData.get(groupPosition).getAdminCourseVideo().get(childPosition).isFree();
            //点击的视频id
            String videoId = gData.get(groupPosition).getAdminCourseVideo().get(childPosition).getId();
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(mContext);
            } else {
                // A video opens if the course is bought, the video is free, or the course price is
                // 0. For example, an unbought course priced at 0 still plays every video.
                if (isBuy || isCanPlay || bean.getOrganizationBaseResourceOutPutDto().getcPrice() == 0) {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    //资源id，播放课程需要资源id
                    intent.putExtra("AdminBaseResourceId", bean.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId());
                    //模块id，视频类课程id
                    intent.putExtra("MG_ID", ((VideoDetailsActivity) mContext).memberGroupId);
                    //组id， 直播和视频类课程id
                    intent.putExtra("G_ID", ((VideoDetailsActivity) mContext).groupId);
                    //视频id, 播放视频需要视频id
                    intent.putExtra("V_ID", videoId);
                    startActivity(intent);
                } else {
                    //这个视频不开放，弹窗
                    buyDialog.show();
                }
            }
            return true;
        });


        // The dialog action checks login again before ordering. The activity id comes from a
        // static field on LiveDetailsActivity, not from this course.
        buyDialog.setOnClickActionListener(() -> {
            String adminBaseResourceId = bean.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId();

            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(mContext);
                return;
            }

            if (marketingTypeEnum == 0) {
                PaymentActivity.startGroupPurchasePayment(mContext, adminBaseResourceId, LiveDetailsActivity.activityId, "");
            } else {
                ConfirmOrderActivity.start(mContext, adminBaseResourceId, LiveDetailsActivity.activityId);
            }
        });
    }


    @Override
    public void initData() {
        if (bean == null) return;
        // For an unbought course nothing is fetched and the adapter is not refreshed here.
        if (isBuy) {
            //购买
            CommonSubscribe.newInstance().getCourseRecord(this,
                    bean.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId())
                    .subscribe(new BaseObserver<HttpResult<List<CommonVideoRecord>>>(mContext) {
                @Override
                protected void onSuccess(HttpResult<List<CommonVideoRecord>> httpResult) {
                    // If the result is null or empty, showCartBadge is skipped, but the adapter
                    // is still refreshed.
                    if (httpResult.result != null && httpResult.result.size() > 0) {
                        int completed = 0;
                        // For example, 3 records with 2 marked complete give showCartBadge(2).
                        for (int i = 0; i < httpResult.result.size(); i++) {
                            if (httpResult.result.get(i).isIsComplete()) {
                                completed += 1;
                            }
                        }
                        ((VideoDetailsActivity) mContext).showCartBadge(completed);
                        // Each catalog video gets the first record with an equal id. Videos with
                        // no matching record keep whatever record they had, so a refresh never
                        // clears one.
                        for (int i = 0; i < gData.size(); i++) {
                            for (int j = 0; j < gData.get(i).getAdminCourseVideo().size(); j++) {
                                for (int k = 0; k < httpResult.result.size(); k++) {
                                    if (gData.get(i).getAdminCourseVideo().get(j).getId().equals(httpResult.result.get(k).getVideoId())) {
                                        gData.get(i).getAdminCourseVideo().get(j).setVideoRecord(httpResult.result.get(k));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    mRecordCatalogAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onFailure(int code, String message) {
                }
            });
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // A new study record triggers a full re-fetch through initData, which only runs for
        // purchased courses.
        if (msg.code == MsgCode.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            //学习记录刷新
            initData();
        }
    }
}
