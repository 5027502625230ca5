/*
 * Loads the URL from the PARAM_CONTENT extra in an AgentWeb view and sends identity and auth
 * headers with it. Every navigation is intercepted and routed through handleUrl, which picks the
 * headers or hands the link to an external app. When PARAM_ID is set, each onResume asks the
 * server for that payment's status; a result of 1 posts PAY_SUCCESS and closes the page. Receiving
 * a PAY_SUCCESS event reloads the page. The back arrow and the back key move back in web history
 * before they finish the activity.
 */
package com.garrotec.lyjy.ui.common.activity;

import app.util.view.ClickUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import event.EventMessage;
import event.EventType;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.garrotec.lyjy.App;
import com.garrotec.lyjy.R;
import com.garrotec.lyjy.api.HttpResult;
import com.garrotec.lyjy.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.api.repository.ApiClient;

import app.binding.ActivityCommonWebBinding;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.UserSession;

import app.base.adapter.JsPosterBridge;

import base.HttpObserver;

public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding> {
    /**
     * The start URL; isSameHost compares hosts against it to decide whether auth headers are sent.
     */
    public String url = "";

    public AgentWeb agentWeb;
    /**
     * Built in initData and reused for every same-host or scheme-less navigation.
     */
    public Map<String, String> headers;
    /**
     * Payment id used for status polling in onResume; when it is empty, no polling happens.
     */
    public String paramId = "";
    //region 点击事件相关

    private void onBackClick(View view) {
        // AgentWeb.back() returns false when there is no history left, and only then does the page
        // close.
        if (!agentWeb.back()) {
            finish();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    //endregion

    public void handleUrl(WebView view, Uri uri) {

        LogUtils.logInfo("uri>>" + uri.toString());

        if (uri.getScheme() != null) {
            LogUtils.logInfo(uri.getScheme() + ',' + uri.getAuthority());
            if (uri.getScheme().equals("app") && uri.getAuthority().equals("request")) {
                // Query parameters are collected into a local map; duplicate names keep only their
                // first value, because getQueryParameter returns the first one.
                Map<String, String> arguments = new HashMap<>();
                //解析参数
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String parameterName : queryParameterNames) {
                    String parameterValue = uri.getQueryParameter(parameterName);
                    arguments.put(parameterName, parameterValue);
                }

            } else if (uri.getScheme().startsWith("alipay") || uri.getScheme().startsWith("weixin")) {

                try {
                    // The URI is handed to the system. If no app handles it, the exception is
                    // caught and the page stays where it is.
                    Intent thirdpayintent = new Intent("android.intent.action.VIEW", uri);
                    startActivity(thirdpayintent);
                } catch (Exception e) {

                }
            } else if ("wx.tenpay.com".equals(uri.getAuthority())) {

                Map<String, String> payHeaders = new HashMap<>();
                // The payment host gets only a Referer taken from the DEFAULT_DOMAIN preference,
                // never the auth headers.
                payHeaders.put("Referer", PrefsHelper.getStringValue("DEFAULT_DOMAIN"));
                view.loadUrl(uri.toString(), payHeaders);
            } else if (isSameHost(uri)) {
                // Only pages on the start URL's host receive the Authorization and device headers;
                // other hosts load with none.
                view.loadUrl(uri.toString(), headers);
            } else {
                view.loadUrl(uri.toString());
            }

        } else {
            view.loadUrl(uri.toString(), headers);
        }
    }

    private boolean isSameHost(Uri uri) {
        return url != null && uri.getHost() != null && uri.getHost().equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void handleEventMsg(EventMessage msg) {
        super.handleEventMsg(msg);
        // Reloads the page so it reflects a payment confirmed elsewhere.
        if (msg.type == EventType.PAY_SUCCESS) {
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void initViewBinding() {
        vb = ActivityCommonWebBinding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        // Debounced so that rapid taps do not trigger back or close several times.
        ClickUtils.onClickDebounced(vb.ivBack, this::onBackClick);
        ClickUtils.onClickDebounced(vb.ivClose, this::onCloseClick);
    }

    @Override
    public void initView() {
        // Turns on hardware acceleration for this window, which the WebView draws in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        paramId = intent.getStringExtra("PARAM_ID");
        url = intent.getStringExtra("PARAM_CONTENT");
        LogUtils.logInfo("url>>" + url);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL itself, so every
                // navigation goes through handleUrl, including the null-request case, where
                // nothing loads.
                if (request != null && request.getUrl() != null) {
                    handleUrl(view, request.getUrl());
                }
                return true;
            }
        };
        headers = new HashMap<>();
        headers.put("AppID", "1");
        headers.put("Domain", UserSession.getTenantId());
        // Token, tenant and device id are read once here, so values that change later are not
        // picked up until the activity is recreated.
        headers.put("Authorization", "bearer " + UserSession.getAccessToken());
        headers.put("Version", ScreenUtils.getVersionName());
        // "1" once App.initialized is true, otherwise "0".
        headers.put("Common", App.initialized ? "1" : "0");
        headers.put("DeviceId", UserSession.getGrantedKey());

        // additionalHttpHeader ties the headers to the start URL for AgentWeb's own loads;
        // shouldOverrideUrlLoading adds them itself for later navigations.
        agentWeb = AgentWeb.with(this).setAgentWebParent(vb.llContent, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.color_DDDDDD))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .additionalHttpHeader(url, headers)
                .createAgentWeb().ready().go(url);

        // Exposes JsPosterBridge to page scripts under the name "android".
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsPosterBridge(agentWeb, mContext));
    }

    @Override
    public void onPause() {
        // The web view's lifecycle follows the activity's, so page timers and media pause and
        // resume with it.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // Polls on every resume, so returning from an external payment app checks the status
        // again. Results other than 1 leave the page open.
        if (!TextUtils.isEmpty(paramId)) {
            ApiClient.getInstance().queryPayStatus(paramId).subscribe(new HttpObserver<HttpResult<Integer>>(disposables) {
                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showToast(mContext, msg);
                }

                @Override
                public void onSuccess(HttpResult<Integer> retBean) {

                    if (retBean.result != null && retBean.result == 1) {
                        App.postEventWrapped(EventType.PAY_SUCCESS);
                        finish();
                    }

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The web cache is cleared before the web view is destroyed.
        agentWeb.clearWebCache();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first; when it consumes the key, nothing below runs.
        if (agentWeb.handleKeyEvent(keyCode, event))
            return true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back moves through web history; when there is none, the activity finishes and the
            // key is passed to super as well.
            if (agentWeb.back()) {
                return true;
            } else {
                finish();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Produces {"deviceType":1,"token":...,"tenantId":...}. A null token or tenant id drops that
     * key, because JSONObject.put with a null value removes the mapping. If building the object
     * throws, the result is "".
     */
    public String buildRequestJson() {
        String json = "";
        try {
            JSONObject jsName = new JSONObject();
            jsName.put("deviceType", 1);
            jsName.put("token", UserSession.getAccessToken());
            jsName.put("tenantId", UserSession.getTenantId());
            json = jsName.toString();
        } catch (Exception ex) {

        }
        return json;
    }


}
