/*
 * Holds the user record behind getters only. The status fields are integer codes rather than
 * booleans, so a check must compare with the code 2 and not treat any non-zero value as true.
 */
package com.dalderia.aiscanner.bean;

/**
 * The user as the server knows it. isVip 2 is a VIP, isBandPhone 2 has a bound phone, a
 * vipEndTime of 0 is a permanent membership.
 */
public class PersonInfo {
    private String id;
    private String token;
    /**
     * The value UserState.vipStatus is described as holding.
     */
    private int isVip;
    private int isBandPhone;
    private long vipEndTime;
    private String mobile;
    private int memberStay;
    private int probationStay;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsBandPhone() {
        return isBandPhone;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMemberStay() {
        return memberStay;
    }

    public int getProbationStay() {
        return probationStay;
    }
}
