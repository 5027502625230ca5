/*
 * Static helpers, each of which starts one network request through a repository singleton and
 * subscribes an HttpObserver to it. The observer then passes the result to a ResultCallback, saves
 * it in preferences or the user session, or shows a toast. Every call returns at once, and results
 * arrive later through the observer. Error handling differs between helpers: some pass null to the
 * callback, and the others have empty onError bodies.
 */
package net.rentarex;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.im.model.ImTokenBean;
import com.garrotec.lyjy.ui.common.model.CheckIllegalWordBean;
import com.garrotec.lyjy.ui.common.model.SignAgreement;
import com.garrotec.lyjy.ui.common.model.ThirdOrganization;
import com.garrotec.lyjy.ui.main.mine.model.OrderBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;

import mvp.DisposableManager;
import base.HttpObserver;

import app.api.repository.ApiClient;
import app.api.repository.CourseRepository;
import app.api.repository.PayOrderRepository;
import repository.RewardRepository;
import app.api.repository.UserRepository;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import app.util.UserSession;

public class ApiHelper {

    //校验非法词语
    public static void checkIllegalWord(String text, ResultCallback callback) {
        // Takes no Context, so the observer is built with a new DisposableManager instead. Callers
        // receive null on error and may also receive a null body on success.
        ApiClient.getInstance().checkIllegalWord(text).subscribe(new HttpObserver<HttpResult<CheckIllegalWordBean>>(new DisposableManager()) {
            @Override
            public void onSuccess(HttpResult<CheckIllegalWordBean> result) {
                callback.onResult(result.result);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResult(null);
            }
        });
    }

    //签署协议
    public static void fetchSignAgreement(Context context, ResultCallback callback) {
        PayOrderRepository.getInstance().getSignAgreement().subscribe(new HttpObserver<HttpResult<SignAgreement>>(context) {
            @Override
            public void onSuccess(HttpResult<SignAgreement> result) {
                // The callback runs only when an agreement exists and its order id list is not
                // empty; otherwise, and on error, it is never called.
                if (result.result != null && result.result.hasAgreement()) {
                    if (result.result.getOrderIds() != null && result.result.getOrderIds().size() > 0) {
                        callback.onResult(result.result);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //获取通讯凭证
    public static void fetchImToken(Context context) {
        ApiClient.getInstance().getImToken().subscribe(new HttpObserver<HttpResult<ImTokenBean>>(context) {
            @Override
            public void onSuccess(HttpResult<ImTokenBean> result) {
                // The user name and token are saved together, and only when the token is not
                // empty.
                if (!TextUtils.isEmpty(result.result.getToken())) {
                    LogUtils.logInfo("获取imToken>>" + result.result.getUserName());
                    UserSession.saveImUserName(result.result.getUserName());
                    UserSession.saveImToken(result.result.getToken());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //获取分类资源
    public static void fetchCategoryResources(Context context,String categoryId, ResultCallback callback) {
        UserRepository.getInstance().getCategoryResources(categoryId).subscribe(new HttpObserver<HttpResult<MyCategoryResourceBean>>(context) {
            @Override
            public void onSuccess(HttpResult<MyCategoryResourceBean> result) {
                callback.onResult(result.result);
            }

            @Override
            public void onError(int code, String msg) {
                // Callers get null on error, and the server message is also shown as a toast.
                callback.onResult(null);
                ToastUtils.showToast(context,""+msg);
            }
        });
    }

    //获取机构信息
    public static void fetchOrgInfo(Context context) {
        CourseRepository.getInstance().getOrgPicture().subscribe(new HttpObserver<HttpResult<ThirdOrganization>>(context) {
            @Override
            public void onSuccess(HttpResult<ThirdOrganization> result) {
                // A null body returns early, so none of the saved keys are overwritten.
                if (result.result == null) return;

                LogUtils.logInfo("getOrgResPic>>" + new Gson().toJson(result.result));
                // The whole object is saved as JSON, and the fields below are also saved under
                // their own keys.
                PrefsHelper.putStringValue("SP_ORGANIZATION_INFO", new Gson().toJson(result.result));
                PrefsHelper.putStringValue("siteName", result.result.getSiteName());
                PrefsHelper.putBooleanValue("isOnlyShowSelfMessage", result.result.isOnlyShowSelfMessage());
                PrefsHelper.putStringValue("AppLogo", result.result.getWaterMark());
                PrefsHelper.putBooleanValue("CAN_DOWNLOAD_RES", result.result.isLimitDataDownload());
                PrefsHelper.putBooleanValue("ENABLE_PAY_WHEN_HAS_NO_SIGN_AGREEMENT", result.result.isEnablePayWhenHasNoSignAgreement());
                PrefsHelper.putBooleanValue("APP_NAVBAR_SHOW_MY_COURSE", result.result.isAppNavbarShowMyCourse());

                //存储默认域名
                PrefsHelper.putStringValue("DEFAULT_DOMAIN","http://"+result.result.getDefaultDomain());

                PrefsHelper.putStringValue("privacyAgreement",result.result.getPrivacyAgreement());
                PrefsHelper.putStringValue("userAgreement",result.result.getUserAgreement());
                //允许用户上传头像
                PrefsHelper.putBooleanValue("allowCustomerProfilePhoto",result.result.isAllowCustomerProfilePhoto());
                //是否禁售单节课
                PrefsHelper.putBooleanValue("disableSaleSingleCourse",result.result.isDisableSaleSingleCourse());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public static void claimReward(Context context, String productId) {
        RewardRepository.getInstance().claim(productId).subscribe(new HttpObserver<HttpResult<String>>(context) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The toast appears on any success, without the response body being checked.
                ToastUtils.showToast(context, "领取成功");
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //查询下单状态
    public static void fetchOrder(Context context, String orderId, ResultCallback callback) {
        PayOrderRepository.getInstance().getOrder(orderId).subscribe(new HttpObserver<HttpResult<OrderBean>>(context) {
            @Override
            public void onSuccess(HttpResult<OrderBean> result) {
                // The callback runs only for a non-null body; an error calls nothing.
                if (result.result != null) {
                    callback.onResult(result.result);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    //结果回调接口
    public interface ResultCallback {
        /**
         * The result comes as an Object, so callers cast it to the bean of the helper they called,
         * such as OrderBean for fetchOrder.
         */
        void onResult(Object object);
    }
}
