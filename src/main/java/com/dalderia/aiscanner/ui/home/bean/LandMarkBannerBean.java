/*
 * Pairs a landmark name with an int image value. A bean can be created empty, from both values, or
 * from a Parcel. writeToParcel stores the name and then the image, and the Parcel constructor
 * reads them back in that same order, which CREATOR relies on when rebuilding instances.
 */
package com.dalderia.aiscanner.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LandMarkBannerBean implements Parcelable {
    private String markName;
    private int markImage;

    public LandMarkBannerBean() {
    }

    public LandMarkBannerBean(Parcel in) {
        markName = in.readString();
        markImage = in.readInt();
    }
    /**
     * Stores both values as given. A null name is kept, and Parcel.writeString writes it as null.
     */
    public LandMarkBannerBean(String markName,int markImage){
        this.markName = markName;
        this.markImage = markImage;
    }

    public static final Creator<LandMarkBannerBean> CREATOR = new Creator<LandMarkBannerBean>() {
        @Override
        public LandMarkBannerBean createFromParcel(Parcel in) {
            return new LandMarkBannerBean(in);
        }

        @Override
        public LandMarkBannerBean[] newArray(int size) {
            return new LandMarkBannerBean[size];
        }
    };

    public int getMarkImage() {
        return markImage;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkImage(int markImage) {
        this.markImage = markImage;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(markName);
        dest.writeInt(markImage);
    }
}
