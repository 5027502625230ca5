/*
 * Renders a course resource's detail page together with whatever marketing activity applies to it,
 * and routes the buy, group and coupon actions onward. initView takes the resource id from the
 * Intent and the user level from preferences. initData requests details from SystemPresenter.
 * showSystemDetails fills the header, sets up the two-page pager and then requests the activity
 * from ActivityPresenter, which showActivity handles. showActivity fixes the activityId and
 * marketingType that later order and payment calls use. initClick depends on dialogs built in
 * initView, and its page listener on details set by showSystemDetails.
 */
package com.garrotec.lyjy.ui.common.activity;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.adapter.Inject;
import app.mvp.presenter.ActivityPresenter;
import app.mvp.presenter.SystemPresenter;
import app.mvp.view.DetailsCallback;
import app.mvp.view.SystemView;
import app.binding.ActivitySystemDetailsBakBinding;
import app.home.TabPagerAdapter;
import app.course.detail.ClassIntroFragment;
import app.course.detail.SystemDetailFragment;
import app.dialog.ConfirmCancelDialog;
import app.dialog.ContactServiceDialog;
import app.dialog.GroupPurchaseDialog;
import image.ImageLoader3;
import app.util.CouponDialogHelper;
import app.util.PrefsHelper;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.SystemDetailsBean;
import com.garrotec.lyjy.ui.main.curriculum.model.FragmentInfo;
import com.garrotec.lyjy.ui.main.home.model.AcitivtyBean;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.ui.order.PaymentActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class SystemDetailsActivityBak extends BaseActivity<ActivitySystemDetailsBakBinding> implements SystemView, DetailsCallback {
    @Inject
    public SystemPresenter detailsPresenter;
    /**
     * Null until showSystemDetails stores it; the page listener in initClick reads it.
     */
    public SystemDetailsBean details;
    public boolean canBuy, isLoaded;
    /**
     * Base price from the DTO; used for the free/purchased test, the share earnings figure and the
     * original price in the seckill view.
     */
    public double price;
    public String resourceType;
    /**
     * First the Intent extra "AdminBaseResourceId", later overwritten with the DTO's admin
     * resource id; all loads, the poster link and the order and payment calls use it.
     */
    public String adminResourceId;
    public String organizationId;
    public GroupPurchaseDialog groupDialog;
    public ConfirmCancelDialog purchaseDialog;

    /**
     * Set only when a group activity arrives.
     */
    public int headsPrice;
    /**
     * Level from preferences, or -1 if none is stored; it selects the share proportion entry.
     */
    public int level;

    public AcitivtyBean activityBean;
    public boolean hasInitialized = false;

    /**
     * -1 stands for no marketing activity; showActivity writes each value it chooses to the
     * "marketingTypeEnum" preference as well.
     */
    public int marketingType = -1;
    /**
     * Handed to the order and payment screens; left empty for no activity or a share-only
     * activity.
     */
    public String activityId = "";

    @Inject
    public ActivityPresenter activityPresenter;

    @Override
    public void showSystemDetails(SystemDetailsBean details) {
        // Called while adminResourceId still holds the Intent's value, since it is only reassigned
        // from the DTO further down.
        activityPresenter.loadActivity(adminResourceId);
        this.details = details;
        price = details.getOrganizationBaseResourceOutPutDto().getcPrice();
        ImageLoader3.loadImage(details.getOrganizationBaseResourceOutPutDto().getCoverPic(), vb.ivHead);
        vb.titleBar.setTitle(details.getOrganizationBaseResourceOutPutDto().getName());
        vb.tvTitle.setText(details.getOrganizationBaseResourceOutPutDto().getName());

        // Because setFlags overwrites all flags, anti-aliasing is passed again next to
        // strike-through.
        vb.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A zero price hides the share strip and original price and shows the free label.
        if (details.getOrganizationBaseResourceOutPutDto().getcPrice() == 0) {
            vb.llRedShare.setVisibility(View.GONE);
            vb.tvPresentPrice.setTextSize(16);
            vb.tvOriginalPrice.setVisibility(View.GONE);
            vb.tvPresentPrice.setText("免费");
        } else {
            vb.tvPresentPrice.setText("" + price);
        }
        resourceType = details.getOrganizationBaseResourceOutPutDto().getResourceTypeEnum();
        organizationId = details.getOrganizationBaseResourceOutPutDto().getId();
        adminResourceId = details.getOrganizationBaseResourceOutPutDto().getAdminBaseResourceId();
        canBuy = details.getOrganizationBaseResourceOutPutDto().isCanBuy();
        // Runs after the zero-price block, so a price of 0 ends up with the purchased label
        // instead of the free one; bought or free items also hide the bottom button.
        if (details.isBuy() || price == 0) {
            vb.llRedShare.setVisibility(View.GONE);
            vb.tvPresentPrice.setTextSize(16);
            vb.tvOriginalPrice.setVisibility(View.GONE);
            vb.tvPresentPrice.setText("已购买");
            vb.reButton.setVisibility(View.GONE);
        }
        setupViewPager(details);
    }

    @Override
    public void showSystemError(int code, String msg) {

    }
    /**
     * details is handed to the adapter for its pages; setting the offscreen limit to the page
     * count (2) keeps both pages in memory, and the tabs are bound to the pager.
     */
    public final void setupViewPager(SystemDetailsBean details) {
        List<FragmentInfo> fragmentInfoList = buildFragments();
        TabPagerAdapter<SystemDetailsBean> adapter = new TabPagerAdapter<>(getSupportFragmentManager(), fragmentInfoList,details);
        vb.viewPager.setOffscreenPageLimit(adapter.getCount());
        vb.viewPager.setAdapter(adapter);
        vb.tabRecordDetails.setupWithViewPager(vb.viewPager);
    }

    /**
     * Position in this list is the page index: 0 is the class intro and 1 the course catalogue, as
     * onPageSelected assumes.
     */
    public final List<FragmentInfo> buildFragments() {
        List<FragmentInfo> fragmentlist = new ArrayList<>(2);
        fragmentlist.add(new FragmentInfo("班型介绍", ClassIntroFragment.class));
        fragmentlist.add(new FragmentInfo("课程目录", SystemDetailFragment.class));
        return fragmentlist;
    }

    @Override
    public void initClick() {
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The bottom button shows only on the catalogue page and only while the item is
                // not bought.
                if (i == 1) {
                    if (details.isBuy()) {
                        vb.reButton.setVisibility(View.GONE);
                    } else {
                        vb.reButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    vb.reButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        //点击立即购买
        ClickUtils.onClickDebounced(vb.btnBuy, this::onConfirmOrderClick);

        //点击立即客服
        ContactServiceDialog serviceDialog=new ContactServiceDialog(mContext);
        // The same service dialog instance, built once in initClick, serves every tap.
        ClickUtils.onClickDebounced(vb.tvKefu, (v)->{
            showDialog(serviceDialog,v);
        } );

        //查看海报
        ClickUtils.onClickDebounced(vb.llGoGroup, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches CommonWebActivity on the promotion poster page, with the current
                // adminResourceId as its rid query value.
                startActivity(new Intent(SystemDetailsActivityBak.this, CommonWebActivity.class).
                        putExtra("PARAM_CONTENT","https://www.edu-portal.example/m/sub-school/pages/promote/poster?pt=0&&isApp=1&appId=1&rid="+adminResourceId));

            }
        });

        //领取优惠券
        ClickUtils.onClickDebounced(vb.llCollect, (v)->{
            onCouponClick(v);
        } );
        //查看拼团名单
        ClickUtils.onClickDebounced(vb.llGroupList, (v)->{
            onGroupClick(v);
        } );
        //开团
        ClickUtils.onClickDebounced(vb.tvKaituan, (v)->{
            onPurchaseClick(v);
        } );
        //拼团类
        purchaseDialog.setListener(()->{
            // Confirming in the group dialog starts group payment; the dialog comes from initView,
            // so initView has to precede initClick.
            openPayment();
        });
    }

    /**
     * The View parameter is unused; only the dialog is shown.
     */
    public static void showDialog(ContactServiceDialog serviceDialog, View v) {
        serviceDialog.show();
    }

    @Override
    public void initData() {
        // Depends on initView having read adminResourceId from the Intent.
        detailsPresenter.loadSystemDetails(adminResourceId);
    }

    @Override
    public void initView() {
        groupDialog=new GroupPurchaseDialog(this);
        purchaseDialog=new ConfirmCancelDialog(this);

        // Default -1 means no level is known, and showActivity then takes the last proportion
        // entry.
        level = PrefsHelper.getIntValue("level",-1);

        Intent intent = getIntent();
        adminResourceId = intent.getStringExtra("AdminBaseResourceId");
    }

    @Override
    public void initViewBinding() {
        // vb has to be inflated before the other init methods use any view.
        vb = ActivitySystemDetailsBakBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void showActivity(AcitivtyBean acitivty) {
        // Stored even when null, which onCouponClick checks for.
        this.activityBean = acitivty;
        if (acitivty != null) {

            // Share, groups, limiteds and seckill are tried in that order, and only the first
            // non-null one is handled; coupons are handled separately afterwards.
            if (acitivty.getShare() != null) {
                marketingType = acitivty.getShare().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum",marketingType);
                List<AcitivtyBean.Share.ActivityDetial.ProportionDto> proportionDto = acitivty.getShare().getActivityDetial().getProportionDto();
                //分享获得
                vb.llGoGroup.setVisibility(View.VISIBLE);
                // "0.00" always prints two decimals and keeps a zero integer part: price 199 × 0.1
                // gives "19.90", 5 × 0.1 gives "0.50".
                NumberFormat df = new DecimalFormat("0.00");
                // Every entry matching the user's level rewrites the text, so the last match wins
                // and no match leaves it untouched; for example, price 80 with proportion 0.2
                // shows 16.00.
                if (level!=-1){
                    for (AcitivtyBean.Share.ActivityDetial.ProportionDto DirectProportion:proportionDto) {
                        if (level==DirectProportion.getLevel()){

                            vb.tvFuhao.setText("分享赚"+df.format(price*DirectProportion.getDirectProportion())+"元");
                        }
                    }
                }else {
                    // With no stored level, the final entry of the list decides the earnings.
                    vb.tvFuhao.setText("分享赚"+df.format(price*proportionDto.get(proportionDto.size()-1).getDirectProportion())+"元");
                }
            } else if (acitivty.getGroups() != null) {
                //拼团活动
                 activityId = acitivty.getGroups().getActivityId();
                marketingType = acitivty.getGroups().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum",marketingType);
                headsPrice = acitivty.getGroups().getActivityDetial().getHeadsPrice();

                vb.llGroup.setVisibility(View.VISIBLE);
                // The open-group count shown in the invitation text; groupDialog receives the same
                // list.
                int pSize = acitivty.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail().size();
                vb.tvGroup.setText("现有" + pSize + "组拼团，可直接参与");
                vb.tvGroupPrize.setText("￥"+acitivty.getGroups().getActivityDetial().getHeadsPrice());
                vb.tvPeople.setText(""+acitivty.getGroups().getActivityDetial().getGroupNum());
                // The end time is split at 'T', and the part before and the part after it are
                // joined with a space.
                String time = "活动至：" + acitivty.getGroups().getActivityDetial().getEndTime().split("T")[0]
                        +" "+ acitivty.getGroups().getActivityDetial().getEndTime().split("T")[1];
                vb.tvTime.setText(time);
                // Loads the group list into groupDialog ahead of time, so llGroupList opens a
                // filled dialog.
                groupDialog.showGroupList(acitivty.getGroups().getActivityDetial().getActivityItemGroupPurchaseDetail(),adminResourceId,activityId);

            } else if (acitivty.getLimiteds() != null) {
                //限时抢购
                 activityId = acitivty.getLimiteds().getActivityId();
                marketingType = acitivty.getLimiteds().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum",marketingType);
                // Only the present price text switches to the limited-sale price.
                vb.tvPresentPrice.setText(""+acitivty.getLimiteds().getActivityDetial().getActivityPrice());
                vb.tvActivity.setVisibility(View.VISIBLE);
            } else if (acitivty.getSeckill() != null) {
                //秒杀
                 activityId = acitivty.getSeckill().getActivityId();
                marketingType = acitivty.getSeckill().getMarketingTypeEnum();
                PrefsHelper.putIntValue("marketingTypeEnum",marketingType);
                // When preheat is enabled, the coming seckill price and start time are shown;
                // otherwise the countdown runs from getLeftSec and the prices switch.
                if (acitivty.getSeckill().getActivityDetial().isEnableHot()){
                    vb.llPreheat.setVisibility(View.VISIBLE);
                    // A local String named price hides the double field only within this branch.
                    String price="秒杀价："+acitivty.getSeckill().getActivityDetial().getActivityPrice()+"元";
                    vb.tvSeckillPrice.setText(price);
                    String time=""+acitivty.getSeckill().getActivityDetial().getBeginTime().split("T")[0]+" "+acitivty.getSeckill().getActivityDetial().getBeginTime().split("T")[1];
                    vb.tvSeckillTime.setText(time);

                }else {
                    vb.tvActivity.setText("秒杀");
                    vb.tvActivity.setVisibility(View.VISIBLE);
                    vb.reSeckill.setVisibility(View.VISIBLE);

                    vb.tvSeckillPrice.setText(acitivty.getSeckill().getActivityDetial().getActivityPrice());
                    // price is the double field here, so the base price becomes the struck-through
                    // original.
                    vb.tvSeckillOriginalPrice.setText(""+price);


                    vb.tvPresentPrice.setText(acitivty.getSeckill().getActivityDetial().getActivityPrice());
                    vb.tvOriginalPrice.setText(""+price);
                    vb.cvCountdownView.start(acitivty.getSeckill().getActivityDetial().getLeftSec());
                }
            }
            if (acitivty.getCoupons() != null && acitivty.getCoupons().size() > 0) {
                // Coupons decide the marketing type only if no earlier branch chose one.
                if (marketingType == -1) {
                    marketingType = acitivty.getCoupons().get(0).getMarketingTypeEnum();
                    PrefsHelper.putIntValue("marketingTypeEnum",marketingType);
                }
                vb.llCollect.setVisibility(View.VISIBLE);
            }

        } else {
            // Without an activity, the stored marketing type resets to -1 and activityId is
            // cleared, so later screens receive an empty id.
            PrefsHelper.putIntValue("marketingTypeEnum",-1);
            activityId = "";
        }
    }

    //点击优惠券
    private void onCouponClick(View v) {
        // Ignores taps made before showActivity has supplied a bean.
        if (activityBean != null) {
            CouponDialogHelper.showActivityCoupons(this, activityBean.getCoupons());
        }
    }

    private void onGroupClick(View v){
        groupDialog.show();
    }
    private void onPurchaseClick(View v){
        purchaseDialog.show();
    }

    //拼团类点击确定
    private void openPayment() {
        // Group payment receives the resource and activity ids plus an empty string as the final
        // argument.
        PaymentActivity.startGroupPurchasePayment(
                this,
                adminResourceId,
                activityId,
                "");
    }

    //点击立即购买
    private void onConfirmOrderClick(View v) {
        // activityId is empty unless a group, limited or seckill activity was received.
        ConfirmOrderActivity.start(this, adminResourceId, activityId);

    }


}
