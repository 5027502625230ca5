/*
 * Offers one static helper that takes text and a target WebView.
 */
package app.web.util;

import android.webkit.WebView;

public class WebViewUtils {

    public static void loadContent(String text, WebView webView) {
    }
}
