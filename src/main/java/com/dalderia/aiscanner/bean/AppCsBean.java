/*
 * Holds one contact entry behind getters only; the start and end times stay the strings they were
 * given, and nothing here parses them.
 */
package com.dalderia.aiscanner.bean;

/**
 * A customer-service contact: type 1 is QQ, 2 and 3 are phone numbers.
 */
public class AppCsBean {
    private int type;
    private String val;
    private String startTime;
    private String endTime;

    public int getType() {
        return type;
    }

    public String getVal() {
        return val;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
