package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's REST backend: SMS codes, log-in, registration, log-out and
 * closing the account.
 * Log-in is two steps as in the app: AccountLogin checks the phone with its password or SMS code
 * and lists the user's organisations (UserBean, with a one-time ticket as identification);
 * GetStudentTenant trades the ticket for the session token (TenantBean.accessToken).
 */
final class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.on("AccountSendSmsCaptcha", this::sendSms);
        s.on("AccountLogin", this::login);
        s.on("GetStudentTenant", this::tenantLogin);
        s.on("WithCaptcha", this::loginWithCaptcha);
        s.on("Register", this::registerUser);
        s.on("AccountRegister", this::registerUser);
        s.on("SignOut", this::signOut);
        s.on("closeAccount", this::closeAccount);
    }

    private Object sendSms(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        // No SMS service here: the code goes to the server's log.
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(Req r) {
        List<JsonObject> users = checkLogin(r);
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            out.add(userBean(u));
        }
        return out;
    }

    private Object tenantLogin(Req r) {
        String userId = store.tickets.remove(r.need("identification"));
        JsonObject user = userId == null ? null : store.find("users", "id", userId);
        if (user == null || !r.need("account").equals(Store.text(user, "phone"))
                || (r.has("tenantId") && !r.str("tenantId").equalsIgnoreCase(Store.text(user, "tenantId")))) {
            throw new ApiError(1003, "登录已失效，请重新登录");
        }
        return session(user);
    }

    private Object loginWithCaptcha(Req r) {
        return session(checkLogin(r).get(0));
    }

    /** The phone's users that the password, or else the SMS code, lets in. */
    private List<JsonObject> checkLogin(Req r) {
        String phone = r.need("phone");
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : store.list("users")) {
            if (phone.equals(Store.text(u, "phone"))) {
                users.add(u);
            }
        }
        if (users.isEmpty()) {
            throw new ApiError(1001, "账号不存在");
        }
        if (r.has("password")) {
            users.removeIf(u -> !r.str("password").equals(Store.text(u, "password")));
            if (users.isEmpty()) {
                throw new ApiError(1001, "账号或密码错误");
            }
        } else if (r.has("captcha")) {
            checkSms(phone, r.str("captcha"));
        } else {
            throw new ApiError(400, "请输入密码或验证码");
        }
        return users;
    }

    private Object registerUser(Req r) {
        String phone = phone(r);
        String password = r.need("password");
        if (password.length() < 6) {
            throw new ApiError(400, "密码至少6位");
        }
        // An organisation code picks the organisation; without one the user joins the first.
        JsonObject org = r.has("code") ? store.find("organizations", "code", r.str("code").trim())
                : store.list("organizations").get(0);
        if (org == null) {
            throw new ApiError(404, "机构码不存在");
        }
        String tenantId = Store.text(org, "tenantId");
        for (JsonObject u : store.list("users")) {
            if (phone.equals(Store.text(u, "phone")) && tenantId.equals(Store.text(u, "tenantId"))) {
                throw new ApiError(1004, "该手机号已注册");
            }
        }
        checkSms(phone, r.need("captcha"));
        JsonObject user = new JsonObject();
        user.addProperty("id", store.newId());
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickName", "学员" + phone.substring(phone.length() - 4));
        user.addProperty("headImg", "");
        user.addProperty("tenantId", tenantId);
        user.addProperty("intention", r.str("intention"));
        user.add("buyedSubjects", new JsonArray());
        Store.arr(store.db, "users").add(user);
        return userBean(user);
    }

    private Object signOut(Req r) {
        r.needUser();
        store.tokens.remove(r.token);
        return null;
    }

    /** Removes the user and ends all of their sessions. */
    private Object closeAccount(Req r) {
        String id = Store.text(r.needUser(), "id");
        Store.arr(store.db, "users").remove(r.user);
        store.tokens.values().removeIf(id::equals);
        return "账号已注销";
    }

    private static String phone(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return phone;
    }

    /** A code works once, and only for the phone it was sent to. */
    private void checkSms(String phone, String code) {
        if (code == null || !code.trim().equals(store.smsCodes.get(phone))) {
            throw new ApiError(1002, "验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    /** UserBean: one organisation the account belongs to, with a ticket for GetStudentTenant. */
    private JsonObject userBean(JsonObject user) {
        JsonObject org = store.find("organizations", "tenantId", Store.text(user, "tenantId"));
        String ticket = store.newToken();
        store.tickets.put(ticket, Store.text(user, "id"));
        JsonObject b = new JsonObject();
        b.addProperty("account", Store.text(user, "phone"));
        b.addProperty("code", Store.text(org, "code"));
        b.addProperty("orgName", Store.text(org, "siteName"));
        b.addProperty("tenantId", Store.text(user, "tenantId"));
        b.addProperty("identification", ticket);
        return b;
    }

    /** TenantBean with a new session token. */
    private JsonObject session(JsonObject user) {
        String token = store.newToken();
        store.tokens.put(token, Store.text(user, "id"));
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.text(user, "id"));
        b.addProperty("account", Store.text(user, "phone"));
        b.addProperty("nickName", Store.text(user, "nickName"));
        b.addProperty("headImg", Store.text(user, "headImg"));
        b.addProperty("tenantId", Store.text(user, "tenantId"));
        b.addProperty("accessToken", token);
        return b;
    }
}
