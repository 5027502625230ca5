/*
 * Runs the checkout screen: it reads a payment type and ids from the launching intent, gets an
 * order id by creating an order or straight from the intent, then loads that order and renders its
 * prices, status and attached agreements. Results arrive through the OrderPayView and CouponsView
 * callbacks; onOrderCreated and onSmsSent each store the id they receive in the shared orderId
 * field and load that order. Paying opens a web pay page only once every listed agreement is
 * signed, unless a stored preference lifts that check. Signing and payment outcomes come back as
 * event messages that update the contract list, the paid flag and a success dialog, and isPaid
 * decides whether leaving asks for confirmation.
 */
package com.garrotec.lyjy.ui.order;

import app.binding.ItemOrderXyBinding;
import app.binding.PaymentBinding;

import app.util.view.ClickUtils;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.Inject;

import app.dialog.ConfirmDialog;
import app.dialog.MessageDialog2;

import app.pay.callback.CouponsView;
import app.pay.callback.OrderPayView;

import presenter.OrderPresenter;
import app.presenter.OrderPresenter2;

import event.EventMessage;
import event.EventType;

import image.ImageLoader3;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import navigation.ContractNavigator;
import navigation.PayWebNavigator;

import pay.AlipayResult;
import pay.PayHelper;
import payprocessor.PayProcessor;
import pay.PayResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrotec.lyjy.R;
import com.garrotec.lyjy.pay.PayModel;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.common.model.CouponsBean;
import com.garrotec.lyjy.ui.common.model.MultiGroup;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 付款页面
 */
public class PaymentActivity extends BaseActivity<PaymentBinding> implements OrderPayView,CouponsView {
    /**
     * Handles order creation, the type 4 request and every order load in this screen.
     */
    @Inject
    public OrderPresenter2 orderPresenter;

    /**
     * Used only to load coupon details for a newly created order without a multi group.
     */
    @Inject
    public OrderPresenter activityPresenter;
    /**
     * Discounted price passed in as text; when empty, the labels fall back to the group price or
     * the resource's activity price.
     */
    public String couponPrice = "";
    public String resourceId = "";
    public String activityId = "";
    public String couponId = "";
    /**
     * Set only for type 1 launches that carry MULTI_GROUP; non-null selects createGroupOrder over
     * createOrder in initData.
     */
    public MultiGroup multiGroup;
    public String groupPurchaseDetailId = "";
    public int payMethod = 0;
    public ConfirmDialog confirmDialog;
    public MessageDialog2 paySuccessDialog;
    /**
     * Empty until the intent supplies one (type 3) or a callback stores one; every loadOrder call,
     * the pay page and contract signing use it.
     */
    public String orderId = "";
    /**
     * True once a payment result reports success or a loaded order has status 1; while false, back
     * navigation asks for confirmation.
     */
    public boolean isPaid = false;
    public PayProcessor payHelper;
    public PayHelper payErrorHelper;
    //是否从订单过来 0不是 1 优惠券结算 2团购结算 3 订单支付 4 购买产品
    public int paymentType = 0;
    public ContractAdapter contractAdapter;
    /**
     * Agreements of the last loaded order, shared with contractAdapter; null until an order with
     * agreements loads.
     */
    public List<ContractBean> contracts;

