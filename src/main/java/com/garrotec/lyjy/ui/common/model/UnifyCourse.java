/*
 * Holds one read-only row that fits every course type. Shared fields such as the id, name, price
 * and teachers sit beside live times, nearTime, validity and flags. Every time and validity value
 * is an unparsed string, and the type number tells a screen which fields to show.
 */
package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** A course of any type in the unified course list (1 video, 2 live, 5 class, 6 combo). */
public class UnifyCourse {
    private String id;
    private String adminBaseResourceId;
    private String name;
    /**
     * This is an int here, while LiveDetailsBean.BaseResource and SystemBean keep the resource
     * type as a string, so comparing across them needs a conversion.
     */
    private int resourceTypeEnum;
    private double cPrice;
    private String validity;
    private String flags;
    private int count;
    private String liveBeginTime;
    private String liveEndTime;
    private String nearTime;
    private List<Teacher> teachers;

    public String getId() {
        return id;
    }

    public String getAdminBaseResourceId() {
        return adminBaseResourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceTypeEnum() {
        return resourceTypeEnum;
    }

    public double getcPrice() {
        return cPrice;
    }

    public String getValidity() {
        return validity;
    }

    public String getFlags() {
        return flags;
    }

    public int getCount() {
        return count;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public String getNearTime() {
        return nearTime;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }
}
