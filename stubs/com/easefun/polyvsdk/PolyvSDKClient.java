// Stand-in for Polyv's PolyvSDKClient (com.easefun.polyvsdk); a plain stand-in, no Polyv cloud here.
package com.easefun.polyvsdk;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the account the app configures. The config string is Base64 of AES/CBC/PKCS5Padding over
 * "userId,secretKey,readToken,writeToken", keyed by aesKey and iv as UTF-8 bytes.
 */
public class PolyvSDKClient {

    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private Context context;
    private String userId = "";

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void initSetting(Context context) {
        // Nothing else to set up without the cloud; only the application context is kept.
        this.context = context.getApplicationContext();
    }

    public void settingsWithConfigString(String config, String aesKey, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            String plain = new String(cipher.doFinal(Base64.decode(config, Base64.DEFAULT)), StandardCharsets.UTF_8);
            userId = plain.split(",")[0].trim();
        } catch (Exception | Error e) {
            // A config that does not decrypt leaves the account unset, as the app's empty-id
            // check expects.
            Log.w("PolyvSDKClient", "config not readable: " + e);
            userId = "";
        }
    }

    public String getUserId() {
        return userId;
    }
}
