/*
 * Carries one order with its lines and agreements, and is Serializable so it can travel whole in
 * an Intent extra or Bundle. Getters only; the two lists are handed out as stored, so a caller
 * that edits them edits the bean.
 */
package com.garrotec.lyjy.ui.main.mine.model;

import com.garrotec.lyjy.ui.order.model.ContractBean;

import java.io.Serializable;
import java.util.List;

/** An order with its lines and the agreements to sign for it. */
public class OrderBean implements Serializable {
    private String id;
    private String referenceNo;
    private String creationTime;
    // 0 unpaid, 1 paid
    private int paymentStatus;
    /**
     * amount and realAmount are kept apart as given; nothing here derives one from the other.
     */
    private double amount;
    private double realAmount;
    private boolean hasAgreement;
    /**
     * Serializing an order also serializes each ContractBean here, so that class must be
     * Serializable or writing a non-empty list fails.
     */
    private List<ContractBean> agreements;
    private List<OrderLine> orderLine;

    public String getId() {
        return id;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public double getAmount() {
        return amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public boolean isHasAgreement() {
        return hasAgreement;
    }

    public List<ContractBean> getAgreements() {
        return agreements;
    }

    public List<OrderLine> getOrderLine() {
        return orderLine;
    }

    /**
     * Nested lines are Serializable too, since writing the order writes every OrderLine with it.
     */
    public static class OrderLine implements Serializable {
        private String orderId;
        private String adminBaseResourceId;
        private String name;
        private String coverPic;
        private double cPrice;

        public String getOrderId() {
            return orderId;
        }

        public String getAdminBaseResourceId() {
            return adminBaseResourceId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public double getcPrice() {
            return cPrice;
        }
    }
}
