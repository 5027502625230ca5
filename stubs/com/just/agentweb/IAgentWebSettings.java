// Stand-in for AgentWeb's com.just.agentweb.IAgentWebSettings: applies the settings to a WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
