// Stand-in for Easemob's EMOptions (com.hyphenate.chat): the client settings given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {

    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
