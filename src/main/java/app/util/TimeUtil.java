/*
 * Converts between epoch milliseconds, Date, Calendar and the app's date-time strings, and builds
 * display text for durations, countdowns and relative times. Most string parsing goes through the
 * shared static formatters, chiefly dateTimeFormat, while parseTimestamp and convertIsoToDateTime
 * create their own. Parsing helpers catch exceptions and fall back to 0, false, "", null or the
 * input text, and each method picks its own fallback. Countdown values are packed into
 * RemainDateBean with two-digit padding.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.garrotec.lyjy.ui.common.model.RemainDateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * All formatters parse and format in the device's default time zone and locale, except that
 * parseTimestamp reads a trailing Z as UTC.
 */
public class TimeUtil {

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    public static String getToday() {
        return dateFormat.format(new Date());
    }

    public static String formatChineseDate(long time) {
        Calendar now = Calendar.getInstance();
        Date d1 = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(d1);
        // Only the calendar year is compared, so a time in the current year drops the year from
        // the text.
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM月dd日").format(d1);
        } else {
            return new SimpleDateFormat("yyyy年MM月dd日").format(d1);
        }
    }

    public static String getYesterday() {
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        // Calendar.add rolls across month and year boundaries.
        date.add(Calendar.DAY_OF_YEAR, -1);
        Date date1 = date.getTime();
        return dateFormat.format(date1);
    }

    public static int secondsBetween(long date1, long date2) {
        try {
            // The result is date2 minus date1, truncated toward zero, so 5500 ms gives 5 and -5500
            // gives -5. A value outside int range makes Integer.valueOf throw, and the method then
            // returns 0.
            return Integer.valueOf("" + (date2 - date1) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int secondsBetweenStrings(String date1, String date2) {
        try {
            Date d1 = dateTimeFormat.parse(date1);
            Date d2 = dateTimeFormat.parse(date2);
            // The order here is d1 minus d2, the reverse of secondsBetween. Unparsable input
            // returns 0.
            return Integer.valueOf("" + (d1.getTime() - d2.getTime()) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 将秒数转换成分钟（向下取整）的String类型
     */
    public static String toMinutesText(long seconds) {
        if (seconds <= 0)
            return "0";
        // Integer division floors positive input, so 125 gives "2".
        long result = seconds / 60;

        return "" + result;
    }

    /**
     * 将秒数显示成 00:00 或 00:00:00 格式
     */
    public static String formatDuration(long seconds) {
        if (seconds <= 0)
            return "00:00:00";
        String durationStr = "";
        long minute = seconds / 60;
        // Under an hour the text has two fields, so 125 gives 02:05. From an hour on it has three:
        // 3725 gives minute 62, which becomes hour 1, minute 2, second 5, so 01:02:05. Zero or
        // negative input still gives three fields.
        if (minute < 60) {
            long second = seconds % 60;

            durationStr = padTwoDigits(minute) + ":" + padTwoDigits(second);
        } else {
            long hour = minute / 60;
            minute = minute % 60;
            long second = seconds - hour * 3600 - minute * 60;
            durationStr = padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
        return durationStr;
    }

    public static String padTwoDigits(long digits) {
        String digitsStr;
        // Only 0 to 9 get a leading zero. 100 stays "100" and negatives are not padded.
        if (digits >= 0 && digits < 10) {
            digitsStr = "0" + digits;
        } else {
            digitsStr = digits + "";
        }
        return digitsStr;
    }

    public static String getChineseWeekday(Calendar c) {
        try {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one maps Sunday
            // to 0.
            switch (c.get(Calendar.DAY_OF_WEEK) - 1) {
                case 0:
                    return "日";
                case 1:
                    return "一";
                case 2:
                    return "二";
                case 3:
                    return "三";
                case 4:
                    return "四";
                case 5:
                    return "五";
                case 6:
                    return "六";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isAfter(String time1, String time2) {
        try {
            Date d1 = dateTimeFormat.parse(time1);
            Date d2 = dateTimeFormat.parse(time2);
            // Equal times return false, and so does a parse failure; isBefore behaves the same
            // way.
            if (d1.after(d2))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBefore(String time1, String time2) {
        try {
            Date d1 = dateTimeFormat.parse(time1);
            Date d2 = dateTimeFormat.parse(time2);
            if (d1.before(d2))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否是过去的时间
     */
    public static boolean isPast(String time) {
        try {
            Date d = dateTimeFormat.parse(time);
            if (d.before(new Date()))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 格式化分钟和秒，输出如 12:45
     */
    public static String formatMinuteSecond(double totalSeconds) {
        if (totalSeconds <= 0)
            return "00:00";

        // Fractional seconds are truncated and minutes are not capped at 59, so 754.9 gives 12:34
        // and 6000 gives 100:00.
        long minute = (long) (totalSeconds / 60);
        long second = (long) (totalSeconds - minute * 60);

        String s1 = minute >= 10 ? minute + "" : "0" + minute;
        String s2 = second >= 10 ? second + "" : "0" + second;

        return s1 + ":" + s2;
    }

    public static String formatRelativeTime(long time) {
        long now = System.currentTimeMillis() / 1000;

        // time is in milliseconds and period in seconds. A future time makes period negative and
        // falls through to 刚刚. For example, 150 s ago gives 2分钟前, and 2 hours ago shows 今天 HH:mm
        // only while the date is still today.
        long period = now - time / 1000;
        if (period > 60 * 60 * 24) { // 大于一天，展示日期
            return formatDateTimeMinute(time);
        } else if (period > 60 * 60) { // 大于一小时，展示时间
            return formatDate(time).equals(getToday()) ? "今天 " + formatTime(time) : formatDateTimeMinute(time);
        } else if (period > 60) { // 大于一分钟，展示分钟数
            return (period / 60) + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * 将包含T的日期字符串转成标准格式
     */
    public static String formatIsoDateTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            if (date.contains("T")) {
                String[] strArr;
                if (date.contains(".")) {
                    // Text after the first dot is dropped before splitting on T, which removes
                    // fractional seconds and a zone suffix. Without a dot, any suffix after the
                    // seconds stays. If nothing follows T, the index throws and the input is
                    // returned unchanged.
                    strArr = date.split("\\.")[0].split("T"); // 去除小数点和毫秒数
                } else {
                    strArr = date.split("T");
                }
                date = strArr[0] + " " + strArr[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDate(long time) {
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is passed
        // straight through.
        return dateFormat.format(time);
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    public static String formatDateTimeMinute(long time) {
        Date date = new Date(time);
        return dateMinuteFormat.format(date);
    }

    public static String formatDateTimeMinute(Date date) {
        return dateMinuteFormat.format(date);
    }

    public static String formatTime(long time) {
        Date date = new Date(time);
        return timeFormat.format(date);
    }

    public static String convertIsoToDateTime(String isoTime) {
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // parse reads from the start and ignores trailing text, so fractional seconds or a Z
            // after the seconds are skipped. The pattern has no zone, so the result is in local
            // time.
            Date date = dateFormat1.parse(isoTime);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return dateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDateTime(long time) {
        return dateTimeFormat.format(time);
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }

    /**
     * Holds one day entry produced by getLastWeekDays.
     */
    public static class DayItem {
        public DayItem(String date, String weekday, String label, boolean today) {
            this.date = date;
            this.weekday = weekday;
            this.label = label;
            this.today = today;
        }

        public String date; // 格式：2018-01-01
        public String weekday; // 一，二，三，四，五，六，日
        public String label; // 标签：两位数的日期，当天为“今”
        public boolean today;
    }

    public static List<DayItem> getLastWeekDays() {
        List<DayItem> dayList = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar c = Calendar.getInstance();
            // Setting DAY_OF_MONTH below 1 relies on the lenient Calendar rolling back into the
            // previous month. The loop counts down from 6, so the list runs oldest first and ends
            // with today.
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - i);
            int day = c.get(Calendar.DAY_OF_MONTH);

            String label = day > 9 ? "" + day : "0" + day;
            if (i == 0) {
                label = "今"; // 今天
            }

            DayItem item = new DayItem(dateFormat.format(c.getTime()), getChineseWeekday(c), label, i == 0 ? true : false);
            dayList.add(item);
        }
        return dayList;
    }

    /**
     * 组合日期和小时属性
     */
    public static String buildHourKey(String date) {
        // Expects a space between date and time, and the hour is the text before the first colon
        // after it, so date D with time 09:30:00 gives D_09. Without a space, the [1] index
        // throws.
        return date.split(" ")[0] + "_" + date.split(" ")[1].split(":")[0];
    }

    public static long secondsUntil(long time) {
        // Positive for future times and negative once time has passed.
        return (time - System.currentTimeMillis()) / 1000;
    }

    public static long secondsUntilString(String time) {
        if (TextUtils.isEmpty(time))
            return 0;

        // An unparsable string parses to 0, so the result is then negative.
        long date = parseTimestamp(time);
        return (date - System.currentTimeMillis()) / 1000;
    }

    public static RemainDateBean toRemainDateBean(long seconds) {
        if (seconds <= 0) {
            return null;
        }
        RemainDateBean remainDateBean = new RemainDateBean();

        // Splits the input into days, hours, minutes and seconds, so 90061 gives 1 day, 1 hour, 1
        // minute and 1 second, stored as 1, 01, 01, 01. Days are not padded, and zero or negative
        // input returns null.
        long day = seconds / (24 * 3600);
        long hour = seconds / 3600 - day * 24;
        long minute = seconds / 60 - day * 24 * 60 - hour * 60;
        long second = seconds - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;

        remainDateBean.setDay("" + day);
        if (hour >= 10) {
            remainDateBean.setHour("" + hour);
        } else {
            remainDateBean.setHour("0" + hour);
        }
        if (minute >= 10) {
            remainDateBean.setMinute("" + minute);
        } else {
            remainDateBean.setMinute("0" + minute);
        }
        if (second >= 10) {
            remainDateBean.setSecond("" + second);
        } else {
            remainDateBean.setSecond("0" + second);
        }
        return remainDateBean;
    }

    public static RemainDateBean toRemainMinuteSecond(int seconds) {
        RemainDateBean remainDateBean = new RemainDateBean();
        // Unlike toRemainDateBean, zero or negative input returns an empty bean instead of null.
        // Minutes are not capped, so 3725 gives 62 and 05.
        if (seconds <= 0) {
            return remainDateBean;
        }
        long minute = seconds / 60;
        long second = seconds - 60 * minute;
        if (minute >= 10) {
            remainDateBean.setMinute("" + minute);
        } else {
            remainDateBean.setMinute("0" + minute);
        }
        if (second >= 10) {
            remainDateBean.setSecond("" + second);
        } else {
            remainDateBean.setSecond("0" + second);
        }
        return remainDateBean;
    }

    public static String formatMinuteSecondText(int seconds) {
        if (seconds <= 0) {
            return "0分0秒";
        }
        long minute = seconds / 60;
        long second = seconds - 60 * minute;
        // No padding is added, so 125 gives 2分5秒.
        return minute + "分" + second + "秒";
    }

    @SuppressLint("SimpleDateFormat")
    public static long parseTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        long timestamp = 0;
        try {
            // Any string containing T must match the millisecond pattern with a literal Z. Missing
            // milliseconds fail to parse, and the method logs and returns 0.
            if (time.contains("T")) {
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                timestamp = isoFormat.parse(time).getTime();
            } else {
                // Without T, the text is read as local time.
                timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo("getTimestamp>>" + e.getMessage());
        }
        return timestamp;
    }

    public static String formatDayLabel(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // T becomes a space so dateTimeFormat can read ISO strings, and parse ignores any trailing
        // fraction or zone text.
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        String time = date;
        try {
            Date d = dateTimeFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // The same calendar day as now gives 今天; otherwise the text is an unpadded month and
            // day such as 3月7日. A parse failure returns the text after the T replacement.
            if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ) {
                return "今天";
            }
            time = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        } catch (Exception e) {
        }
        return time;
    }

    public static String formatHourMinute(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        String time = date;
        try {
            Date d = dateTimeFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // The hour is not padded but the minute is, giving 9:05 rather than 09:05.
            if (minute < 10) {
                time = hour + ":" + "0" + minute;
            } else {
                time = hour + ":" + minute;
            }
        } catch (Exception e) {
        }
        return time;
    }

    public static String formatMonthDay(String date) {
        try {
            Date d = dateTimeFormat.parse(date);

            // Deprecated Date getters give the local month, 0-based and hence +1, and the day
            // without padding, so month 3 day 7 gives 3-7. A parse failure returns the input.
            return (d.getMonth() + 1) + "-" + d.getDate();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static double toRoundedMinutes(int seconds) {
        double minute = seconds * 1.0 / 60;
        // 125 seconds is 2.083 minutes, which gives 2.1. Negative seconds give 0 through
        // roundOneDecimal.
        return TextUtil.roundOneDecimal(minute); // 四舍五入保留1位小数
    }
}
