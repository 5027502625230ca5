// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: the platform client, under the name AgentWeb takes.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
