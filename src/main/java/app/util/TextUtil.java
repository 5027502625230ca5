/*
 * Holds stateless string helpers that turn an OkHttp request body into text, strip or detect HTML
 * markup, pull out the first image source, round and format numbers, check phone prefixes and a
 * sale switch, and build a TextView's clickable agreement line. No method keeps state between
 * calls, and the sale check reads App, UserSession and PrefsHelper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ketang99.qsx.R;
import com.garrotec.lyjy.App;

import app.content.AgreementSpan;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.RequestBody;

import okio.Buffer;

public class TextUtil {

    public static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            // A null body yields "", and an IOException during writeTo yields the fixed string
            // "did not work".
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 清理掉html标签
     */
    public static String cleanHtml(String html, boolean clearP) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String source = html;
        try {
            // Each replaceAll takes a regex, so "\\r", "\\n" and "\\t" match the control
            // characters themselves.
            html = html.replaceAll("<br/>", "");
            html = html.replaceAll("<br />", "");
            html = html.replaceAll("&nbsp; &nbsp;", "");
            html = html.replaceAll("\\r", "");
            html = html.replaceAll("\\n", "");
            html = html.replaceAll("\\t", "");
            // Empty paragraph pairs are removed before the optional tag strip, so with clearP
            // false only non-empty paragraphs keep their tags.
            html = html.replaceAll("<p></p>", "");
            if (clearP) {
                html = html.replaceAll("<p>", "");
                html = html.replaceAll("</p>", "");
            }
            return html;
        } catch (Exception e) {
            // On any exception the untouched input is returned, not a partly cleaned one.
            return source;
        }
    }

    public static String getFirstImageUrl(String content) {
        if (TextUtils.isEmpty(content))
            return "";
        if (content.contains("<img")) {
            try {
                // Skips the 10 characters of the opening img src quote and keeps the text up to
                // the next double quote. Only a value starting with http is returned; anything
                // else, including an exception, gives "".
                String tmp = content.substring(content.indexOf("<img src=\"") + 10);
                tmp = tmp.substring(0, tmp.indexOf("\""));
                if (!TextUtils.isEmpty(tmp) && tmp.startsWith("http"))
                    return tmp;

            } catch (Exception e) {
            }
        }
        return "";
    }

    public static double roundOneDecimal(double value) {
        if (value < 0)
            return 0;
        // new BigDecimal(double) keeps the exact binary value before HALF_UP rounding, so 2.25
        // becomes 2.3 and 1.04 becomes 1.0. Negative input returns 0 without rounding.
        BigDecimal bd = new BigDecimal(value);
        BigDecimal bd1 = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd1.doubleValue();
    }

    /**
     * 是否包含html标签
     */
    public static boolean containsHtml(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // These are plain substring tests, so "<a" also matches any tag that starts with a, such
        // as <abbr.
        if (content.contains("<html")
                || content.contains("<body")
                || content.contains("<div")
                || content.contains("<p")
                || content.contains("<span")
                || content.contains("<img")
                || content.contains("<a")
                || content.contains("<br")
                || content.contains("&nbsp")
        ) {
            return true;
        }
        return false;
    }

    /**
     * 判断单卖课是否关闭，根据开关缓存和是否登录判断
     */
    public static boolean isSingleCourseSaleDisabled() {
        // Disabled when the app is initialized and no access token is stored, or whenever the
        // cached disableSaleSingleCourse flag is true.
        return (App.initialized && TextUtils.isEmpty(UserSession.getAccessToken())) || PrefsHelper.getBooleanValue("disableSaleSingleCourse");
    }


    /**
     * 判断是否为手机号段
     * @param phoneNumber 待判断的电话号码
     */
    public static boolean isChinaMobileNumber(String phoneNumber) {
        // Only the length and the two-digit prefix are checked; the other characters are not
        // verified to be digits.
        if (phoneNumber.length()!=11) {
            return false;
        }
        if(phoneNumber.startsWith("13")||phoneNumber.startsWith("15")||
                phoneNumber.startsWith("16")||phoneNumber.startsWith("17") ||
                phoneNumber.startsWith("18")||phoneNumber.startsWith("19") ) {
            return true;
        }
        return false;
    }

    /**
     * 数字格式化
     * 如果有小数则原样显示
     * 如果是整数，则显示整型
     */
    @SuppressLint("DefaultLocale")
    public static String formatNumber(double number) {
        if (number < 0) {
            return "0";
        }

        // 判断是否为整数
        if (number == (long) number) {
            // A whole value prints without decimals, so 3.0 gives "3". A fractional value uses
            // Double's text, so 3.5 gives "3.5". Negatives give "0".
            return String.format("%d", (long) number);
        } else {
            return String.format("%s", number);
        }
    }

    public static void setAgreementText(TextView textView) {
        Context context = textView.getContext();
        int color = context.getResources().getColor(R.color.color_FF634A);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The text runs as the fixed prefix with the app name, the colored 用户协议 span, 和, then the
        // colored 隐私政策 span. Each span carries a color and an AgreementSpan built with 2 or 3
        // respectively.
        spanBuilder.append("已阅读并同意" + ScreenUtils.getAppName(App.getInstance()));
        SpannableString span1 = new SpannableString("用户协议");
        span1.setSpan(new ForegroundColorSpan(color), 0, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new AgreementSpan(context, 2), 0, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(span1);
        spanBuilder.append("和");
        SpannableString span2 = new SpannableString("隐私政策");
        span2.setSpan(new ForegroundColorSpan(color), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span2.setSpan(new AgreementSpan(context, 3), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(span2);
        textView.setText(spanBuilder);

        // LinkMovementMethod routes touches to clickable spans in the text, and the transparent
        // highlight color hides the tint shown on press.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
