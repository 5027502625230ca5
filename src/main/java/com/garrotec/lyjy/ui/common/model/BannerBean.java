package com.garrotec.lyjy.ui.common.model;

import com.garrotec.lyjy.ui.main.home.model.ADGetListBean;

/** A banner: its image url and where a tap leads, the same link fields as an ad's. */
public class BannerBean {
    private String url;
    private int urlType;
    private String targetUrl;
    private ADGetListBean.Items.Extra extra;

    public String getUrl() {
        return url;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public ADGetListBean.Items.Extra getExtra() {
        return extra;
    }
}
