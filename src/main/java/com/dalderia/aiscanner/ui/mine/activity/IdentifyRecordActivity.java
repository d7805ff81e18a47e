/*
 * A PlainScreenActivity whose only difference is the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class IdentifyRecordActivity extends PlainScreenActivity {
    public IdentifyRecordActivity() {
        super("识别记录");
    }
}
