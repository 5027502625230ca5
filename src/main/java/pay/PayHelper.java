/*
 * Runs an Alipay payment and broadcasts its raw result as an app event. pay2 gives
 * RxHelper.subscribeAsync a source whose produce calls PayTask.pay on the stored activity and
 * whose consume posts the returned string.
 */
package pay;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.garrotec.lyjy.App;

import app.util.RxHelper;

import event.EventMessage;
import event.EventType;


/**
 * 支付功能的实现类
 */
public class PayHelper {
    /**
     * 用于支付的Activity
     */
    public Activity activity;


    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param payInfo 支付信息
     */
    @SuppressLint("CheckResult")
    public void pay2(final String payInfo) {
        /**
         * 支付逻辑
         */
        RxHelper.subscribeAsync(new RxHelper.ValueSource<String>() {
            @Override
            public String produce() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                return alipay.pay(payInfo, true);
            }

            @Override
            public void consume(String value) {
                // The event type is PAY_SUCCESS for every returned string, so receivers must read
                // the value in PayResult to learn the outcome.
                App.postEvent(new EventMessage(EventType.PAY_SUCCESS, new PayResult(2, value)));
            }
        });
    }


}
