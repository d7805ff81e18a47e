/*
 * Carries a single landmark string and can be passed between components as a Parcelable.
 */
package com.dalderia.aiscanner.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LandMarkIdentifyBean implements Parcelable {
    private String landmark;

    /**
     * Reads back the one string that writeToParcel wrote. Because Parcel strings may be null,
     * getLandmark returns null after a round trip of a bean whose landmark was never set.
     */
    public LandMarkIdentifyBean(Parcel in) {
        landmark = in.readString();
    }

   public static final Creator<LandMarkIdentifyBean> CREATOR = new Creator<LandMarkIdentifyBean>() {
        @Override
        public LandMarkIdentifyBean createFromParcel(Parcel in) {
            return new LandMarkIdentifyBean(in);
        }

        @Override
        public LandMarkIdentifyBean[] newArray(int size) {
            return new LandMarkIdentifyBean[size];
        }
    };

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public LandMarkIdentifyBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(landmark);
    }
}
