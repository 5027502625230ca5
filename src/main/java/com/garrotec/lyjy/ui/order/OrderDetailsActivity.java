/*
 * Opens the payment screen for an order and then closes itself. initView takes the id from the
 * serialized OrderBean when one is given, or else from the orderId extra. init then starts
 * PaymentActivity with that id and finishes.
 */
package com.garrotec.lyjy.ui.order;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.OrderDetailsBinding;
import app.util.view.ClickUtils;
import app.util.LogUtils;

import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsBinding> {

    public String orderId;
    public OrderBean orderBean;
    public OrderBean.OrderLine orderLine;

    @Override
    public void initClick() {
        //去支付
        ClickUtils.onClickDebounced(vb.btnPayment, this::onPayClicked);
    }

    private void onPayClicked(View view) {
        // Payment starts only for status 0, passing the amount as a string; any other status makes
        // the click do nothing.
        if (orderBean.getPaymentStatus() == 0) {
            LogUtils.logInfo(String.valueOf(orderBean.getAmount()));
            PaymentActivity.startOrderPayment(mContext, orderLine.getOrderId(), orderLine.getAdminBaseResourceId(), String.valueOf(orderBean.getAmount()));
        }
    }

    @Override
    public void initViewBinding() {
        vb = OrderDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        orderBean = (OrderBean) getIntent().getSerializableExtra("bean");
        orderId = getIntent().getStringExtra("orderId");
        // A bean's id overrides the extra; for example, extra A with bean id B gives B.
        if (orderBean != null) {
            orderId = orderBean.getId();
        }
        init();
    }

    @Override
    public void initData() {

    }

    /**
     * 直接跳转支付页面并关闭当前页面
     */
    public void init() {
        // The resource id and amount are passed as empty strings here.
        PaymentActivity.startOrderPayment(mContext, orderId, "", "");
        finish();
    }
}
