/*
 * Wraps one page of withdrawals as a list of WithdrawalRecord entries, each with its amount,
 * payout channel, status and creation time.
 */
package com.garrotec.lyjy.ui.main.mine.promotion.model;

import java.util.List;

/** A page of the promoter's withdrawals. */
public class WithdrawRecordBean {
    /**
     * The list has no initializer, so callers must check it for null before iterating.
     */
    private List<WithdrawalRecord> items;

    public List<WithdrawalRecord> getItems() {
        return items;
    }

    public static class WithdrawalRecord {
        private double amount;
        // 1 Alipay, otherwise WeChat
        private int withdrawType;
        /**
         * A plain int; its values are not mapped anywhere in this class.
         */
        private int status;
        /**
         * Kept as text, as received.
         */
        private String creationTime;

        public double getAmount() {
            return amount;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public int getStatus() {
            return status;
        }

        public String getCreationTime() {
            return creationTime;
        }
    }
}
