/*
 * Collects and submits a withdrawal request for the amount passed in the "PARAM_PRICE" extra.
 * Payout goes either to a bank card (channel 0) or to Alipay (channel 1). The details from the
 * last submission are kept as JSON under the preference key "sp_withdraw_config". initData
 * restores them, including the channel and which fields are shown. onSubmitClick checks the
 * fields, saves them again and sends the request through the presenter. The presenter then calls
 * showDetailMessage, which opens the withdrawal record screen and closes this one.
 */
package com.garrotec.lyjy.ui.main.mine.promotion;

import app.util.view.ClickUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrotec.lyjy.ui.base.BaseActivity;
import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.ActivityWithdrawalBinding;

import app.util.PrefsHelper;

import promotion.view.PromotionDetailView;

import app.base.adapter.Inject;

import app.ui.presenter.PromotionPresenter;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> implements PromotionDetailView {
    @Inject
    public PromotionPresenter presenter;
    /**
     * 0 selects bank card and 1 selects Alipay. The value decides which fields are checked and
     * shown, and it is sent with the request.
     */
    public int channel = 0;

    @Override
    public void initViewBinding() {
        vb = ActivityWithdrawalBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        vb.amountText.setText(getIntent().getStringExtra("PARAM_PRICE"));
    }

    @Override
    public void initData() {
        // An empty or missing config leaves every field blank on the default bank-card channel.
        String config = PrefsHelper.getStringValue("sp_withdraw_config");
        if (!TextUtils.isEmpty(config)) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(config, JsonObject.class);
            // The keys name, mobile, bankno, bankname and alipayAccount must all be present, since
            // get returns null for a missing key and getAsString then fails.
            vb.nameEdit.setText(jsonObject.get("name").getAsString());
            vb.mobileEdit.setText(jsonObject.get("mobile").getAsString());
            vb.bankNoEdit.setText(jsonObject.get("bankno").getAsString());
            vb.bankNameEdit.setText(jsonObject.get("bankname").getAsString());
            vb.alipayEdit.setText(jsonObject.get("alipayAccount").getAsString());
            // Channel is optional: a config without it falls back to bank card. Example: a saved
            // channel of 1 checks the Alipay radio, hides both bank layouts and shows the Alipay
            // layout.
            int savedChannel = jsonObject.has("channel") ? jsonObject.get("channel").getAsInt() : 0;
            vb.alipayRadio.setChecked(savedChannel == 1);
            vb.bankRadio.setChecked(savedChannel == 0);
            channel = savedChannel;
            vb.bankLayout.setVisibility(savedChannel == 1 ? View.GONE : View.VISIBLE);
            vb.bankInfoLayout.setVisibility(savedChannel == 1 ? View.GONE : View.VISIBLE);
            vb.alipayLayout.setVisibility(savedChannel == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initClick() {
        ClickUtils.onClickDebounced(vb.backView, this::onBackClick);
        ClickUtils.onClickDebounced(vb.recordBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalActivity.this, WithdrawalRecordActivity.class));
            }
        });
        // The two tab handlers set the same radio, channel and visibility state that initData
        // restores, keeping all three in step.
        vb.bankTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vb.bankRadio.setChecked(true);
                vb.alipayRadio.setChecked(false);
                channel = 0;
                vb.bankLayout.setVisibility(View.VISIBLE);
                vb.bankInfoLayout.setVisibility(View.VISIBLE);
                vb.alipayLayout.setVisibility(View.GONE);
            }
        });
        vb.alipayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vb.alipayRadio.setChecked(true);
                vb.bankRadio.setChecked(false);
                channel = 1;
                vb.bankLayout.setVisibility(View.GONE);
                vb.bankInfoLayout.setVisibility(View.GONE);
                vb.alipayLayout.setVisibility(View.VISIBLE);
            }
        });
        ClickUtils.onClickDebounced(vb.allAmountView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ClickUtils.onClickDebounced(vb.submitBtn, this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The checks run in order, and the first failure shows its message and stops. A one-character
     * name, for example, gets "姓名最少2个字" (name needs at least 2 characters). The bank channel then
     * needs a card number and bank name, while Alipay needs only the account.
     */
    private void onSubmitClick(View v) {
        String realName = vb.nameEdit.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            showNetError("请输入真实姓名");
            return;
        }
        if (realName.length() < 2) {
            showNetError("姓名最少2个字");
            return;
        }
        String phoneNumber = vb.mobileEdit.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showNetError("请输入手机号码");
            return;
        }
        String bankNumber = vb.bankNoEdit.getText().toString();
        String bankName = vb.bankNameEdit.getText().toString();
        String alipayAccount = vb.alipayEdit.getText().toString();
        if (channel == 0) {
            //银行卡
            if (TextUtils.isEmpty(bankNumber)) {
                showNetError("请输入银行卡号");
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                showNetError("请输入银行开户行");
                return;
            }
        } else {
            if (TextUtils.isEmpty(alipayAccount)) {
                showNetError("请输入支付宝账号");
                return;
            }
        }

        Map<String, Object> params = new LinkedHashMap<>();
        // The amount is the original PARAM_PRICE extra, the same string shown in amountText.
        params.put("amount", getIntent().getStringExtra("PARAM_PRICE"));
        params.put("channel", channel);

        // All five fields are saved regardless of channel, so the details for the unchosen channel
        // are also kept for next time.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", realName);
        jsonObject.addProperty("mobile", phoneNumber);
        jsonObject.addProperty("bankno", bankNumber);
        jsonObject.addProperty("bankname", bankName);
        jsonObject.addProperty("alipayAccount", alipayAccount);
        jsonObject.addProperty("channel", channel);
        params.put("config", jsonObject);

        // The config is saved before the request is sent, so the entered details are restored next
        // time even if the submission fails.
        PrefsHelper.putStringValue("sp_withdraw_config", jsonObject.toString());
        params.put("remark", "");

        presenter.submitPromotion(params);
    }

    @Override
    public void showDetailMessage(String message) {
        // The presenter's message is not shown; the fixed text "已提交申请" (request submitted) is
        // displayed before moving to the record list.
        showNetError("已提交申请");
        startActivity(new Intent(this, WithdrawalRecordActivity.class));
        finish();
    }

    @Override
    public void showPromotionDetail(WithdrawRecordBean bean) {

    }
}
