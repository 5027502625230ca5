/*
 * Shows a live course identified by the AdminBaseResourceId extra. initData asks LivePresenter for
 * the details, and showLiveDetails fills in price, teachers and lesson count, then builds the tab
 * pager. It also asks ActivityPresenter for marketing data, which arrives in showActivity and sets
 * the static activityId used by the order and payment screens. With type "1" and a liveId,
 * showLiveDetails either jumps straight to playback or shows the buy dialog. Buy, coupon, group
 * and share clicks all send a logged-out user to login first. Catalog events arrive through
 * handleEventMsg.
 */
package com.garrotec.lyjy.ui.common.activity.live;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.LiveDetailsBean;
import com.garrotec.lyjy.ui.common.model.LiveUrlBean;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.garrotec.lyjy.ui.main.home.model.VideoBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;
import com.garrotec.lyjy.widget.HeadView;

import app.dialog.ConfirmCancelDialog;
import app.dialog.ContactServiceDialog;
import app.dialog.GroupPurchaseDialog;
import app.dialog.MessageDialog2;

import event.EventMessage;
import event.EventType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.garrotec.lyjy.ui.common.fragment.LiveCatalogFragment;
import com.garrotec.lyjy.ui.common.fragment.DetailsFragment;

import app.mvp.view.DetailsCallback;
import app.mvp.view.LiveView;

import app.mvp.presenter.ActivityPresenter;
import app.mvp.presenter.LivePresenter;

import app.binding.ActivityLiveDetailsBinding;

import ui.livedownload.LiveDownloadFragment;

import app.util.CouponDialogHelper;
import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.PrefsHelper;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.UserSession;

import app.home.TabPagerAdapter;

import app.base.adapter.Inject;

public class LiveDetailsActivity extends BaseActivity<ActivityLiveDetailsBinding> implements LiveView, DetailsCallback {
    public ConfirmCancelDialog shareDialog;
    public String baseResourceId;
    /**
     * Static, so its value outlives this activity and is visible to other classes. It is only
     * replaced when the intent type is "1".
     */
    public static String liveId = "";
    public String liveType = "0";
    public AcitivtyBean activityBean;
    public MessageDialog2 buyDialog;
    public boolean isBought;
    /**
     * Course price from the details. A value of 0 counts as free in every access check in this
     * class.
     */
    public double price;
    public GroupPurchaseDialog groupBuyDialog;
    /**
     * Filled from the group branch of showActivity.
     */
    public int headsPrice;
    public LiveDetailsBean detailsBean;
    public boolean isSale;
    /**
     * Stays -1 until showActivity picks an activity, or a coupon supplies it when no activity did.
     * Each value is mirrored to the marketingTypeEnum preference.
     */
    public int marketingType = -1;
    /**
     * Read once in initView. -1 means no level is stored, and showActivity then uses the last
     * share proportion.
     */
    public int userLevel;
    @Inject
    public LivePresenter detailPresenter;
    @Inject
    public ActivityPresenter coursePresenter;

    /**
     * fragment适配器
     */
    public PagerAdapter pagerAdapter;
    /**
     * Static index of the chapter holding the video matched in showLiveDetails. It is never reset
     * here.
     */
    public static int chapterIndex;
    /**
     * Static, so the confirm order and payment calls read whatever the latest showActivity left in
     * it.
     */
    public static String activityId = "";

    @Override
    public void initClick() {
        // buyDialog and shareDialog are created in initView, so that must run before this, or
        // these listener calls get null.
        ClickUtils.onClickDebounced(vb.btnBuy, this::onBuyClick);
        buyDialog.setConfirmListener(this::onConfirmOrderClick);
        ContactServiceDialog contactServiceDialog  = new ContactServiceDialog(mContext);//显示联系客服弹框
        // The dialog is built once here and reused for every click.
        ClickUtils.onClickDebounced(vb.tvKefu, (v) -> showDialog(contactServiceDialog,v));
        ClickUtils.onClickDebounced(vb.tvCollectCoupons, this::onCouponClick);
        ClickUtils.onClickDebounced(vb.llGoGroup, this::onGroupClick);
        ClickUtils.onClickDebounced(vb.tvKaituan, this::onShareClick);
        shareDialog.setListener(this::onPayClick);
    }

