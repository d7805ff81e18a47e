/*
 * Adds nothing to PlainScreenActivity beyond the fixed string given to its constructor.
 */
package com.dalderia.aiscanner.ui.decibel;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class DecibelMeterActivity extends PlainScreenActivity {
    public DecibelMeterActivity() {
        super("分贝仪");
    }
}
