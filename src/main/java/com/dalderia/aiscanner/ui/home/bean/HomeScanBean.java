/*
 * Holds two lists of HotScanBean entries for the home screen, scanImg and countImg, which are null
 * until the matching setter runs. The getters return the stored list objects themselves, so
 * changes a caller makes to a returned list show up in the bean. The class is Parcelable through a
 * CREATOR that builds each instance with the Parcel constructor.
 */
package com.dalderia.aiscanner.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *  功能：功能的详细信息
 */
public class HomeScanBean implements Parcelable {
    private List<HotScanBean> scanImg;
    private List<HotScanBean> countImg;

    public HomeScanBean(Parcel in) {
    }

   public static final Creator<HomeScanBean> CREATOR = new Creator<HomeScanBean>() {
        @Override
        public HomeScanBean createFromParcel(Parcel in) {
            return new HomeScanBean(in);
        }

        @Override
        public HomeScanBean[] newArray(int size) {
            return new HomeScanBean[size];
        }
    };

    public List<HotScanBean> getCountImg() {
        return countImg;
    }

    public List<HotScanBean> getScanImg() {
        return scanImg;
    }

    public void setCountImg(List<HotScanBean> countImg) {
        this.countImg = countImg;
    }

    public void setScanImg(List<HotScanBean> scanImg) {
        this.scanImg = scanImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
