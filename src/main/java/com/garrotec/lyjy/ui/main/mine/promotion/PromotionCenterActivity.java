/*
 * Shows the promotion rules together with either a plain rules title or an apply header, depending
 * on the "result" status passed in; the promoter data comes from the "bean" extra. The level list
 * is built from promoterBean.getLevelList(), and initData asks promotionPresenter for the records
 * that fill the auto-scrolling list in showRecordList. Tapping apply sends presenter.applyPromoter
 * only when applications are open and the status allows it. onApplySubmitted then moves the screen
 * into the under-review state.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.view.ClickUtils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PosterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromoterInfoBean;
import com.garrotec.lyjy.ui.main.mine.promotion.model.PromotionBannerItem;
import com.garrotec.lyjy.widget.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.List;

import app.binding.PromotionCenterBinding;

import app.util.ToastUtils;

import ui.promotion.AutoPollAdapter;

import promotion.view.PopularizeView;

import promotion.view.PromotionCenterView;

import app.base.adapter.Inject;

import app.ui.presenter.PopularizePresenter;
import app.ui.presenter.PromotionCenterPresenter;

import ui.promotion.EmptyStringAdapter;

import ui.promotion.PromoterLevelAdapter;

public class PromotionCenterActivity extends BaseActivity<PromotionCenterBinding> implements PopularizeView, PromotionCenterView {
    @Inject
    public PopularizePresenter presenter;
    @Inject
    public PromotionCenterPresenter promotionPresenter;

    /**
     * Status strings as used here: "1" shows rules only, "0" means under review, and "2", "3" or
     * anything else shows the apply button.
     */
    public String status;
    public PromoterBean promoterBean;

    public List<String> items = new ArrayList<>();

    public PromoterLevelAdapter itemAdapter;
    public EmptyStringAdapter stringAdapter;

    @Override
    public void initViewBinding() {
        vb = PromotionCenterBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        status = getIntent().getStringExtra("result");
        promoterBean = (PromoterBean) getIntent().getSerializableExtra("bean");

        // Example: status "1" sets the title to "推广规则" (promotion rules) and hides the header.
        // Status "0" shows "审核中" (under review), and any other value, including null, shows "立即申请"
        // (apply now).
        if ("1".equalsIgnoreCase(status)) {
            vb.titleBar.setTitle("推广规则");
            vb.llTop.setVisibility(View.GONE);
        } else {
            vb.titleBar.setTitle("推广中心");
            vb.llTop.setVisibility(View.VISIBLE);
            if ("0".equalsIgnoreCase(status)) {
                vb.tvApply.setText("审核中");
            } else if ("2".equalsIgnoreCase(status)) {
                vb.tvApply.setText("立即申请");
            } else {
                vb.tvApply.setText("立即申请");
            }
        }

        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        vb.autoPollRecycler.setLayoutManager(layoutManager);
        vb.autoPollRecycler.setHasFixedSize(true);
        vb.autoPollRecycler.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_itme_line));
        vb.recyclerGrade.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerGrade.addItemDecoration(dividerDecoration);
        // The "bean" extra is required, because promoterBean is dereferenced here without a null
        // check.
        itemAdapter = new PromoterLevelAdapter(this, promoterBean.getLevelList());
        vb.recyclerGrade.setAdapter(itemAdapter);

        vb.recyclerProblem.setLayoutManager(new LinearLayoutManager(this));
        // The same divider decoration object is added to both lists.
        vb.recyclerProblem.addItemDecoration(dividerDecoration);
        stringAdapter = new EmptyStringAdapter(this, items);
        vb.recyclerProblem.setAdapter(stringAdapter);

    }

    @Override
    public void initData() {
        promotionPresenter.loadRecordList();
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.tvApply, this::onApplyClick);
    }

    /**
     * With applications open, only status "2" or "3" sends a request, so a tap while under review
     * ("0") does nothing. With applications closed, the tap shows "此功能暂未开启" (feature not yet
     * open).
     */
    private void onApplyClick(View v) {
        if (promoterBean.isApplyOpen()) {
            if ("2".equalsIgnoreCase(status)||"3".equalsIgnoreCase(status)) {
                // The loading indicator is dismissed in both onApplySubmitted and onRequestFailed.
                showLoading();
                presenter.applyPromoter();
            }
        } else {
            ToastUtils.showToast(this, "此功能暂未开启");
        }
    }

    @Override
    public void showRecordList(List<PromotionBannerItem> data) {
        // A new AutoPollAdapter is created for each result before polling starts on the list.
        vb.autoPollRecycler.setAdapter(new AutoPollAdapter(this, data));
        vb.autoPollRecycler.startPoll();
    }


    /**
     * The poster and promoter-info callbacks of PopularizeView do nothing on this screen, which
     * uses only the apply path.
     */
    @Override
    public void showPosterList(PageBean<PosterBean> page) {
    }

    @Override
    public void onRequestFailed(int type, String message) {
        dismissLoading();
        showNetError(message);
    }

    @Override
    public void onRecordListError(int type, String message) {

    }

    @Override
    public void showPromoterInfo(PromoterInfoBean bean) {
    }

    @Override
    public void onInfoError(int type, String message) {

    }

    @Override
    public void onPosterError(int type, String message) {

    }

    @Override
    public void onApplySubmitted() {
        dismissLoading();
        // Setting status to "0" means later taps fail the "2"/"3" check, so the same application
        // cannot be sent twice from this screen.
        status = "0";
        vb.tvApply.setText("审核中");
        ToastUtils.showToast(this, "申请已提交，请您耐心等待审核结果");
    }
}
