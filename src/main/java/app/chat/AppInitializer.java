package app.chat;

import com.garrotec.lyjy.App;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * Sets up the chat client once at start-up. It does not log in: ImManager.connect logs in with the
 * user's chat token when a chat screen needs it.
 */
public class AppInitializer {

    public static class InstanceHolder {
        public static AppInitializer instance = new AppInitializer();
    }

    public static AppInitializer getInstance() {
        return InstanceHolder.instance;
    }

    public void init() {
        EMOptions options = new EMOptions();
        options.setAutoLogin(false);
        EMClient.getInstance().init(App.getInstance(), options);
    }
}
