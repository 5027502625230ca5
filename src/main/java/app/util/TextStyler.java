/*
 * Styles TextView text in place, either with a vertical two-color shader on the text paint or by
 * highlighting every literal match in the theme color through Html.fromHtml.
 */
package app.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.widget.TextView;

public class TextStyler {
    /**
     * highlightText puts this color into its font tags, so changing it affects only later calls.
     */
    public static String themeColor = "#0fc264";

    /**
     * 文字渐变色
     */
    public static void setGradientColor(TextView textView, String color1, String color2) {
        // The gradient spans from y 0 to one text-size height, and CLAMP extends color2 beyond
        // that height.
        LinearGradient gradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor(color1), Color.parseColor(color2), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient); // 设置渐变色
        textView.invalidate();
    }

    /**
     * 高亮指定的文字
     */
    public static void highlightText(String text, String source, TextView textView) {
        // text is matched literally, and every occurrence is wrapped. Html.fromHtml then renders the font
        // tags.
        source = source.replace(text, "<font color='" + themeColor + "'>" + text + "</font>");
        textView.setText(Html.fromHtml(source));
    }
}
