package testsupport;

import app.api.repository.ApiClient;
import app.util.UserSession;

import backend.StubServer;

import com.garrotec.lyjy.api.ApiService;
import com.garrotec.lyjy.ui.common.model.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the stand-in backend once per test JVM on the port the build reserved, the one the app's
 * api.base.url points at.
 */
public final class TestBackend {

    public static synchronized void start() {
        // A system property, not a static field: each Robolectric sandbox loads its own copy of
        // this class.
        if (System.getProperty("stub.started") == null) {
            StubServer.start(Integer.getInteger("stub.port"));
            System.setProperty("stub.started", "true");
        }
    }

    /**
     * Logs a seed user in through the backend the way the log-in screen does, and keeps the
     * session as the app does.
     */
    public static void login(String phone) {
        ApiService api = ApiClient.getInstance().getApiService();
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("phone", phone);
        credentials.put("password", "123456");
        credentials.put("captcha", "");
        UserBean account = api.AccountLogin(credentials).blockingFirst().result.get(0);
        Map<String, Object> tenant = new HashMap<>();
        tenant.put("account", account.getAccount());
        tenant.put("identification", account.getIdentification());
        tenant.put("tenantId", account.getTenantId());
        tenant.put("deviceCode", UserSession.getGrantedKey());
        UserSession.saveUser(api.GetStudentTenant(tenant).blockingFirst().result);
    }
}
