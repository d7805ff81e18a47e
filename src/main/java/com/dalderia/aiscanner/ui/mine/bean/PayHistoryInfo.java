/*
 * Read-only model of the pay-history reply, with orders and refund reasons exposed through getters
 * only. ReasonListBean can also be written into a Parcel and rebuilt from one.
 */
package com.dalderia.aiscanner.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders, the channel they were paid through and the reasons a refund may give.
 * status 1 is a paid order that can still be refunded.
 */
public class PayHistoryInfo {
    /**
     * No setter or constructor fills these three fields, so they stay null unless assigned by
     * reflection, and callers must allow for a null list.
     */
    private List<DataBean> data;
    private String channelText;
    private ArrayList<ReasonListBean> reasonList;

    public List<DataBean> getData() {
        return data;
    }

    public String getChannelText() {
        return channelText;
    }

    public ArrayList<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public static class DataBean {
        private String orderNo;
        private String name;
        /**
         * The adapter formats this value to two decimals for display.
         */
        private double amount;
        private int status;

        public String getOrderNo() {
            return orderNo;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class ReasonListBean implements Parcelable {
        private String text;
        private int value;

        public ReasonListBean(String text, int value) {
            this.text = text;
            this.value = value;
        }

        /**
         * Reads the fields in the order writeToParcel writes them, text then value. Changing one
         * order without the other mixes them up.
         */
        protected ReasonListBean(Parcel in) {
            text = in.readString();
            value = in.readInt();
        }

        /**
         * Parcelable looks this field up by the name CREATOR to rebuild instances.
         */
        public static final Creator<ReasonListBean> CREATOR = new Creator<ReasonListBean>() {
            @Override
            public ReasonListBean createFromParcel(Parcel in) {
                return new ReasonListBean(in);
            }

            @Override
            public ReasonListBean[] newArray(int size) {
                return new ReasonListBean[size];
            }
        };

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            // Zero, since the object carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeInt(value);
        }
    }
}
