package com.garrotec.lyjy.ui.login.model;

/** The subject the user chose last. */
public class UserSubject {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
