/*
 * Has no setters or constructor, so res and appId stay null unless assigned by reflection.
 */
package com.dalderia.aiscanner.ui.mine.bean;

/**
 * One pay entry of an order: the signed order string and the app id it is paid through.
 */
public class AliPayInfoBean {
    private String res;
    private String appId;

    public String getRes() {
        return res;
    }

    public String getAppId() {
        return appId;
    }
}
