/*
 * Shows a course bundle's detail screen from an id and an optional title passed as intent extras.
 * initData fetches the bundle, and init fills the header, teacher heads, price, service flags, an
 * optional price-option dialog and the tab pager. The buy button and the TO_BUY_COMBO event both
 * open the price-option dialog when init built one; otherwise they go straight to order
 * confirmation. comboDetail, skuPopup, flagsPopup and tabAdapter are only assigned inside a
 * successful fetch. A LOGIN_SUCCESS event fetches and runs init again.
 */
package com.garrotec.lyjy.ui.combo;

import app.util.view.ClickUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.repository.ResourceRepository;
import app.binding.ComboDetailBinding2;
import app.combo.ComboDetailHtmlFragment;
import app.combo.ComboDetailTabFragment;
import app.combo.ComboTeacherFragment;
import app.dialog.ComboPriceDialog;
import app.dialog.ContactServiceDialog;
import app.dialog.ListDialog;
import app.home.ExamPagerAdapter;
import app.logging.JsonUtil;
import app.util.LogUtils;
import app.util.LoginNavigator;
import app.util.TextUtil;
import app.util.ToastUtils;
import app.util.UserSession;

import event.EventMessage;
import event.EventType;

import com.garrotec.lyjy.api.ApiException;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.combo.model.ComboDetailBean;
import com.garrotec.lyjy.ui.combo.model.SkuBean;
import com.garrotec.lyjy.ui.combo.model.TeacherBean;
import com.garrotec.lyjy.ui.common.model.MultiGroup;
import com.garrotec.lyjy.ui.order.ConfirmOrderActivity;
import com.garrotec.lyjy.widget.HeadView;
import com.garrotec.lyjy.widget.indicator.MyCommonNavigator;

import base.HttpObserver;

