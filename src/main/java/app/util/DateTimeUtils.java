/*
 * Converts server timestamps made of a day part, a T and a time part into epoch milliseconds and
 * into display text. It also derives a live session's button label from the session's start and
 * end times.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTimeUtils {
    /**
     * Keeps the text before T as the day and the first five characters after T as hours and
     * minutes, so seconds and any suffix are dropped. The result is read in the device's default
     * time zone, and a parse failure returns null.
     */
    public static Long parseDateTimeMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String t = time.split("T")[1].substring(0, 5);
        String d = time.split("T")[0] + " " + t;
        Long longTime = null;
        try {
            longTime = simpleDateFormat.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * Example: begin 08:00 and end 09:00 today, now 08:30, gives the enter-live label. At 07:00 it
     * gives booked or book, depending on isOrder. After 09:00 it gives uploading without a
     * recording URL and replay with one. If now equals begin or end exactly, no branch matches and
     * an empty string is returned.
     */
    public static String getLiveStatus(String beginTime, String endTime, String recUrl, boolean isOrder) {
        long now = System.currentTimeMillis();
        long begin = parseStartMillis(beginTime);
        long end = parseDateTimeMillis(endTime);
        if (begin < now && now < end) {
            return "进入直播";
        } else if (now < begin) {
            return isOrder ? "已预约" : "预约";
        } else if (end < now && TextUtils.isEmpty(recUrl)) {
            return "上传中";
        } else if (end < now && !TextUtils.isEmpty(recUrl)) {
            return "回放";
        }
        return "";
    }

    /**
     * Only the begin time's day is shown. A begin ending T08:00:00 and an end ending T09:30:00
     * give that day followed by 08:00-09:30.
     */
    public static String formatTimeRange(String beginTime, String endTime) {
        String bt = beginTime.split("T")[1].substring(0, 5);
        String et = endTime.split("T")[1].substring(0, 5);
        return beginTime.split("T")[0] + " " + bt + "-" + et;
    }

    /**
     * Parses the same way as parseDateTimeMillis; getLiveStatus uses it for the start time.
     */
    public static Long parseStartMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String t = time.split("T")[1].substring(0, 5);
        String d = time.split("T")[0] + " " + t;
        Long longTime = null;
        try {
            longTime = simpleDateFormat.parse(d).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }
}
