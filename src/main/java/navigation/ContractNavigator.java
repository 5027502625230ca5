/*
 * Opens a contract screen: a signed contract that has a signed-agreement URL is shown as a web
 * document, and any other contract goes to the contract screen. The signed flag and URL are logged
 * first, and item must be non-null because it is read before any check.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrotec.lyjy.ui.common.OfficeWebActivity;
import com.garrotec.lyjy.ui.order.ContractActivity;
import com.garrotec.lyjy.ui.order.model.ContractBean;

import app.util.LogUtils;

public class ContractNavigator {

    public static void openContract(Context context, ContractBean item) {
        LogUtils.logInfo(item.getSigned() + "," + item.getSignedAgreementUrl());
        // Both conditions must hold. A signed contract with an empty or null URL still falls
        // through to ContractActivity.
        if (item.getSigned() && !TextUtils.isEmpty(item.getSignedAgreementUrl())) {
            Intent intent = new Intent(context, OfficeWebActivity.class);
            intent.putExtra("PARAM_TITLE", item.getAgreementName());
            intent.putExtra("PARAM_CONTENT", item.getSignedAgreementUrl());
            intent.putExtra("PARAM_BOOLEAN", true);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ContractActivity.class);
            // The whole bean travels as the extra, so ContractBean has to be Serializable or
            // Parcelable for this putExtra overload to compile.
            intent.putExtra("PARAM_CONTENT", item);
            context.startActivity(intent);
        }
    }
}