    /**
     * 显示联系客服
     * @param contactServiceDialog
     * @param v
     */
    public static void  showDialog(ContactServiceDialog contactServiceDialog, View v) {
               // Only shows the dialog; the view argument is unused.
               contactServiceDialog.show();
    }

    /**
     * 分享
     *
     */
    private void onShareClick(View view) {
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            shareDialog.show();
        }
    }

    /**
     * 拼团
     *
     */
    private void onGroupClick(View view) {
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            groupBuyDialog.show();
        }
    }

    /**
     * 优惠券
     *
     */

    private void onCouponClick(View view) {
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            if (activityBean != null) {
                CouponDialogHelper.showActivityCoupons(this, activityBean.getCoupons());
            }
        }
    }

    /**
     * 购买
     *
     */

    private void onBuyClick(View view) {
        // Buy has three outcomes. A paid, unbought course that is not on sale gets a toast. A
        // paid, unbought course that is on sale goes to confirm order. Anything bought or free
        // opens replay with type "0".
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            // Nothing happens until showLiveDetails has stored the details.
            if (detailsBean == null) {
                return;
            }
            if (!isSale && !isBought && price != 0) {
                ToastUtils.showToast(this, "本课程暂不支持单独购买！");
                return;
            }
            if (!isBought && price != 0) {
                ConfirmOrderActivity.start(this, baseResourceId, activityId); //未购买则跳转到确认订单页
            } else {
                //学习（跳到直播详情）
                Intent intent = new Intent(mContext, LivePlayActivity.class);
                intent.putExtra("AdminBaseResourceId", baseResourceId);//(必填)
                intent.putExtra("type", "0");//(必填) 0直播回放，1正在直播
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Wired to buyDialog's confirm. It carries the current static activityId into the order.
     */
    private void onConfirmOrderClick() {
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            ConfirmOrderActivity.start(this, baseResourceId, activityId); //跳转到确认订单页
        }
    }

    /**
     * Wired to shareDialog's confirm. The last argument is passed as an empty string.
     */
    private void onPayClick() {
        if (!UserSession.isLoggedIn()) { //判断是否登录了
            LoginNavigator.openLogin(mContext);
        } else {
            PaymentActivity.startGroupPurchasePayment(this, baseResourceId, activityId, "");
        }
    }

    @Override
    public void initData() {
        // Also called again after LOGIN_SUCCESS, so details are reloaded with the new session.
        detailPresenter.loadLiveDetails(baseResourceId);
    }

    @Override
    public void initView() {
        groupBuyDialog = new GroupPurchaseDialog(this);
        shareDialog = new ConfirmCancelDialog(this);
        userLevel = PrefsHelper.getIntValue("level", -1); //默认是-1
        buyDialog = new MessageDialog2(mContext);
        // This id keys every presenter request and every screen started from here.
        baseResourceId = getIntent().getStringExtra("AdminBaseResourceId");
        // "1" makes showLiveDetails look for liveId and possibly jump straight into playback.
        liveType = getIntent().getStringExtra("type");//0回放，1带课时id
        if (liveType.equalsIgnoreCase("1")) {
            liveId = getIntent().getStringExtra("liveId");
        }

        vb.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        // Runs before any details exist, so the details tab is absent and the list is discarded.
        // setupViewPager calls it again later.
        buildFragments();
        //判断课程是否支持单独购买
        if (PrefsHelper.getBooleanValue("disableSaleSingleCourse")){
            vb.btnBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewBinding() {
        vb = ActivityLiveDetailsBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 构建目录、详情和下载页
     */
    public final List<FragmentInfo> buildFragments() {
        // The catalog and download tabs are always present. The details tab is added between them
        // only when the details text is non-empty, giving 2 or 3 tabs.
        List<FragmentInfo> fragments = new ArrayList<>();
        // 添加目录信息
        fragments.add(new FragmentInfo("课程目录", LiveCatalogFragment.class));
        // 添加详情
        if (detailsBean!=null && detailsBean.getOrganizationBaseResourceOutPutDto() != null && !TextUtils.isEmpty(detailsBean.getOrganizationBaseResourceOutPutDto().getDetail()))
            fragments.add(new FragmentInfo("课程详情", DetailsFragment.class));
        // 添加下载
        fragments.add(new FragmentInfo("下载", LiveDownloadFragment.class));
        return fragments;
    }

    /**
     * 设置ViewPager适配器
     */
    public final void setupViewPager() {
        // Called from showLiveDetails once detailsBean is set, so the details tab can appear here.
        List<FragmentInfo> fragments = buildFragments();
        // 创建适配器
        pagerAdapter = new TabPagerAdapter<>(getSupportFragmentManager(), fragments);
        // Fragment不销毁
        vb.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        vb.viewPager.setAdapter(pagerAdapter);
        // The tab layout takes its titles from the adapter's FragmentInfo names.
        vb.tabRecordDetails.setupWithViewPager(vb.viewPager);
    }

    @Override
    public void showActivity(AcitivtyBean data) {
        // Stored even when null, so a later coupon click simply does nothing.
        activityBean = data;

        if (data != null) {
            // Only the first non-null of share, groups, limiteds and seckill is shown. The share
            // branch does not set activityId, so it stays empty.
            activityId = "";
            if (data.getShare() != null) {
                marketingType = data.getShare().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                List<AcitivtyBean.Share.ActivityDetial.ProportionDto> proportionDto = data.getShare().getActivityDetial().getProportionDto();
                vb.llRedShare.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("0.00");
                // A level of -1 means no level is stored, and the last proportion entry is used.
                // Otherwise only the entry with the same level sets the text, and with no match
                // the text is left as it was. For example, price 100 and proportion 0.1 give
                // "分享赚10.00元"; "0.00" prints 0.5 as "0.50".
                if (userLevel != -1) {
                    for (AcitivtyBean.Share.ActivityDetial.ProportionDto proportion : proportionDto) {
                        if (userLevel == proportion.getLevel()) {
                            vb.tvPrice.setText("分享赚" + df.format(price * proportion.getDirectProportion()) + "元");
                        }
                    }
                } else {
                    vb.tvPrice.setText("分享赚" + df.format(price * proportionDto.get(proportionDto.size() - 1).getDirectProportion()) + "元");
                }
            } else if (data.getGroups() != null) {
                // The group branch also hands the group list, resource id and activity id to
                // groupBuyDialog for joining an existing group.
                activityId = data.getGroups().getActivityId();
                marketingType = data.getGroups().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                headsPrice = data.getGroups().getActivityDetial().getHeadsPrice();
                vb.llGroup.setVisibility(View.VISIBLE);
                // The count of open groups is the size of the group purchase detail list. For
                // example, 3 entries give "现有3组拼团，可直接参与".
                int size = data.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail().size();
                vb.tvGroup.setText("现有" + size + "组拼团，可直接参与");
                vb.tvGroupPrize.setText("￥" + data.getGroups().getActivityDetial().getHeadsPrice());
                vb.tvPeople.setText(data.getGroups().getActivityDetial().getGroupNum() + "");
                // The end time is split at "T", and the date and time parts are joined with a
                // space after "活动至：".
                String time = "活动至：" + data.getGroups().getActivityDetial().getEndTime().split("T")[0] + " " + data.getGroups().getActivityDetial().getEndTime().split("T")[1];
                vb.tvTime.setText(time);
                groupBuyDialog.showGroupList(data.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail(),baseResourceId,activityId);
            } else if (data.getLimiteds() != null) {
                activityId = data.getLimiteds().getActivityId();
                marketingType = data.getLimiteds().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                vb.tvPresentPrice.setText(data.getLimiteds().getActivityDetial().getActivityPrice() + "");
                vb.tvActivity.setVisibility(View.VISIBLE);
            } else if (data.getSeckill() != null) {
                activityId = data.getSeckill().getActivityId();
                marketingType = data.getSeckill().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                // With enableHot, only the preheat block with the price and start time is shown.
                // Otherwise the seckill price block, original price and countdown from leftSec are
                // shown.
                if (data.getSeckill().getActivityDetial().isEnableHot()) {
                    vb.llPreheat.setVisibility(View.VISIBLE);
                    vb.tvPreheatPrize.setText("秒杀价：" + data.getSeckill().getActivityDetial().getActivityPrice() + "元");
                    // The begin time is split the same way, and its two parts are joined with a
                    // space.
                    String time = data.getSeckill().getActivityDetial().getBeginTime().split("T")[0] + " " + data.getSeckill().getActivityDetial().getBeginTime().split("T")[1];
                    vb.tvSeckillTime.setText(time);
                } else {
                    vb.tvActivity.setText("秒杀");
                    vb.tvActivity.setVisibility(View.VISIBLE);
                    vb.reSeckill.setVisibility(View.VISIBLE);
                    vb.tvSeckillPrice.setText(data.getSeckill().getActivityDetial().getActivityPrice());
                    vb.tvSeckillOriginalPrice.setText(price + "");
                    vb.tvPresentPrice.setText(data.getSeckill().getActivityDetial().getActivityPrice());
                    vb.tvOriginalPrice.setText(price + "");
                    vb.cvCountdownView.start(data.getSeckill().getActivityDetial().getLeftSec());
                }
            }

            // A coupon sets marketingType only when no activity branch set it above. Any non-empty
            // coupon list shows the collect button.
            if (data.getCoupons() != null && data.getCoupons().size() > 0) {
                if (marketingType == -1) {
                    marketingType = data.getCoupons().get(0).getMarketingTypeEnum();
                    PrefsHelper.putIntValue("marketingTypeEnum", marketingType);
                }
                vb.tvCollectCoupons.setVisibility(View.VISIBLE);
            }
        } else {
            // With no activity data, the stored type is reset to -1 and the static activityId is
            // cleared.
            PrefsHelper.putIntValue("marketingTypeEnum", -1);
            activityId = "";
        }
    }


    @Override
    public void showLiveDetails(LiveDetailsBean data) {
        detailsBean = data;
        LiveDetailsBean.BaseResource liveDetail = data.getOrganizationBaseResourceOutPutDto();
        // Price and bought state are stored before the direct-entry check below, which depends on
        // them.
        price = liveDetail.getcPrice();
        isBought = data.isBuy();
        LogUtils.logInfo("cPrice>>" + price + ",isBuy>>" + isBought);
        isSale = data.getOrganizationBaseResourceOutPutDto().isSale();

        // Direct entry applies only for type "1" with a non-empty liveId.
        if (liveType.equalsIgnoreCase("1") && !TextUtils.isEmpty(liveId)) {
            boolean isFound = false;
            // The outer loop stops once isFound is set, and the inner loop breaks on the first
            // matching video id, compared ignoring case.
            for (int i = 0; i < data.getAdminLiveDetailOutPutDto().getLiveChapters().size() && !isFound; i++) {
                List<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> liveVideos = data.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos();
                for (int j = 0; j < liveVideos.size(); j++) {
                    if (liveId.equalsIgnoreCase(liveVideos.get(j).getId())) {
                        chapterIndex = i;
                        // A video that is not free, in a course not bought and not free, shows the
                        // buy dialog. Otherwise playback starts with type "1" and this screen
                        // finishes. Passing 0 to overridePendingTransition suppresses the
                        // transition animations. The rest of the method still runs after finish.
                        if (!liveVideos.get(j).isFree() && !isBought && price != 0) {
                            buyDialog.show();
                        } else {
                            Intent intent = new Intent(mContext, LivePlayActivity.class);
                            intent.putExtra("AdminBaseResourceId", baseResourceId);//(必填)
                            intent.putExtra("type", "1");//(必填) 0直播回放，1正在直播
                            intent.putExtra("liveId", liveId);//(必填)
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            finish();
                            overridePendingTransition(0, 0);
                        }
                        isFound = true;
                        break;
                    }
                }
            }

        }
        vb.llTeacher.setVisibility(View.VISIBLE);
        vb.reButton.setVisibility(View.VISIBLE);
        vb.vGap.setVisibility(View.VISIBLE);
        //获取活动信息
        coursePresenter.loadActivity(baseResourceId);

        vb.tvTitle.setText(liveDetail.getName()); //设置标题

        // The lesson count is the sum of all chapters' video list sizes. Chapters with 3 and 2
        // videos give "总共5课时" and "/5课时".
        int courseCount = 0;
        for (int i = 0; i < data.getAdminLiveDetailOutPutDto().getLiveChapters().size(); i++) {
            List<LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos> liveVideos = data.getAdminLiveDetailOutPutDto().getLiveChapters().get(i).getLiveVideos();
            for (int j = 0; j < liveVideos.size(); j++) {
                courseCount = courseCount + 1;
            }
        }
        vb.tvCourseCounts.setText("总共" + courseCount + "课时"); //课时数
        vb.tvCourseCounts2.setText("/" + courseCount + "课时"); //课时数
        // Teacher heads are cleared first, so a reload after login does not add them twice.
        vb.llTeachers.removeAllViews();
        if (data.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos() != null) {
            for (int i = 0; i < data.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().size(); i++) {//加入老师头像
                HeadView view = new HeadView(mContext, data.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().get(i).getNameX(), data.getOrganizationBaseResourceOutPutDto().getPublicTeacherDtos().get(i).getHeadPic());
                vb.llTeachers.addView(view);
            }
        }

        //控制免费
        if (isBought || price == 0) {
            vb.rlPrice.setVisibility(View.GONE);
            vb.btnBuy.setText("去学习");
        } else { //正常显示
            vb.rlPrice.setVisibility(TextUtil.isSingleCourseSaleDisabled() ? View.GONE : View.VISIBLE);
            vb.tvPresentPrice.setText(price + "");
        }
        //加载pager最后
        setupViewPager();
    }

    @Override
    public void showLiveDetailsError(int code, String errorMsg) {
        showNetError(errorMsg);
    }

    @Override
    public void showLiveUrl(LiveUrlBean data) {

    }

    @Override
    public void showLiveUrlError(int code, String errorMsg) {
        showNetError(errorMsg);
    }

    @Override
    public void handleEventMsg(EventMessage event) {
        super.handleEventMsg(event);
        if (event.type == EventType.ENTER_LIVE_PLAY) {
            LogUtils.logInfo(String.valueOf(event.extra));
            // event.data must be a LiveVideos for this event, or the cast fails.
            LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos liveVideos = (LiveDetailsBean.LiveDetail.LiveChapters.LiveVideos) event.data;
            // Access uses the same rule as direct entry: the video is free, the course is bought,
            // or the price is 0.
            if ((liveVideos.isFree() || isBought || price == 0)) {
                Intent intent = new Intent(mContext, LivePlayActivity.class);
                intent.putExtra("AdminBaseResourceId", liveVideos.getBaseResourceId());//(必填)
                // The extra "进入直播" opens the live stream with type "1" and the video id. Any other
                // extra opens a replay with type "0" and a VideoBean under savePlayRecord.
                if (String.valueOf(event.extra).equals("进入直播")) {
                    intent.putExtra("type", "1");//(必填) 0直播回放，1正在直播
                    intent.putExtra("liveId", liveVideos.getId());//(必填)
                } else {
                    intent.putExtra("type", "0");//(必填) 0直播回放，1正在直播
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoId(liveVideos.getId());
                    videoBean.setAdminBaseResourceId(liveVideos.getBaseResourceId());
                    intent.putExtra("savePlayRecord", videoBean);
                }
                startActivity(intent);
            } else {
                // Without access, the buy dialog is shown unless single-course sale is disabled,
                // in which case a toast says the course is not bought.
                if (!PrefsHelper.getBooleanValue("disableSaleSingleCourse")){ //是否禁止课程单独销售
                    buyDialog.show();
                } else {
                    ToastUtils.showToast(mContext,"您还未购买课程");
                }

            }
        } else if (event.type == EventType.LOGIN_SUCCESS) {
            // After login, initData reloads the details. That reruns showLiveDetails, and with it
            // the activity request and pager setup.
            initData();//重新加载数据
        }
    }


}
