/*
 * Static helpers that keep no state between calls. Display size and dp/px conversion read the
 * given context's display metrics, while isValidScreen reads the system-wide metrics. Version,
 * name and package checks go through the PackageManager, copyToClipboard puts a TextView's text on
 * the clipboard and shows a toast, and prepareStorage makes the folders FileStorage names for the
 * application instance.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.garrotec.lyjy.App;
import com.garrotec.lyjy.BuildConfig;

import java.io.File;

/**
 * Screen sizes, unit conversion and a few facts about the installed app.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive sizes: 3 dp at
        // density 2.75 is 8.25, plus 0.5 is 8.75, cast to 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // The same rounding the other way: 33 px at density 2.75 is 12.0, plus 0.5, cast to 12.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sizes given in dp in layout attributes, turned into pixels.
     */
    public static int toPixels(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * False on a display that reports no size, where nothing the app lays out could show.
     */
    public static boolean isValidScreen() {
        // Resources.getSystem gives the system's metrics, so no context is needed; both sides must
        // be above zero.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels > 0 && metrics.heightPixels > 0;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the build-time version name is returned instead.
            return BuildConfig.VERSION_NAME;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is taken as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(Context context, TextView view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", view.getText()));
        ToastUtils.showToast(context, "已复制");
    }

    /**
     * Creates the download and image folders that downloads write into.
     */
    public static void prepareStorage() {
        new File(FileStorage.getDownloadsDir(App.getInstance())).mkdirs();
        new File(FileStorage.getPicturesDir(App.getInstance())).mkdirs();
    }
}
