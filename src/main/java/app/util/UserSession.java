package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;
import com.garrotec.lyjy.ui.login.model.TenantBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The signed-in user, kept in the app's preferences (PrefsHelper): the user as JSON, the access
 * token, the tenant, the IM account, and this install's device id. The account last signed in
 * outlives sign-out so the log-in screen can offer it again.
 */
public class UserSession {

    private static final String KEY_USER = "SP_USER_INFO";
    private static final String KEY_TOKEN = "SP_ACCESS_TOKEN";
    private static final String KEY_TENANT = "SP_TENANT_ID";
    private static final String KEY_ACCOUNT = "SP_USER_ACCOUNT";
    private static final String KEY_IM_USER = "SP_IM_USER_NAME";
    private static final String KEY_IM_TOKEN = "SP_IM_TOKEN";
    private static final String KEY_DEVICE_ID = "SP_DEVICE_ID";

    private static final Gson GSON = new Gson();

    /**
     * Stores the user. A token or tenant id in the user's JSON is taken as the session's, so the
     * log-in answer alone signs the user in.
     */
    public static void saveUser(TenantBean user) {
        JsonObject json = GSON.toJsonTree(user).getAsJsonObject();
        PrefsHelper.putStringValue(KEY_USER, json.toString());
        String token = stringOf(json, "accessToken");
        if (TextUtils.isEmpty(token)) {
            token = stringOf(json, "token");
        }
        if (!TextUtils.isEmpty(token)) {
            saveAccessToken(token);
        }
        String tenantId = stringOf(json, "tenantId");
        if (!TextUtils.isEmpty(tenantId)) {
            PrefsHelper.putStringValue(KEY_TENANT, tenantId);
        }
        if (!TextUtils.isEmpty(user.getAccount())) {
            PrefsHelper.putStringValue(KEY_ACCOUNT, user.getAccount());
        }
    }

    /**
     * The stored user, or an empty one when nobody has signed in.
     */
    public static TenantBean getUser() {
        String json = PrefsHelper.getStringValue(KEY_USER);
        return GSON.fromJson(TextUtils.isEmpty(json) ? "{}" : json, TenantBean.class);
    }

    public static void saveAccessToken(String token) {
        PrefsHelper.putStringValue(KEY_TOKEN, token);
    }

    public static String getAccessToken() {
        return PrefsHelper.getStringValue(KEY_TOKEN);
    }

    public static String getToken() {
        return getAccessToken();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    public static String getTenantId() {
        return PrefsHelper.getStringValue(KEY_TENANT);
    }

    public static String getUserId() {
        return getUser().getId();
    }

    /**
     * The name shown to others, e.g. in live chat: the nickname, else the account.
     */
    public static String getUserName() {
        TenantBean user = getUser();
        return TextUtils.isEmpty(user.getNickName()) ? user.getAccount() : user.getNickName();
    }

    public static String getUserAccount() {
        return PrefsHelper.getStringValue(KEY_ACCOUNT);
    }

    public static void saveImUserName(String name) {
        PrefsHelper.putStringValue(KEY_IM_USER, name);
    }

    public static String getImUserName() {
        return PrefsHelper.getStringValue(KEY_IM_USER);
    }

    public static void saveImToken(String token) {
        PrefsHelper.putStringValue(KEY_IM_TOKEN, token);
    }

    public static String getImToken() {
        return PrefsHelper.getStringValue(KEY_IM_TOKEN);
    }

    /**
     * Signs out: drops user, token, tenant and IM account; the last account and device id stay.
     */
    public static void clearUserData() {
        PrefsHelper.putStringValue(KEY_USER, "");
        PrefsHelper.putStringValue(KEY_TOKEN, "");
        PrefsHelper.putStringValue(KEY_TENANT, "");
        PrefsHelper.putStringValue(KEY_IM_USER, "");
        PrefsHelper.putStringValue(KEY_IM_TOKEN, "");
    }

    /**
     * This install's device id, made once and kept; sent as DeviceId and deviceCode.
     */
    public static String getGrantedKey() {
        String id = PrefsHelper.getStringValue(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            PrefsHelper.putStringValue(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * Registration first asks for a subject (the picker dialog) while none has been chosen.
     */
    public static boolean needsCaptcha() {
        return TextUtils.isEmpty(PrefsHelper.getStringValue("SP_SUBJECT_ID"));
    }

    public static void openPrivacyPolicy(Context context) {
        openPage(context, PrefsHelper.getStringValue("privacyAgreement"));
    }

    public static void openUserAgreement(Context context) {
        openPage(context, PrefsHelper.getStringValue("userAgreement"));
    }

    // The agreement addresses come with the organisation info (ApiHelper.fetchOrgInfo).
    private static void openPage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "暂无内容");
            return;
        }
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("PARAM_CONTENT", url);
        context.startActivity(intent);
    }

    // Build flavours are told apart by the application id.
    public static boolean isKetangApp() {
        return packageName().contains("ketang");
    }

    public static boolean isWkdApp() {
        return packageName().contains("wkd");
    }

    public static boolean isBrandedBuild() {
        return packageName().contains("garrotec");
    }

    public static boolean isPartnerBuild() {
        return !isKetangApp() && !isWkdApp() && !isBrandedBuild();
    }

    private static String packageName() {
        return App.getInstance().getPackageName();
    }

    private static String stringOf(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
