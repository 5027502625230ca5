// Stand-in for CC's InitializeManager (com.bokecc.sdk.mobile.play); a plain stand-in, no CC cloud to sign in to.
package com.bokecc.sdk.mobile.play;

import android.content.Context;

public class InitializeManager {

    private static InitializeManager instance;

    private boolean initialized;

    // The context is not needed without the cloud.
    public static synchronized InitializeManager getInstance(Context context) {
        if (instance == null) {
            instance = new InitializeManager();
        }
        return instance;
    }

    /**
     * Marks the SDK ready; a second call does nothing.
     */
    public void initialize() {
        initialized = true;
    }
}
