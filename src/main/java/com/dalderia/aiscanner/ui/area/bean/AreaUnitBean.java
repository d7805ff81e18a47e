/*
 * Pairs an area unit with a display label made from the unit's Chinese name followed by its letter
 * form in parentheses. toString returns that label, so any code that prints the object shows it.
 */
package com.dalderia.aiscanner.ui.area.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.widget.measure.AreaMeasureImageView;

public class AreaUnitBean implements Parcelable {
    private String text;
    private AreaMeasureImageView.AreaUnit areaUnit;

    public AreaUnitBean(AreaMeasureImageView.AreaUnit areaUnit) {
        this.areaUnit = areaUnit;
        // The label is built once, here. A null areaUnit throws NullPointerException.
        text = areaUnit.getChineseUnit() + "(" + areaUnit.getLetterUnit() + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AreaMeasureImageView.AreaUnit getAreaUnit() {
        return areaUnit;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the label text is written here. areaUnit is not part of the parcel.
        parcel.writeString(text);
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
