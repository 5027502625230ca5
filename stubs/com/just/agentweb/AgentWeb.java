// Stand-in for AgentWeb's com.just.agentweb.AgentWeb: a WebView with a progress line, built into a given parent.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AgentWeb {

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout container;
    private final PermissionInterceptor permissionInterceptor;
    /** Extra request headers by origin (scheme://host:port), sent with the pages loaded there. */
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(Builder b) {
        activity = b.activity;
        permissionInterceptor = b.permissionInterceptor;
        headers = b.headers;
        webView = new WebView(activity);
        container = new FrameLayout(activity);
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = null;
        if (b.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        IAgentWebSettings settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            AbsAgentWebSettings abs = (AbsAgentWebSettings) settings;
            // Bound first: a settings subclass reads the AgentWeb while it builds its downloader.
            abs.bindAgentWebSupport(this);
            abs.setDownloader(webView, new DefaultDownloadImpl(activity, webView, permissionInterceptor));
        }
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        chrome.setIndicator(indicator);
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(b.viewClient != null ? b.viewClient : new WebViewClient());
        b.parent.addView(container, b.layoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Kept for the call chain: the view is ready once built. */
    public AgentWeb ready() {
        // In this stub ready gives back the same AgentWeb, so go is called on it directly; in
        // AgentWeb, ready returns a separate PreAgentWeb, and go is a method of that.
        return this;
    }

    public AgentWeb go(String url) {
        getUrlLoader().loadUrl(url);
        return this;
    }

    /** Steps back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public void clearWebCache() {
        webView.clearCache(true);
        AgentWebConfig.clearDiskCache(activity);
    }

    private Map<String, String> headersFor(String url) {
        Map<String, String> h = headers.get(origin(url));
        return h != null ? h : Collections.emptyMap();
    }

    private static String origin(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    public class UrlLoader {

        public void loadUrl(String url) {
            webView.loadUrl(url, headersFor(url));
        }

        public void reload() {
            webView.reload();
        }
    }

    public class JsInterfaceHolder {

        /** Makes the object's @JavascriptInterface methods callable from the page as window.name. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                parent.removeView(container);
            }
            container.removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private IAgentWebSettings settings;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private PermissionInterceptor permissionInterceptor;
        private final Map<String, Map<String, String>> headers = new HashMap<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder additionalHttpHeader(String url, Map<String, String> extra) {
            if (extra != null) {
                headers.computeIfAbsent(origin(url), k -> new HashMap<>()).putAll(extra);
            }
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
