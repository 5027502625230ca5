/*
 * Clickable text span that opens one of three legal documents when tapped, picked by the action
 * code given to the constructor, and drawn without an underline.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.ui.common.activity.CommonWebActivity;

import app.util.UserSession;

/**
 * 说明：用户协议，服务条款，隐私政策
 */
public class AgreementSpan extends ClickableSpan {
    public Context context;
    public int action;

    public AgreementSpan(Context context,int action) {
        this.context = context;
        this.action=action;
    }

    @Override
    public void onClick(View widget) {

        // Action 1 opens the terms of service in CommonWebActivity with a string resource as
        // content, 2 the user agreement, 3 the privacy policy; any other code does nothing.
        switch (action){
            case 3:
                UserSession.openPrivacyPolicy(context);
                break;
            case 2:
                UserSession.openUserAgreement(context);
                break;
            case 1:
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("PARAM_CONTENT",context.getString(R.string.mobile_terms_of_service));
                context.startActivity(intent);
                break;
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Since super is not called, ClickableSpan's default styling is skipped, so the text keeps
        // the paint's own colour instead of the link colour.
        ds.setUnderlineText(false);
    }
}
