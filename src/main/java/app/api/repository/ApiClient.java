/*
 * Builds one OkHttpClient with 30-second timeouts and two interceptors, wraps it in a Retrofit
 * ApiService on ApiConfig.BASE_URL, and hands that service out through the lazily created
 * singleton. The header interceptor reads UserSession each time a request is sent, so signing in
 * or out changes the very next request without rebuilding the client. Each wrapper method calls
 * the matching ApiService method and composes it with ResponseTransformer. A wrapper given a view
 * also has a failure dismiss that view's loading dialog.
 */
package app.api.repository;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.api.ApiConfig;
import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.im.model.ImTokenBean;
import com.garrotec.lyjy.ui.common.model.CheckIllegalWordBean;
import com.garrotec.lyjy.ui.common.model.CommonVideoRecord;
import com.garrotec.lyjy.ui.common.model.PageBean;
import com.garrotec.lyjy.ui.common.model.PolyvConfig;
import com.garrotec.lyjy.ui.common.model.ResourceCategoryBean;
import com.garrotec.lyjy.ui.common.model.Subject;
import com.garrotec.lyjy.ui.common.model.UnifyCourse;
import com.garrotec.lyjy.ui.main.mine.promotion.model.WithdrawRecordBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.logging.LoggingInterceptor;
import app.mvp.base.BaseView;
import app.util.UserSession;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on ApiConfig.BASE_URL. Every request carries the app's
 * headers (AppID, timestamp, Domain, Version, DeviceId, and Authorization once signed in) and is
 * logged by LoggingInterceptor. The
 * repositories call getApiService() directly; the other callers use the methods below, which
 * pass their answer through ResponseTransformer.
 */
public class ApiClient {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built client; without
     * it another thread could see a non-null reference before apiService is written.
     */
    private static volatile ApiClient instance;

    /**
     * Created once in the constructor and shared by every wrapper below and by every caller of
     * getApiService.
     */
    private final ApiService apiService;

    private ApiClient() {
        // All three timeouts are 30 seconds; a call stalled longer fails inside OkHttp, and the
        // exception reaches the subscriber as an error without passing through
        // ResponseTransformer's check.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                // after the headers, so the log shows what is sent
                .addInterceptor(new LoggingInterceptor())
                .build();
        // The Gson converter turns JSON bodies into the declared HttpResult types, and the RxJava2
        // adapter lets ApiService methods return Observables, which the compose calls below depend
        // on.
        apiService = new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The first, unlocked check keeps the usual path free of locking; the second check inside the
     * lock stops two threads that both saw null from building two clients.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    // Some callers reach the same client under this name.
    public static ApiClient getService() {
        return getInstance();
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * header() replaces any header of the same name already on the request, so these values
     * override ones from the ApiService declaration; the timestamp is read when this runs, once
     * per request sent.
     */
    private static Request withHeaders(Request request) {
        Request.Builder builder = request.newBuilder()
                .header("AppID", "1")
                .header("timestamp", String.valueOf(System.currentTimeMillis()))
                .header("Version", versionName())
                .header("DeviceId", UserSession.getGrantedKey());
        String tenantId = UserSession.getTenantId();
        // A null or empty tenant id sends no Domain header at all.
        if (!TextUtils.isEmpty(tenantId)) {
            builder.header("Domain", tenantId);
        }
        // Authorization is added only while signed in, as "bearer " followed by the token;
        // otherwise the request goes out without it.
        if (UserSession.isLoggedIn()) {
            builder.header("Authorization", "bearer " + UserSession.getAccessToken());
        }
        return builder.build();
    }

    /**
     * Falls back to "" when the package lookup fails or versionName is null, because OkHttp's
     * header() rejects a null value and the request would fail.
     */
    private static String versionName() {
        Context context = App.getInstance();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The whole subject tree.
     */
    public Observable<HttpResult<ArrayList<Subject>>> getSubjects() {
        // Sends an empty parameter map and no view, so a failure reaches only the subscriber's
        // error callback.
        return getSubjects(null, new LinkedHashMap<>());
    }

    /**
     * Keys: IncludeSubject, ParentId, OnlyBuyed.
     */
    public Observable<HttpResult<ArrayList<Subject>>> getSubjects(BaseView view, Map<String, Object> params) {
        return apiService.getSubjects(params).compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<PageBean<UnifyCourse>>> getUnifyCourseList(BaseView view, Map<String, Object> params) {
        return apiService.getUnifyCourseList(params).compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<List<CommonVideoRecord>>> getVideoRecords(BaseView view, String adminBaseResourceId) {
        return apiService.getVideoRecords(adminBaseResourceId).compose(ResponseTransformer.transform(view));
    }

    /**
     * Called with no view: the error still reaches the subscriber, but no loading dialog is
     * dismissed.
     */
    public Observable<HttpResult<ImTokenBean>> getImToken() {
        return apiService.getImToken().compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<PolyvConfig>> getPolyvConfig(BaseView view) {
        return apiService.getPolyvConfig().compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<Integer>> queryPayStatus(String orderId) {
        return apiService.queryPayStatus(orderId).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<String>> submitPromotion(BaseView view, Map<String, Object> params) {
        return apiService.submitPromotion(params).compose(ResponseTransformer.transform(view));
    }

    public Observable<HttpResult<WithdrawRecordBean>> loadPromotion(Map<String, Object> params) {
        return apiService.loadPromotion(params).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<CheckIllegalWordBean>> checkIllegalWord(String text) {
        return apiService.checkIllegalWord(text).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<ResourceCategoryBean>>> getCategories(int type, String parentId) {
        return apiService.getCategories(type, parentId).compose(ResponseTransformer.transform());
    }

    public Observable<HttpResult<List<ResourceCategoryBean>>> getCategoryTree(int type) {
        return apiService.getCategoryTree(type).compose(ResponseTransformer.transform());
    }
}
