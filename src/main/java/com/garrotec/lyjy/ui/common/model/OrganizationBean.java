package com.garrotec.lyjy.ui.common.model;

/** The organisation record; no caller reads its fields. */
public class OrganizationBean {
}