    @Override
    public void initViewBinding() {
        vb = PaymentBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // Dialogs must exist before initClick attaches the success dialog's listener, so they are
        // built first.
        initPayDialogs();
        // Selects the branch below: 3 reads an existing order id, 4 fills the header from intent
        // text, anything else reads the activity id, with 1 and 2 adding coupon or group-purchase
        // extras. A missing extra gives 0, which takes the last branch with neither addition.
        paymentType = getIntent().getIntExtra("jionPaymentType", 0);
        LogUtils.logInfo("type=" + paymentType);
        if (paymentType == 3) {
            //订单
            couponPrice = getIntent().getStringExtra("couponPrize");
            resourceId = getIntent().getStringExtra("AdminBaseResourceId");
            orderId = getIntent().getStringExtra("orderId");
        } else if (paymentType == 4) {

            resourceId = getIntent().getStringExtra("AdminBaseResourceId");
            String productName = getIntent().getStringExtra("name");
            String cPrice = getIntent().getStringExtra("cPrice");
            // The product case has no cover URL, so a fixed drawable is shown, and all three price
            // labels take the raw price text, e.g. cPrice "49.9" shows as "￥49.9".
            vb.ivHead.setImageResource(R.mipmap.icon_tiku_error);
            vb.tvName.setText(productName);
            vb.tvTeacher.setText("");
            vb.tvPrice.setText("￥" + cPrice);
            vb.tvPaidTotal.setText("￥" + cPrice);
            vb.tvTotal.setText("￥" + cPrice);
        } else {
            resourceId = getIntent().getStringExtra("AdminBaseResourceId");
            activityId = getIntent().getStringExtra("activityId");
            //优惠券结算
            if (paymentType == 1) {
                couponPrice = getIntent().getStringExtra("couponPrize");
                couponId = getIntent().getStringExtra("couponId");
                // Of the starters here, only startMultiGroupPayment puts this extra, so a plain
                // coupon launch leaves multiGroup null and its header is filled later by
                // onCouponsLoaded.
                multiGroup = (MultiGroup) getIntent().getSerializableExtra("MULTI_GROUP");
                if (multiGroup != null) {
                    ImageLoader3.loadRounded(multiGroup.getCover(), 10, vb.ivHead);
                    vb.tvName.setText(multiGroup.getName());
                    double mPrice = getIntent().getDoubleExtra("MULTI_GROUP_PRICE", 0);
                    vb.tvPrice.setText("￥" + mPrice);
                    // The coupon price, when present, overrides the group price for the totals
                    // only; e.g. price 99.0 with couponPrice "79" shows ￥99.0 as the list price
                    // and ￥79 as both totals. A missing price extra reads as 0.
                    vb.tvPaidTotal.setText("￥" + (TextUtils.isEmpty(couponPrice) ? mPrice : couponPrice));
                    vb.tvTotal.setText("￥" + (TextUtils.isEmpty(couponPrice) ? mPrice : couponPrice));
                }
            } else if (paymentType == 2) {
                //结算拼团
                groupPurchaseDetailId = getIntent().getStringExtra("GroupPurchaseDetailId");
            }
        }
        // Both helpers are used later, from onPaymentLoaded and onVerifyResult.
        payHelper = new PayProcessor(mContext);
        payErrorHelper = new PayHelper(mContext);

    }

    @Override
    public void initData() {
        // Type 4 gets its order id from the onSmsSent callback instead of creating an order here.
        if (paymentType == 4) {
            orderPresenter.requestSmsCode(resourceId);
        } else {
            // Type 3 launches pass an order id; the others create one here, and onOrderCreated
            // then stores the id and loads it.
            if (TextUtils.isEmpty(orderId)) {
                //生成订单
                if (multiGroup != null) {
                    orderPresenter.createGroupOrder(resourceId, activityId, couponId, groupPurchaseDetailId, multiGroup);
                } else {
                    orderPresenter.createOrder(resourceId, activityId, couponId, groupPurchaseDetailId);
                    // Coupon details fill the header for launches without a multi group, since
                    // initView left it empty for them.
                    activityPresenter.loadCoupons(resourceId, activityId);

                }
            }
        }
        //加载订单
        if (!TextUtils.isEmpty(orderId)) {
            // Here only an intent-supplied id is loaded; the created-order paths load later from
            // their callbacks because orderId is still empty at this point.
            orderPresenter.loadOrder(orderId);
        }

    }

