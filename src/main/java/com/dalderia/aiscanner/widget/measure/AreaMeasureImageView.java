/*
 * An AppCompatImageView with no behaviour beyond its constructor, plus AreaUnit, which pairs each
 * of three area units with a Chinese display name and a letter symbol.
 */
package com.dalderia.aiscanner.widget.measure;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image an area is measured on; AreaUnit names the units a result is given in.
 */
public class AreaMeasureImageView extends AppCompatImageView {
    public AreaMeasureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both labels are fixed when each constant is built, and callers pick the one to show with
     * getChineseUnit or getLetterUnit.
     */
    public enum AreaUnit {
        SQUARE_METER("平方米", "m²"),
        SQUARE_CENTIMETER("平方厘米", "cm²"),
        SQUARE_KILOMETER("平方千米", "km²");

        private final String chineseUnit;
        private final String letterUnit;

        AreaUnit(String chineseUnit, String letterUnit) {
            this.chineseUnit = chineseUnit;
            this.letterUnit = letterUnit;
        }

        public String getChineseUnit() {
            return chineseUnit;
        }

        public String getLetterUnit() {
            return letterUnit;
        }
    }
}
