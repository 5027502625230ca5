package com.garrotec.lyjy.ui.main.answering.model;

/** A question category; no caller reads its fields. */
public class CategoryListBean {
}
