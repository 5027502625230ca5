/*
 * Defines three shared log tag names and a set of logging methods, each taking a message and some
 * also a tag. Every method body is empty, so calls write nothing.
 */
package app.util;

public class LogUtils {
    public static String LOG_TAG = "ly_log";
    public static String NET_TAG = "ly_net";
    public static String IM_TAG = "ly_im";

    public static void logInfo(String msg) {

    }
    public static void logVerbose(String msg){

    }
    public static void logFlush(String msg){

    }

    public static void logWithTag(String tag, String msg) {

    }

    public static void logTagged(String tag, String msg) {

    }

    public static void logRaw(String msg) {

    }

    public static void logWarn(String msg) {

    }

    public static void logError(String msg) {

    }

    public static void logDebug(String msg) {

    }
}
