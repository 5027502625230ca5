/*
 * Holds the organisation's settings as read-only values: description and contact strings, two QR
 * code images, a watermark, site name and default domain, two agreements, and six boolean switches
 * that turn app behaviour on or off. There are no setters, so screens read everything as it was
 * parsed.
 */
package com.garrotec.lyjy.ui.common.model;

/** The organisation's contact details, QR codes, watermark, agreements and switches. */
public class ThirdOrganization {
    private String appDescribe;
    private String mobile;
    /**
     * This is a second number alongside mobile; nothing here says which one to prefer when both
     * are set.
     */
    private String spareMobile;
    private String qq;
    private String wechat;
    private String qrCodeOffAcount;
    private String qrCodeSer;
    private String waterMark;
    private String siteName;
    private String defaultDomain;
    private String privacyAgreement;
    private String userAgreement;
    /**
     * Each of the six switches is a primitive boolean, so a switch left unfilled reads as false. A
     * switch named enable... and one named disable... therefore lean opposite ways when they are
     * absent.
     */
    private boolean onlyShowSelfMessage;
    private boolean limitDataDownload;
    private boolean enablePayWhenHasNoSignAgreement;
    private boolean appNavbarShowMyCourse;
    private boolean allowCustomerProfilePhoto;
    private boolean disableSaleSingleCourse;

    public String getAppDescribe() {
        return appDescribe;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSpareMobile() {
        return spareMobile;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQrCodeOffAcount() {
        return qrCodeOffAcount;
    }

    public String getQrCodeSer() {
        return qrCodeSer;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public boolean isOnlyShowSelfMessage() {
        return onlyShowSelfMessage;
    }

    public boolean isLimitDataDownload() {
        return limitDataDownload;
    }

    public boolean isEnablePayWhenHasNoSignAgreement() {
        return enablePayWhenHasNoSignAgreement;
    }

    public boolean isAppNavbarShowMyCourse() {
        return appNavbarShowMyCourse;
    }

    public boolean isAllowCustomerProfilePhoto() {
        return allowCustomerProfilePhoto;
    }

    public boolean isDisableSaleSingleCourse() {
        return disableSaleSingleCourse;
    }
}
