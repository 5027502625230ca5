package com.garrotec.lyjy.ui.common.model;

/** An account of the user at one organisation, as log-in lists them. */
public class UserBean {
    private String account;
    private String identification;
    private String tenantId;
    private String code;
    private String orgName;

    public String getAccount() {
        return account;
    }

    public String getIdentification() {
        return identification;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getCode() {
        return code;
    }

    public String getOrgName() {
        return orgName;
    }
}
