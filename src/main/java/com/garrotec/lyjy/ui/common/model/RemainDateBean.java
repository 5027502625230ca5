/*
 * Holds the days, hours, minutes and seconds of a countdown as display strings, each set
 * separately by whoever splits up the remaining time.
 */
package com.garrotec.lyjy.ui.common.model;

/** A remaining time split into two-digit parts for display. */
public class RemainDateBean {
    /**
     * day has a setter but no getter, so only the hour, minute and second parts can be read back.
     */
    private String day;
    private String hour;
    private String minute;
    private String second;

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
