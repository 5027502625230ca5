/*
 * Holds one team member's name, avatar, level and prize, all as strings with getters only.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

/** A member of the promoter's team. */
public class TeamMember {
    private String name;
    private String avatar;
    /**
     * This level is a String, unlike the int level in PromoterInfoBean, so it must be parsed
     * before the two are compared.
     */
    private String level;
    private String prize;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getPrize() {
        return prize;
    }
}
