/*
 * Passes a fixed title to PlainScreenActivity and adds no behaviour of its own.
 */
package com.dalderia.aiscanner.ui.result;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class RecognitionResultActivity extends PlainScreenActivity {
    public RecognitionResultActivity() {
        super("识别结果");
    }
}
