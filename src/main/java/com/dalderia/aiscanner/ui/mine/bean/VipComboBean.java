/*
 * Read-only offer record with fields exposed by getters only. relatePayType is a plain int, so
 * values outside 1 to 4 are not rejected here.
 */
package com.dalderia.aiscanner.ui.mine.bean;

/**
 * A membership offer; relatePayType 1 year, 2 quarter, 3 half year, 4 permanent.
 */
public class VipComboBean {
    private String id;
    private String name;
    private int relatePayType;
    private double oldAmount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRelatePayType() {
        return relatePayType;
    }

    public double getOldAmount() {
        return oldAmount;
    }
}
