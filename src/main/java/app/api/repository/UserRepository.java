/*
 * Wraps account endpoints: password, OAuth and captcha login, SMS captcha, tenant lookup,
 * registration, sign-out, account closing, and profile or organization queries. Each method fills
 * a LinkedHashMap or passes a single value, takes the service from the ApiClient singleton and
 * composes ResponseTransformer.transform onto the observable, passing the BaseView to some of
 * those calls. loginByOAuth and getOrganizationInfo run their map through sign before sending. The
 * class extends ResponseTransformer and keeps no fields beyond its singleton holder.
 */
package app.api.repository;

import android.text.TextUtils;

import com.garrotec.lyjy.api.HttpResult;
import app.api.repository.ApiClient;
import com.garrotec.lyjy.ui.common.model.OrganizationBean;
import com.garrotec.lyjy.ui.common.model.UserBean;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.garrotec.lyjy.ui.login.model.UserSubject;
import com.garrotec.lyjy.ui.main.home.model.HomeBean;
import com.garrotec.lyjy.ui.main.cytalia.model.MyCategoryResourceBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import app.mvp.base.BaseView;
import app.util.PrefsHelper;
import app.util.UserSession;

public class UserRepository extends ResponseTransformer {
    public static class InstanceHolder {
        public static UserRepository INSTANCE = new UserRepository();
    }

    public static UserRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Observable<HttpResult<HomeBean>> searchOrganizations(BaseView baseView, String id, String name, String contact,
                                                                String phone, String province, String city, String area,
                                                                String auditStatus, String sorting, String skipCount, String maxResultCount) {
        // Every value, including skipCount and maxResultCount, is a String put into the map as
        // given. The transformer here receives no view.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("contact", contact);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("auditStatus", auditStatus);
        map.put("sorting", sorting);
        map.put("skipCount", skipCount);
        map.put("maxResultCount", maxResultCount);
        return ApiClient.getInstance().getApiService().getHome(map).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<UserBean>>> loginByAccount(BaseView view,
                                                                 String account,
                                                                 String pwd,
                                                                 String tenantId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The account goes under phone and tenantId under captcha, which is the same key layout
        // loginWithCaptcha uses.
        map.put("phone", account);
        map.put("password", pwd);
        map.put("captcha", tenantId);
        return ApiClient.getInstance().getApiService().AccountLogin(map)
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<UserBean>> loginByOAuth(BaseView view,
                                                         int type,
                                                         String appId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        // The int type and appId (under appuId) are placed in the map, and the whole map passes
        // through sign before the service call.
        map.put("appuId", appId);
        return ApiClient.getInstance().getApiService().AccountLoginOAuth(sign(map))
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult> sendSmsCaptcha(BaseView view, String phone) {
        // The phone number goes to the service as a single argument rather than in a map, and the
        // result is a raw HttpResult without a typed payload.
        return ApiClient.getInstance().getApiService().AccountSendSmsCaptcha(phone)
                .compose(ResponseTransformer.transform(view));
    }


    public Observable<HttpResult<TenantBean>> queryTenant(BaseView view,
                                                          String account,
                                                          String identifier,
                                                          String tenantId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("account", account);
        map.put("identification", identifier);
        map.put("tenantId", tenantId);
        // deviceCode is read from UserSession at call time, so it reflects whatever key is stored
        // at that moment.
        map.put("deviceCode", UserSession.getGrantedKey());
        return ApiClient.getInstance().getApiService().GetStudentTenant(map)
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<UserBean>> register(BaseView view,
                                                     String token,
                                                     String account,
                                                     String identifier,
                                                     String tenantId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("code", token);
        map.put("phone", account);
        map.put("password", identifier);
        map.put("captcha", tenantId);
        // intention comes from the stored SP_SUBJECT_ID preference, which is read on every call.
        map.put("intention", PrefsHelper.getStringValue("SP_SUBJECT_ID"));
        // TextUtils.isEmpty is true for null or an empty string. So token "" selects Register,
        // while any non-empty token selects AccountRegister. Both receive the same map, with the
        // token under code.
        if (TextUtils.isEmpty(token)) {
            return ApiClient.getInstance().getApiService().Register(map)
                    .compose(ResponseTransformer.transform(view));
        } else {
            return ApiClient.getInstance().getApiService().AccountRegister(map)
                    .compose(ResponseTransformer.transform(view));
        }
    }

    public Observable<HttpResult<String>> signOut(BaseView view) {
        return ApiClient.getInstance().getApiService().SignOut()
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<TenantBean>> loginWithCaptcha(BaseView view,
                                                               String account,
                                                               String identifier,
                                                               String tenantId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("phone", account);
        map.put("password", identifier);
        map.put("captcha", tenantId);
        return ApiClient.getInstance().getApiService().WithCaptcha(map)
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<String>> closeAccount(BaseView view) {
        return ApiClient.getInstance().getApiService().closeAccount()
                .compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<UserSubject>> getUserSubject(BaseView view) {
        return ApiClient.getInstance().getApiService().getUserBySubject()
                .compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<MyCategoryResourceBean>> getCategoryResources(String categoryId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The category id is sent under the short key cid.
        map.put("cid", categoryId);
        return ApiClient.getInstance().getApiService().getMyCategoryResource(map).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<OrganizationBean>> getOrganizationInfo() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The map starts empty, so the request carries no fields of its own. It still passes
        // through sign like the OAuth login.
        return ApiClient.getInstance().getApiService().getOrganization(sign(map)).compose(ResponseTransformer.transform());
    }

}
