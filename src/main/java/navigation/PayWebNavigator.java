/*
 * Opens the in-app payment web page for an id by building its URL from the stored default domain
 * and passing both the id and the URL to CommonWebActivity.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;

import app.util.PrefsHelper;

public class PayWebNavigator {

    public static void openPayPage(Context context, String id) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("PARAM_ID", id);
        intent.putExtra("PARAM_CONTENT", buildPayUrl(id));
        context.startActivity(intent);
    }

    public static String buildPayUrl(String id) {
        String domain = PrefsHelper.getStringValue("DEFAULT_DOMAIN");
        // The id is appended as given. For a stored domain D and id 42 the result is D +
        // "/m/sub-school/pages/pay/index?isApp=1&id=42".
        return domain + "/m/sub-school/pages/pay/index?isApp=1&id=" + id;
    }
}
