/*
 * Holds a measured area and its unit so the pair can be passed between Android components in a
 * Parcel. writeToParcel writes the double first and the unit second as a Serializable. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The no-argument
 * constructor and the setters let an instance be filled in after creation.
 */
package com.dalderia.aiscanner.ui.area.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderia.aiscanner.widget.measure.AreaMeasureImageView;

public final class AreaSaveBean implements Parcelable {

    private double area;
    private AreaMeasureImageView.AreaUnit unit;


    public AreaSaveBean() {
    }
    public AreaSaveBean(double area,AreaMeasureImageView.AreaUnit unit) {
        this.area = area;
        this.unit = unit;
    }

    /**
     * Reads back the area and the unit written by writeToParcel. Any new parcelled field must be
     * added at the same position in both methods.
     */
    public AreaSaveBean(Parcel in) {
        area = in.readDouble();
        unit = (AreaMeasureImageView.AreaUnit) in.readSerializable();
    }

    public double getArea() {
        return area;
    }

    public AreaMeasureImageView.AreaUnit getUnit() {
        return unit;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setUnit(AreaMeasureImageView.AreaUnit unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor. A null unit is written as null and read
        // back as null.
        parcel.writeDouble(area);
        parcel.writeSerializable(unit);
    }

    /**
     * The platform finds this field by its name, CREATOR, when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<AreaSaveBean> CREATOR = new Parcelable.Creator<AreaSaveBean>() {
        @Override
        public AreaSaveBean createFromParcel(Parcel source) {
            return new AreaSaveBean(source);
        }

        @Override
        public AreaSaveBean[] newArray(int size) {
            return new AreaSaveBean[size];
        }
    };
}
