package com.garrotec.lyjy.ui.common.model;

/** The answer of the word filter: whether the text may be sent, and the text with banned words masked. */
public class CheckIllegalWordBean {
    private boolean isContinue;
    private String filteredMsg;

    public boolean isContinue() {
        return isContinue;
    }

    public String getFilteredMsg() {
        return filteredMsg;
    }
}
