package com.garrotec.lyjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows an HTML fragment from the backend (course and news details) fitted to the screen width:
 * images shrink to the width and long words wrap.
 */
public class HtmlFormWebView extends WebView {

    public static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
            + "</head><body>";
    public static final String TAIL = "</body></html>";

    public HtmlFormWebView(@NonNull Context context) {
        this(context, null);
    }

    public HtmlFormWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /** A null fragment shows an empty page. */
    public void setHtml(String html) {
        loadDataWithBaseURL(null, HEAD + (html == null ? "" : html) + TAIL, "text/html", "utf-8", null);
    }
}
