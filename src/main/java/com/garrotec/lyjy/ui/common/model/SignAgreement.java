package com.garrotec.lyjy.ui.common.model;

import java.util.List;

/** Orders whose agreement the user still has to sign; force blocks the app until signed. */
public class SignAgreement {
    private boolean hasAgreement;
    private boolean force;
    private List<String> orderIds;

    public boolean hasAgreement() {
        return hasAgreement;
    }

    public boolean isForce() {
        return force;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }
}
