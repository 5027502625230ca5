package payprocessor;

import android.app.Activity;

import com.garrotec.lyjy.pay.PayModel;

import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Hands a payment request from the backend to the payment app it is meant for. Payment is a
 * billing service that can't be reached here, so nothing is ever paid: the order stays unpaid,
 * the user is told the payment failed, and no PAY_SUCCESS is posted.
 */
public class PayProcessor {

    public Activity activity;

    public PayProcessor(Activity activity) {
        this.activity = activity;
    }

    public void process(PayModel payModel) {
        LogUtils.logInfo("支付渠道不可用>>" + (payModel != null));
        ToastUtils.showToast(activity, "支付失败");
    }
}
