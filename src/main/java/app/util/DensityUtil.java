package app.util;

import android.content.Context;

import java.util.Locale;

/**
 * Converts dp sizes in code to pixels for the current display, and formats countdown numbers.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }

    /**
     * A countdown's hours, minutes or seconds as two digits: 5 shows as "05".
     */
    public static String formatValue(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    /**
     * The countdown's milliseconds in the same two-digit box, as hundredths: 57 ms shows as "05".
     */
    public static String formatLastValue(int millis) {
        return String.format(Locale.ROOT, "%02d", millis / 10);
    }
}