    @Override
    public void initClick() {

        // The two handlers keep exactly one radio checked: when rbAlipay becomes checked rbWechat
        // is unchecked and payMethod becomes 0, and unchecking rbAlipay re-checks rbWechat. The
        // nested setChecked fires the other listener, which stops because setChecked on a button
        // already in that state does not notify.
        vb.rbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> onWechatCheckedChanged(buttonView, isChecked));
        vb.rbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> onAlipayCheckedChanged(buttonView, isChecked));
        // Back arrow and the hardware back key share one rule: finish when paid, otherwise
        // confirm.
        ClickUtils.onClickDebounced(vb.flBack, this::onBackClick);
        ClickUtils.onClickDebounced(vb.btnPayment, this::onPayClick);
        // Depends on initPayDialogs having run in initView.
        paySuccessDialog.setConfirmListener(() -> goToOrderList());
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // Marks the first contract with the same sign-record id as signed and stores its signed
        // URL, then returns so the pay-result handling below is skipped.
        if (msg.type == EventType.SIGN_ORDER_CONTRACT_SUCCESS) {
            ContractBean contract = (ContractBean) msg.data;
            for (int i = 0; i < contracts.size(); i++) {
                if (contract.getAgreementSignRecordId().equals(contracts.get(i).getAgreementSignRecordId())) {
                    contracts.get(i).setSigned(true);
                    contracts.get(i).setSignedAgreementUrl(contract.getSignedAgreementUrl());
                    contractAdapter.notifyDataSetChanged();
                    break;
                }
            }
            return;
        }


        // The order is reloaded before the outcome is read, so status and pay bar follow the
        // server whatever the result.
        if (msg.type == EventType.PAY_SUCCESS) {
            //支付结果回调，刷新订单页面
            orderPresenter.loadOrder(orderId);
            PayResult payResult = (PayResult) msg.data;
            // Pay type 1 is handled as WeChat: error code 0 means success, -2 cancelled, -3
            // failed; any other code only logs and reloads.
            if (payResult.getPayType() == 1) {
                //这里是微信支付的回调
                LogUtils.logInfo("微信支付回调>>");
                int code = payResult.getErrorCode();
                switch (code) {
                    case 0:
                        ToastUtils.showToast(this, "支付成功");
                        isPaid = true;
                        paySuccessDialog.show();
                        break;
                    case -2:
                        ToastUtils.showToast(this, "支付已取消");
                        break;
                    case -3:
                        ToastUtils.showToast(this, "支付失败");
                        break;
                }
            } else if (payResult.getPayType() == 2) {
                LogUtils.logInfo("支付宝支付回调>>");
                // Pay type 2 is handled as Alipay: an empty result is ignored, status 9000 counts
                // as success, 8000 as still being confirmed, and any other status shows the memo
                // text.
                if (TextUtils.isEmpty(payResult.getResult())) {
                    return;
                }
                AlipayResult data = new AlipayResult(payResult.getResult());
                String resultStatus = data.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast(this, "支付成功");
                    paySuccessDialog.show();
                    isPaid = true;
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showToast(mContext, "支付结果确认中");
                } else {
                    ToastUtils.showToast(mContext, data.getMemo());
                }
            }
        }
    }

    private void onWechatCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            vb.rbWechat.setChecked(false);
            payMethod = 0;
        } else {
            vb.rbWechat.setChecked(true);
        }
    }

    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            vb.rbAlipay.setChecked(false);
            payMethod = 1;
        } else {
            vb.rbAlipay.setChecked(true);
        }
    }

    private void onBackClick(View view) {
        if (isPaid) {
            finish();
        } else {
            showExitDialog();
        }
    }

    private void onPayClick(View view) {
        // A true preference skips the agreement check; otherwise one unsigned contract blocks the
        // pay page. With no contracts loaded, payment goes ahead.
        boolean enablePayWhenHasNoSignAgreement = PrefsHelper.getBooleanValue("ENABLE_PAY_WHEN_HAS_NO_SIGN_AGREEMENT");
        if (!enablePayWhenHasNoSignAgreement) {
            if (contracts != null && contracts.size() > 0) {
                for (int i = 0; i < contracts.size(); i++) {
                    ContractBean contract = contracts.get(i);
                    if (!contract.getSigned()) {
                        ToastUtils.showToast(mContext, "请先签署协议");
                        return;
                    }
                }
            }
        }
        // Payment continues in a web page for the current orderId.
        PayWebNavigator.openPayPage(mContext, orderId);
    }

    private void goToOrderList() {
        startActivity(new Intent(PaymentActivity.this, OrderActivity.class));
        finish();
        // The dialog is dismissed so its window does not outlive the finishing activity.
        paySuccessDialog.dismiss();
    }

    public final void showExitDialog() {
        // The left button discards the checkout and closes the screen; the right button only
        // closes the dialog and stays.
        confirmDialog.setButtonListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onLeftClick() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void onRightClick() {
                confirmDialog.dismiss();
            }
        }).show();
    }

    /**
     * Type 1 without MULTI_GROUP: initData creates a plain order and loads coupon details for the
     * header.
     */
    public static void startCouponPayment(Activity context, String resourceId, String activityId, String couponId, String couponPrice) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jionPaymentType", 1);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponPrize", couponPrice);
        context.startActivity(intent);
    }

    /**
     * Type 2: the group-purchase id goes into createOrder, and the header is filled from loaded
     * coupons.
     */
    public static void startGroupPurchasePayment(Activity context, String resourceId, String activityId, String purchaseId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jionPaymentType", 2);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("GroupPurchaseDetailId", purchaseId);
        context.startActivity(intent);
    }

    /**
     * Type 3: the existing order is loaded at once, and onOrderLoaded takes the header and prices
     * from that order, not from couponPrice.
     */
    public static void startOrderPayment(Activity context, String orderId, String resourceId, String couponPrice) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jionPaymentType", 3);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("couponPrize", couponPrice);
        context.startActivity(intent);
    }

    /**
     * Shares type 1 with startCouponPayment; the MULTI_GROUP extra is what makes initView fill the
     * header and initData call createGroupOrder.
     */
    public static void startMultiGroupPayment(Activity context, String resourceId, String activityId,
                                              String couponId, String couponPrice, MultiGroup multiGroup, double price) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jionPaymentType", 1);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponPrize", couponPrice);
        intent.putExtra("MULTI_GROUP", multiGroup);
        intent.putExtra("MULTI_GROUP_PRICE", price);
        context.startActivity(intent);
    }

    /**
     * Type 4: name and price are shown as given, and no order is created in initData.
     */
    public static void startProductPayment(Activity context, String resourceId, String productName, String productPrice) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jionPaymentType", 4);
        intent.putExtra("AdminBaseResourceId", resourceId);
        intent.putExtra("name", productName);
        intent.putExtra("cPrice", productPrice);
        context.startActivity(intent);
    }

    /**
     * Keeps the new id for the pay page, contract signing and later reloads, then loads the order.
     */
    @Override
    public void onOrderCreated(String orderId) {
        dismissLoading();
        this.orderId = orderId;
        LogUtils.logInfo(orderId);
        orderPresenter.loadOrder(orderId);
    }


    @Override
    public void onOrderLoaded(OrderBean order) {
        // tvTeacher shows the order amount here; the product and coupon paths set it to empty text
        // earlier.
        vb.tvTeacher.setText("￥" + order.getAmount());
        vb.tvOrderNo.setText(order.getReferenceNo());
        // Status 0 shows the pay bar, 1 marks the order paid and hides both pay sections; any
        // other value leaves them as they were.
        if (order.getPaymentStatus() == 0) {//未支付
            vb.rlBottomPay.setVisibility(View.VISIBLE);
            vb.tvState.setText("待付款");
        } else if (order.getPaymentStatus() == 1) {
            isPaid = true;
            vb.rlAliPay.setVisibility(View.GONE);
            vb.rlBottomPay.setVisibility(View.GONE);
            vb.tvState.setText("已完成");
        }
        // creationTime is split into the date before T and the time after it, cut at the first
        // dot, so a value shaped yyyy-MM-ddTHH:mm:ss.SSS shows as yyyy-MM-dd HH:mm:ss.
        if (!TextUtils.isEmpty(order.getCreationTime())) {
            String date = order.getCreationTime().split("T")[0];
            String time = order.getCreationTime().split("T")[1].split("\\.")[0];
            vb.tvTime.setText(date + " " + time);
        }
        // Only type 3 takes its header and prices from the order, using the first order line.
        if (paymentType == 3) {
            if (order.getOrderLine() != null && order.getOrderLine().size() > 0) {
                OrderBean.OrderLine line = order.getOrderLine().get(0);
                ImageLoader3.loadRounded(line.getCoverPic(), 10, vb.ivHead);
                vb.tvName.setText(line.getName());
            }
            vb.tvPrice.setText("￥" + order.getAmount());
            vb.tvTotal.setText("￥" + order.getRealAmount());
            vb.tvPaidTotal.setText("￥" + order.getRealAmount());
            // Building both BigDecimals from strings keeps the decimal text exact: 199.0 minus
            // 149.0 gives 50.0, shown as "- ￥50.0", and 0.3 minus 0.1 gives 0.2 rather than a
            // rounding remainder.
            BigDecimal couponAmount = new BigDecimal(String.valueOf(order.getAmount()))
                    .subtract(new BigDecimal(String.valueOf(order.getRealAmount())));
            vb.tvCouponAmount.setText("- ￥" + couponAmount);
        }

        // Each load replaces contracts and builds a new adapter, so the sign flags shown come from
        // the latest order.
        if (order.getAgreements() != null && order.getAgreements().size() > 0) {
            vb.llXy.setVisibility(View.VISIBLE);
            contracts = order.getAgreements();
            contractAdapter = new ContractAdapter(mContext, contracts);
            vb.mRecyclerViewXy.setLayoutManager(new LinearLayoutManager(mContext));
            vb.mRecyclerViewXy.setAdapter(contractAdapter);

        } else {
            vb.llXy.setVisibility(View.GONE);
        }

    }

    @Override
    public void onOrderFailed(int code, String msg) {
        dismissLoading();
        showNetError(msg);
        // With no usable order, the pay button is greyed and made unclickable.
        vb.btnPayment.setBackground(getResources().getDrawable(R.drawable.bg_receive_ash));
        vb.btnPayment.setClickable(false);
    }

    @Override
    public void onCouponsLoaded(CouponsBean bean) {
        // A null bean leaves the header unchanged; a given coupon price wins over the resource's
        // activity price for all three labels.
        if (bean != null) {
            ImageLoader3.loadRounded(bean.getBaseResource().getCoverPic(), 10, vb.ivHead);
            vb.tvName.setText(bean.getBaseResource().getName());
            vb.tvTeacher.setText("");
            String price;
            if (TextUtils.isEmpty(couponPrice)) {
                price = "￥" + bean.getBaseResource().getActivityPrice();
            } else {
                price = "￥" + couponPrice;
            }
            vb.tvPrice.setText(price);
            vb.tvPaidTotal.setText(price);
            vb.tvTotal.setText(price);
        }
    }

    @Override
    public void onRefundFailed(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void onPaymentLoaded(PayModel bean) {
        dismissLoading();
        payHelper.process(bean);
    }

    @Override
    public void onPayFailed(int code, String msg) {
    }

    @Override
    public void onSmsSent(String code) {
        dismissLoading();
        LogUtils.logInfo("establishOederSuccess>>" + code);
        // The received value is used as the order id and loaded like a created order.
        orderId = code;
        //加载订单
        orderPresenter.loadOrder(orderId);
    }

    @Override
    public void onVerifyResult(String result) {
        dismissLoading();
        payErrorHelper.pay2(result);
    }

    @Override
    public void onPaymentError(int code, String msg) {
        dismissLoading();
        showNetError(msg);
        LogUtils.logInfo("establishOederFail>>" + msg);
        vb.btnPayment.setBackground(getResources().getDrawable(R.drawable.bg_receive_ash));
        vb.btnPayment.setClickable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys fall through to the same false return, so they are not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPaid) {
                finish();
            } else {
                showExitDialog();
            }
        }
        return false;
    }

    /**
     * The success dialog has no title and a confirm text leading to the order list; its listener
     * is attached in initClick.
     */
    public final void initPayDialogs() {
        confirmDialog = new ConfirmDialog(mContext);
        paySuccessDialog = new MessageDialog2(mContext);
        paySuccessDialog.setMessage("支付成功");
        paySuccessDialog.setMessageColor(getResources().getColor(R.color.color_666666));
        paySuccessDialog.setTitleVisibility(View.GONE);
        paySuccessDialog.setIconResource(R.mipmap.icon_pay_susses);
        paySuccessDialog.setConfirmText("查看订单");
    }


    /**
     * Inner class so a tap reads the activity's orderId at click time, not at bind time.
     */
    public class ContractAdapter extends BaseRecyclerAdapter<ItemOrderXyBinding, ContractBean> {

        public ContractAdapter(Context mContext, List<ContractBean> list) {
            super(mContext, list);
        }

        @Override
        public void initItemView() {
            binding = ItemOrderXyBinding.inflate(LayoutInflater.from(context));
        }

        @Override
        public void bindItem(ItemOrderXyBinding binding, ContractBean contract, int position) {
            binding.tvName.setText(contract.getAgreementName());
            // The text follows the signed flag, which handleEventMsg sets after a sign success
            // event.
            binding.tvXyStatus.setText(contract.getSigned() ? "已签署" : "未签署");
            ClickUtils.onClickDebounced(binding.getRoot(), view -> startSignAgreement(contract, view));
        }

        private void startSignAgreement(ContractBean contract, View view) {
            // Stamps the current order id on the contract before opening it.
            contract.setOrderId(PaymentActivity.this.orderId);
            ContractNavigator.openContract(context, contract);
        }

    }

}
