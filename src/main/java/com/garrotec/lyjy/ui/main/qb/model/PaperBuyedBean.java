package com.garrotec.lyjy.ui.main.qb.model;

/** The answer of the bought check; no caller reads its fields. */
public class PaperBuyedBean {
}
