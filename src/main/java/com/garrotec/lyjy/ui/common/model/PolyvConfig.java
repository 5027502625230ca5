package com.garrotec.lyjy.ui.common.model;

/** The keys the Polyv player needs to decrypt videos. */
public class PolyvConfig {
    private String encrypted;
    private String aeskey;
    private String iv;

    public String getEncrypted() {
        return encrypted;
    }

    public String getAeskey() {
        return aeskey;
    }

    public String getIv() {
        return iv;
    }
}