import tabs.CatalogTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ComboDetailActivity extends BaseActivity<ComboDetailBinding2> {


    public String comboId;
    public String title;
    public ComboPriceDialog skuPopup;
    public ListDialog flagsPopup;
    public ComboDetailBean comboDetail;
    public CatalogTabAdapter tabAdapter;

    @Override
    public void initView() {
        // comboId goes to the repository and to the catalog tab. The title, if given, is shown at
        // once; otherwise init takes it from the fetched bundle name.
        comboId = getIntent().getStringExtra("PARAM_ID");
        title = getIntent().getStringExtra("PARAM_TITLE");

        if (!TextUtils.isEmpty(title)) {
            vb.tvTitle.setText(title);
        }

        // The refund notice keeps its layout visibility unless one of these UserSession checks is
        // true.
        if (UserSession.isWkdApp() || UserSession.isKetangApp()) {
            vb.tvRefundInfo.setVisibility(View.VISIBLE);
        }

        // The same flag makes init set an empty price text, so with single-course sale disabled no
        // price shows at all.
        vb.tvRmb.setVisibility(TextUtil.isSingleCourseSaleDisabled() ? View.GONE : View.VISIBLE);
        vb.tvQi.setVisibility(TextUtil.isSingleCourseSaleDisabled() ? View.GONE:View.VISIBLE);
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // init clears the teacher row before refilling it, so running it again after login does
        // not duplicate heads. It does rebuild the dialogs, tabs and pager.
        if (msg.type == EventType.LOGIN_SUCCESS) {
            initData();
        } else if (msg.type == EventType.COMBO_COURSE_HAS_FREE_VIDEO) {
            tabAdapter.setBadgeVisibility(View.VISIBLE);
        } else if (msg.type == EventType.TO_BUY_COMBO) {
            // Same choice as onBuyClick: the price-option dialog if the bundle had price options,
            // else order confirmation with the bundle's resource id and an empty second argument.
            if (skuPopup != null) {
                skuPopup.show();
            } else {
                ConfirmOrderActivity.start(mContext, comboDetail.getAdminBaseResourceId(), "");
            }
        }
    }

    @Override
    public void initViewBinding() {
        vb = ComboDetailBinding2.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initClick() {
        // One dialog is built here and reused by every debounced tap.
        ContactServiceDialog contactServiceDialog = new ContactServiceDialog(this.mContext);
        ClickUtils.onClickDebounced(vb.llKf, view -> {
            contactServiceDialog.show();
        });
        ClickUtils.onClickDebounced(vb.tvBuy, this::onBuyClick);
    }

    @Override
    public void initData() {
        ResourceRepository.getInstance().getComboDetail(this, comboId)
                .subscribe(new HttpObserver<HttpResult<ComboDetailBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<ComboDetailBean> result) {
                        comboDetail = result.result;
                        // Any exception while binding, for example a null validity string, is
                        // shown as a toast with its message instead of escaping the callback.
                        try {
                            init();
                        } catch (Exception ex) {
                            ToastUtils.showToast(mContext, "error:" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures are wrapped in ApiException and handled by the base activity's
                        // onFail.
                        onFail(new ApiException(code, msg));
                    }
                });
    }

    public void init() {
        if (TextUtils.isEmpty(title)) {
            title = comboDetail.getName();
            vb.tvTitle.setText(title + "");
        }

        // The 'T' between the date and time parts of the validity string becomes a space.
        vb.tvInfo.setText("课程有效期至" + comboDetail.getValidity().replace("T", " "));
        vb.llMember.removeAllViews();
        if (comboDetail.getPublicTeacherDtos() != null) {
            for (int i = 0; i < comboDetail.getPublicTeacherDtos().size(); i++) {
                TeacherBean teacherBean = comboDetail.getPublicTeacherDtos().get(i);
                HeadView headView = new HeadView(mContext, teacherBean.getName(), teacherBean.getHeadPic());
                vb.llMember.addView(headView);
            }
        }
        vb.tvPrice.setText(TextUtil.isSingleCourseSaleDisabled() ? "" : ("" + comboDetail.getCPrice()));

        // Flags are comma-separated. For "A,B" the row reads "A  •  B" and the dialog lists A and
        // B. The row is only shown and clickable when flags exist.
        if (!TextUtils.isEmpty(comboDetail.getFlags())) {
            vb.llService.setVisibility(View.VISIBLE);

            String flagsStr = comboDetail.getFlags();

            String[] flags = flagsStr.split(",");

            vb.tvService.setText(flagsStr.replaceAll(",", "  •  "));

            flagsPopup = new ListDialog(mContext);
            flagsPopup.setItems(Arrays.asList(flags));

            ClickUtils.onClickDebounced(vb.llService, v -> {
                showFlagsPopup(v);
            });
        }


        // When there is no price config, skuPopup stays null, and buying skips the selection
        // dialog.
        if (comboDetail.getOrgMultiGroupPriceConfig() != null && comboDetail.getOrgMultiGroupPriceConfig().getComboPrices() != null) {
            skuPopup = new ComboPriceDialog(this.mContext);
            List<SkuBean> skuItems = comboDetail.getOrgMultiGroupPriceConfig().getComboPrices();
            if (skuItems != null) {
                skuPopup.bindCombo(title, comboDetail.getCPrice(), skuItems, comboDetail.getOrgMultiGroupPriceConfig().getDiscounts());
                // The dialog hands back the chosen items and the discount.
                skuPopup.setListener((items, discount) -> {
                    toConfirmOrder(items, discount);
                });
            }
        }

        List<String> tabStrings = new ArrayList<>();
        List<Fragment> tabFragments = new ArrayList<>();

        // The intro tab is added only when there is detail HTML, so there are either 2 or 3 tabs.
        // Catalog and teachers are always present.
        if (!TextUtils.isEmpty(comboDetail.getDetail())) {
            tabStrings.add("课程介绍");
            tabFragments.add(ComboDetailHtmlFragment.newInstance());
        }

        tabStrings.add("课程目录");
        tabFragments.add(ComboDetailTabFragment.newInstance(comboId));

        tabStrings.add("主讲老师");
        tabFragments.add(ComboTeacherFragment.newInstance());

        MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        // Titles and fragments come from parallel lists, so indicator tab i matches pager page i.
        tabAdapter = new CatalogTabAdapter(tabStrings, vb.viewPager);
        commonNavigator.setAdapter(tabAdapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        ExamPagerAdapter pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), tabFragments);
        vb.viewPager.setAdapter(pagerAdapter);
        // Keeps every other page alive. With 3 tabs the limit is 2, so switching tabs never
        // recreates a fragment.
        vb.viewPager.setOffscreenPageLimit(tabFragments.size() - 1);
    }

    /**
     * Taps do nothing until a fetch has succeeded. Without price options, login is checked here.
     * With them, it is checked in toConfirmOrder after the user has chosen.
     */
    private void onBuyClick(View buyBtn) {
        if (comboDetail == null) {
            return;
        }
        if (skuPopup != null) {
            skuPopup.show();
        } else {
            if (!UserSession.isLoggedIn()) {
                LoginNavigator.openLogin(mContext);
                return;
            }

            ConfirmOrderActivity.start(mContext, comboDetail.getAdminBaseResourceId(), "");
        }
    }

    private void showFlagsPopup(View mentView) {
        flagsPopup.show();
    }

    /**
     * Packs the bundle's name, cover, id and the chosen items into a MultiGroup, logs it as JSON,
     * and passes it with the discount to order confirmation.
     */
    private void toConfirmOrder(List<SkuBean> items, double discount) {
        if (!UserSession.isLoggedIn()) {
            LoginNavigator.openLogin(mContext);
            return;
        }
        MultiGroup multiGroup = new MultiGroup();
        multiGroup.setName(comboDetail.getName());
        multiGroup.setCover(comboDetail.getCoverPic());
        multiGroup.setMultiGroupId(comboDetail.getId());
        multiGroup.setItems(items);
        String jsonString = JsonUtil.toJson(multiGroup);
        LogUtils.logInfo(jsonString);
        ConfirmOrderActivity.startWithGroup(mContext, comboDetail.getAdminBaseResourceId(), "", multiGroup, discount);
    }

}
