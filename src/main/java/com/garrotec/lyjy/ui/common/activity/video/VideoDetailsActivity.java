/*
 * Shows a recorded course's detail screen and turns taps into collect, buy, play, coupon and
 * group-purchase actions. initView reads the resource and group ids from the intent, and initData
 * then asks the detail presenter for course details and, for a logged-in user, the collect status.
 * The details callback fills the header, counts lessons, picks the first video and builds the tab
 * pager; when no member group id was passed it also requests promotion info. showActivity fills
 * the share, group, seckill, limited and coupon sections from that info and stores the chosen
 * activity id in a static field. It also saves the marketing type to preferences, and the buy and
 * payment screens receive that activity id.
 */
package com.garrotec.lyjy.ui.common.activity.video;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.garrotec.lyjy.ui.main.home.model.CourseDetailsBean;
import com.garrotec.lyjy.ui.main.home.model.CourseListBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;
import com.garrotec.lyjy.widget.HeadView;

import app.home.TabPagerAdapter;

import app.dialog.GroupPurchaseDialog;
import app.dialog.ConfirmCancelDialog;
import app.dialog.ContactServiceDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.garrotec.lyjy.ui.common.fragment.DetailsFragment;
import app.course.detail.HandoutsFragment;
import app.course.detail.RecordCatalogFragment;

import app.mvp.presenter.ActivityPresenter;

import presenter.CourseDetailsPresenter;

import app.binding.RecordDetailsBinding;

import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.CouponDialogHelper;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.Inject;

import app.mvp.view.DetailsCallback;

import contract.CourseDetailsView;

import event.EventMessage;
import event.EventType;

import videodownload.VideoDownloadFragment;

/**
 * Implements both presenter callback interfaces, so the injected presenters report their results
 * back into this screen.
 */
public class VideoDetailsActivity extends BaseActivity<RecordDetailsBinding> implements CourseDetailsView, DetailsCallback {

    /**
     * Handles course details, collect, cancel collect and the collect-status check, all keyed by
     * resourceId.
     */
    @Inject
    public CourseDetailsPresenter detailPresenter;
    /**
     * Its loadActivity is called only from onCourseDetailsSuccess, and only when no member group
     * id came in the intent.
     */
    @Inject
    public ActivityPresenter logPresenter;

    public CourseDetailsBean courseDetails;
    public AcitivtyBean activityBean;
    /**
     * Taken from the details' cPrice; an exact 0 is treated as free, so the buy button plays
     * instead of ordering.
     */
    public double price;
    public int groupPrice;
    public ConfirmCancelDialog purchaseDialog;
    public GroupPurchaseDialog groupDialog;
    /**
     * Read from the "level" preference with -1 as the default; -1 makes the share text use the
     * last proportion entry.
     */
    public int level;
    public String resourceId;
    /**
     * Set only by the status and success callbacks, and it picks between collect and cancel on the
     * next tap.
     */
    public boolean collected = false;
    public boolean isBought;
    public boolean isSale;
    public String resourceType;
    /**
     * Static, so the id from the most recent activity-info response is shared by every instance
     * and outlives this screen. It is cleared when this screen starts and when a response arrives.
     */
    public static String activityId = "";
    /**
     * -1 means no promotion has set it yet, and the coupon branch fills it only while it is still
     * -1.
     */
    public int marketingType = -1;
    /**
     * memberGroupId and groupId come from the intent, while videoId is filled from the first
     * chapter's first video and passed to the player.
     */
    public String memberGroupId = "", groupId = "",videoId="";

