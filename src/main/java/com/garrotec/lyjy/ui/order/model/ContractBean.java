/*
 * Holds one agreement tied to an order: its ids and name, the URLs of the blank and signed copies,
 * a signed flag, form items, and signer details. It is Serializable, so the whole object can be
 * put in a Bundle or Intent extra. The signer fields, realName through ziUrl, have setters but no
 * getters in this class.
 */
package com.garrotec.lyjy.ui.order.model;

import java.io.Serializable;
import java.util.List;

/** An agreement of an order: its blank and signed copies and the signer's details. */
public class ContractBean implements Serializable {
    /**
     * The only id with a setter, so a caller can attach the agreement to an order after loading
     * it.
     */
    private String orderId;
    private String agreementSignRecordId;
    private String agreementName;
    private String blankAgreementUrl;
    private String signedAgreementUrl;
    /**
     * Defaults to false; its accessor is getSigned rather than isSigned.
     */
    private boolean signed;
    private List<String> formItems;
    private String realName;
    private String idCard;
    private String phone;
    private String address;
    private String urgent;
    private String urgentPhone;
    private String ziUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAgreementSignRecordId() {
        return agreementSignRecordId;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public String getBlankAgreementUrl() {
        return blankAgreementUrl;
    }

    public String getSignedAgreementUrl() {
        return signedAgreementUrl;
    }

    /**
     * Together with setSigned, this lets a caller record a finished signing on this object. The
     * two setters are independent, so setting one leaves the other unchanged.
     */
    public void setSignedAgreementUrl(String signedAgreementUrl) {
        this.signedAgreementUrl = signedAgreementUrl;
    }

    public boolean getSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    /**
     * Returned as held, so it is null if never set. For serialization to succeed, the list must
     * itself be Serializable, as ArrayList is.
     */
    public List<String> getFormItems() {
        return formItems;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public void setZiUrl(String ziUrl) {
        this.ziUrl = ziUrl;
    }
}
