/*
 * A PlainScreenActivity whose only difference is the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.distance;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class MeasureHeightActivity extends PlainScreenActivity {
    public MeasureHeightActivity() {
        super("拍照测量");
    }
}
