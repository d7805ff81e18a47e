/*
 * A PlainScreenActivity that differs only in the fixed string its constructor passes up.
 */
package com.dalderia.aiscanner.ui.count;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class CountCutActivity extends PlainScreenActivity {
    public CountCutActivity() {
        super("拍照计数");
    }
}
