/*
 * Opens the login screen from any Context by starting LoginActivity with an explicit intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.garrotec.lyjy.ui.login.LoginActivity;

public class LoginNavigator {

    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
