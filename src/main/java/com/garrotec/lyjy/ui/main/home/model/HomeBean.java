package com.garrotec.lyjy.ui.main.home.model;

/** The answer of the organisation search; no caller reads its fields. */
public class HomeBean {
}