    private void onCollectClick(View view) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        if (collected) {
            detailPresenter.cancelCollect(resourceId);
        } else {
            detailPresenter.collect(resourceId, resourceType);
        }
    }

    /**
     * Decision order: toast when not for sale and not bought; order screen when not bought and
     * priced; otherwise play. For example, a bought course priced 99 plays, and an unbought course
     * priced 99 opens the order screen with the current activityId.
     */
    private void onBuyOrPlayClick(View view) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        if (courseDetails == null) {
            return;
        }
        // The sale check comes first, so a free course that is not for sale only shows the
        // toast.
        if (!isSale && !isBought) {
            ToastUtils.showToast(this, "本课程暂不支持单独购买！");
            return;
        }
        if (!isBought && price != 0) {
            ConfirmOrderActivity.start(this, resourceId, activityId);
        } else {
            startActivity(new Intent(mContext,VideoPlayActivity.class)
                    .putExtra("AdminBaseResourceId",resourceId)
                    .putExtra("MG_ID",memberGroupId)
                    .putExtra("G_ID",groupId)
                    .putExtra("V_ID",videoId));
        }
    }

    /**
     * Does nothing until promotion info has arrived with a non-null bean.
     */
    private void onCouponClick(View view) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        if (activityBean != null) {
            CouponDialogHelper.showActivityCoupons(this, activityBean.getCoupons());
        }
    }

    private void onGroupClick(View view) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        // Created in initView; its group list is filled only when group info arrives in
        // showActivity.
        groupDialog.show();
    }

    /**
     * purchaseDialog is built in initClick, and confirming it runs onPayClick.
     */
    private void onPurchaseDialogClick(View view) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        purchaseDialog.show();
    }

    /**
     * Pays with the static activityId, which is still empty if no group, seckill or limited
     * promotion was found.
     */
    private void onPayClick() {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        PaymentActivity.startGroupPurchasePayment(this, resourceId, activityId, "");
    }
    /**
     * Failures of the collect-status check and the course list are ignored, while the other three
     * failures show the network error.
     */
    @Override
    public void onCollectStatusFailed(int code, String message) {
    }
    @Override
    public void onCourseListFailed(int code, String message) {
    }
    @Override
    public void onCourseDetailsFailed(int code, String message) {
        showNetError(message);
    }
    @Override
    public void onCollectFailed(int code, String message) {
        showNetError(message);
    }
    @Override
    public void onCancelCollectFailed(int code, String message) {
        showNetError(message);
    }
    @Override
    public void onCourseListSuccess(CourseListBean courseListBean) {
    }
    @Override
    public void onCollectStatus(Boolean isCollection) {
        collected = isCollection;
        if (isCollection) {
            vb.collectIcon.setImageResource(R.mipmap.icon_collection);
        } else {
            vb.collectIcon.setImageResource(R.mipmap.icon_uncollection);
        }
    }
    @Override
    public void onCollectSuccess() {
        collected = true;
        ToastUtils.showToast(this, "收藏成功！");
        vb.collectIcon.setImageResource(R.mipmap.icon_collection);
    }
    @Override
    public void onCancelCollectSuccess() {
        collected = false;
        ToastUtils.showToast(this, "取消收藏！");
        vb.collectIcon.setImageResource(R.mipmap.icon_uncollection);
    }
    @Override
    public void onCourseDetailsSuccess(CourseDetailsBean body) {
        vb.buttonLayout.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(memberGroupId)){
            logPresenter.loadActivity(resourceId);
        }
        courseDetails = body;
        price = body.getOrganizationBaseResourceOutPutDto().getcPrice();
        isBought = body.isBuy();
        isSale = body.getOrganizationBaseResourceOutPutDto().isSale();
        resourceType = body.getOrganizationBaseResourceOutPutDto().getResourceTypeEnum();
        vb.titleText.setText(body.getOrganizationBaseResourceOutPutDto().getName());
        // Cleared first so a second load, such as the one after a login event, does not append
        // duplicate teacher heads.
        vb.teachersLayout.removeAllViews();
        if (body.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos() != null) {
            for (int i = 0; i < body.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().size(); i++) {
                HeadView headView = new HeadView(mContext, body.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().get(i).getNameX(), body.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().get(i).getHeadPic());
                vb.teachersLayout.addView(headView);
            }
        }

        // Counts videos across all chapters, but only when the first chapter holds a video.
        // Chapters of 3 and 2 videos give 5; an empty first chapter gives 0 and leaves videoId
        // unchanged.
        int time = 0;
        //总课时
        if (body.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size() > 0 && body.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(0).getAdminCourseVideo().size() > 0) {
            videoId = body.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(0).getAdminCourseVideo().get(0).getId();
            for (int j = 0; j < body.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size(); j++) {
                for (int m = 0; m < body.getAdminCourseDetailOutPutDto().getAdminCourseChapter().get(j).getAdminCourseVideo().size(); m++) {
                    time++;
                }
            }
        }
        vb.courseCountsText.setText("总共" + time + "课时");
        vb.courseCounts2Text.setText("/" + time + "课时");
        // The price area stays visible only for an unbought, priced course, and even then it is
        // hidden when single-course sale is disabled.
        if (isBought || price==0) {
            vb.priceLayout.setVisibility(View.GONE);
            vb.buyButton.setText("去学习");
        } else {
            vb.priceLayout.setVisibility(TextUtil.isSingleCourseSaleDisabled() ? View.GONE : View.VISIBLE);
            // The double is shown as Java prints it, so 99 appears as "99.0".
            vb.presentPriceText.setText(price + "");
        }
        // Must follow the courseDetails assignment, because the tab list is built from it.
        setupViewPager();
    }
    @Override
    public void showActivity(AcitivtyBean bean) {
        // Cleared first so an id from an earlier response never outlives this one; the later
        // branches may set it again.
        activityBean = bean;
        activityId = "";
        if (bean != null) {
            vb.redShareLayout.setVisibility(View.VISIBLE);
            if (bean.getShare() != null) {
                marketingType = bean.getShare().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                List<AcitivtyBean.Share.ActivityDetial.ProportionDto> data = bean.getShare().getActivityDetial().getProportionDto();
                // Always two decimals, with a leading zero below 1. A price of 100 at a
                // proportion of 0.15 shows "15.00"; 0.5 shows "0.50".
                DecimalFormat df = new DecimalFormat("0.00");
                // With a known level, every entry of matching level rewrites the text, so the last
                // match wins and no match leaves it unchanged. With level -1 the last entry is
                // used: price 200 at 0.1 shows "分享赚20.00元".
                if (level != -1) {
                    for (AcitivtyBean.Share.ActivityDetial.ProportionDto item : data) {
                        if (level == item.getLevel()) {
                            vb.priceText.setText("分享赚" + df.format(price * item.getDirectProportion()) + "元");
                        }
                    }
                } else {
                    vb.priceText.setText("分享赚" + df.format(price * data.get(data.size() - 1).getDirectProportion()) + "元");
                }
            }
            // Group purchase sets activityId and marketingType here, but a seckill or limited
            // promotion below overwrites both.
            if (bean.getGroups() != null) {
                activityId = bean.getGroups().getActivityId();
                marketingType = bean.getGroups().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                groupPrice = bean.getGroups().getActivityDetial().getHeadsPrice();
                vb.groupLayout.setVisibility(View.VISIBLE);
                int groupSize = bean.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail().size();
                vb.groupText.setText("现有" + groupSize + "组拼团，可直接参与");
                vb.groupPrizeText.setText("￥" + bean.getGroups().getActivityDetial().getHeadsPrice());
                vb.peopleText.setText(bean.getGroups().getActivityDetial().getGroupNum() + "");
                // Takes characters 5–9 and 11–15 of the end time, so the string needs at least 16
                // characters; a year-month-dayThh:mm layout yields "month-day hh:mm".
                String end_time = "活动至：" + bean.getGroups().getActivityDetial().getEndTime().substring(5, 10) + " " + bean.getGroups().getActivityDetial().getEndTime().substring(11, 16);
                vb.timeText.setText(end_time);
                // The join entry appears only when at least one open group exists.
                vb.goGroupLayout.setVisibility(groupSize > 0 ? View.VISIBLE : View.GONE);
                // groupDialog must already exist, which initView ensures.
                groupDialog.showGroupList(bean.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail(), resourceId, activityId);
            }
            // Seckill takes precedence over a limited promotion; only one of the two is applied.
            if (bean.getSeckill() != null) {
                activityId = bean.getSeckill().getActivityId();
                marketingType = bean.getSeckill().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                // During warm-up only the coming seckill price and begin time are shown. Otherwise
                // the live price, struck-through original price and a countdown from the remaining
                // seconds are shown.
                if (bean.getSeckill().getActivityDetial().isEnableHot()) {
                    vb.preheatLayout.setVisibility(View.VISIBLE);
                    vb.preheatPrizeText.setText("秒杀价：" + bean.getSeckill().getActivityDetial().getActivityPrice() + "元");
                    // Requires a "T" in the begin time, or index 1 throws. The date and time
                    // halves are joined with a space between them.
                    String beginTime = bean.getSeckill().getActivityDetial().getBeginTime().split("T")[0] + " " + bean.getSeckill().getActivityDetial().getBeginTime().split("T")[1];
                    vb.seckillTimeText.setText(beginTime);
                } else {
                    vb.activityText.setText("秒杀");
                    vb.activityText.setVisibility(View.VISIBLE);
                    vb.seckillLayout.setVisibility(View.VISIBLE);
                    vb.seckillPriceText.setText(bean.getSeckill().getActivityDetial().getActivityPrice() + "");
                    vb.seckillOriginalPriceText.setText("￥" + price);
                    // setFlags replaces the paint's flags with exactly these two instead of adding
                    // to them.
                    vb.seckillOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    vb.presentPriceText.setText(bean.getSeckill().getActivityDetial().getActivityPrice() + "");
                    vb.originalPriceText.setText("￥" + price);
                    vb.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    vb.countdownView.start(bean.getSeckill().getActivityDetial().getLeftSec());
                }
            } else if (bean.getLimiteds() != null) {
                activityId = bean.getLimiteds().getActivityId();
                marketingType = bean.getLimiteds().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                vb.presentPriceText.setText(bean.getLimiteds().getActivityDetial().getActivityPrice() + "");
                vb.activityText.setVisibility(View.VISIBLE);
            }
            // A coupon decides the marketing type only when no share, group, seckill or limited
            // branch set it.
            if (bean.getCoupons() != null && bean.getCoupons().size() > 0) {
                if (marketingType == -1) {
                    marketingType = bean.getCoupons().get(0).getMarketingTypeEnum();
                    PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                }
                vb.collectCouponsText.setVisibility(View.VISIBLE);
            }
        } else {
            // A null bean resets the saved type and activityId, but leaves the marketingType field
            // and any shown sections as they were.
            PrefsHelper.putIntValue("marketingTypeEnum", -1);
            activityId = "";
        }
    }
    @Override
    public void initViewBinding() {
        vb = RecordDetailsBinding.inflate(LayoutInflater.from(this));
    }
    /**
     * Needs resourceId from initView, and runs again after a login event so the collect status is
     * fetched for the new user.
     */
    @Override
    public void initData() {
        detailPresenter.getCourseDetails(resourceId);
        if (UserSession.isLoggedIn()) {
            detailPresenter.checkCollect(resourceId);
        }
    }
    @Override
    public void initView() {
        // Any of these extras may be absent; the later TextUtils.isEmpty check treats a missing
        // member group id like an empty one.
        resourceId = getIntent().getStringExtra("AdminBaseResourceId");
        memberGroupId = getIntent().getStringExtra("MG_ID");
        groupId = getIntent().getStringExtra("G_ID");
        // Reset so a previous detail screen's activity id is not used before this course's
        // promotion info arrives.
        activityId = "";
        LogUtils.logInfo(resourceId+","+memberGroupId+","+groupId);
        groupDialog = new GroupPurchaseDialog(this);
        level = PrefsHelper.getIntValue("level", -1);
        if (UserSession.isWkdApp() || UserSession.isKetangApp()) {
            vb.refundInfoText.setVisibility(View.VISIBLE);
        }

        // A preference separate from TextUtil's sale check; here it removes the buy button
        // entirely.
        if (PrefsHelper.getBooleanValue("disableSaleSingleCourse")) {
            vb.buyButton.setVisibility(View.GONE);
        }
    }
    @Override
    public void initClick() {
        // Every tap target is debounced; the contact dialog is created once and reused for each
        // tap.
        ClickUtils.onClickDebounced(vb.collectLayout, this::onCollectClick);
        ClickUtils.onClickDebounced(vb.buyButton, this::onBuyOrPlayClick);
        ContactServiceDialog dialog = new ContactServiceDialog(mContext);
        ClickUtils.onClickDebounced(vb.kefuText, (v) -> dialog.show());
        ClickUtils.onClickDebounced(vb.collectCouponsText, this::onCouponClick);
        ClickUtils.onClickDebounced(vb.goGroupLayout, this::onGroupClick);
        ClickUtils.onClickDebounced(vb.kaituanText, this::onPurchaseDialogClick);
        // Built after the kaituan listener is registered, which works because that listener reads
        // the field only when tapped.
        purchaseDialog = new ConfirmCancelDialog(this);
        purchaseDialog.setListener(this::onPayClick);
    }
    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // Reloads details and collect status, since these depend on who is logged in.
        if (msg.type == EventType.LOGIN_SUCCESS) {//登录成功
            initData();
        }
    }
    /**
     * Returns no tabs until details with a resource part exist. Catalog and download tabs always
     * appear, the detail tab only with non-empty detail text, and the handouts tab only when
     * chapters exist.
     */
    public final List<FragmentInfo> getFragmentInfos() {
        List<FragmentInfo> fragmentInfos = new ArrayList<>();
        if (courseDetails != null && courseDetails.getOrganizationBaseResourceOutPutDto() != null) {
            fragmentInfos.add(new FragmentInfo("课程目录", RecordCatalogFragment.class));
            if (!TextUtils.isEmpty(courseDetails.getOrganizationBaseResourceOutPutDto().getDetail())) {
                fragmentInfos.add(new FragmentInfo("课程详情", DetailsFragment.class));
            }
            if (courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter() != null && courseDetails.getAdminCourseDetailOutPutDto().getAdminCourseChapter().size() > 0) {
                fragmentInfos.add(new FragmentInfo("课程讲义", HandoutsFragment.class));
            }
            fragmentInfos.add(new FragmentInfo("下载", VideoDownloadFragment.class));
        }
        return fragmentInfos;
    }
    public final void setupViewPager() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getFragmentInfos(), null);
        // The limit equals the tab count, so no tab's fragment is dropped when the user switches
        // tabs.
        vb.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        vb.viewPager.setAdapter(tabPagerAdapter);
        vb.tabLayout.setupWithViewPager(vb.viewPager);
    }

    /**
     * Reveals the study area and shows the given number as its count.
     */
    public void showCartBadge(int num) {
        vb.studyLayout.setVisibility(View.VISIBLE);
        vb.studyCountsText.setText(num + "");
    }
}
