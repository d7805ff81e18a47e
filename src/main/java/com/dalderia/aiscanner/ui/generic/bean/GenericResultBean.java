/*
 * Holds a named score and carries it across Android Parcel boundaries. writeToParcel writes name
 * and then score, and the Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is the entry point the platform uses to rebuild single instances and
 * arrays.
 */
package com.dalderia.aiscanner.ui.generic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericResultBean implements Parcelable {
    private double score;
    private String name;

    public GenericResultBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(score);
    }

    /**
     * Reading in any other order than writeToParcel wrote would take the double's bytes as the
     * string and fail or corrupt both fields.
     */
    public GenericResultBean(Parcel in) {
        this.name = in.readString();
        this.score = in.readDouble();

    }

    public static final Creator<GenericResultBean> CREATOR = new Creator<GenericResultBean>() {
        @Override
        public GenericResultBean createFromParcel(Parcel in) {
            return new GenericResultBean(in);
        }

        @Override
        public GenericResultBean[] newArray(int size) {
            return new GenericResultBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
