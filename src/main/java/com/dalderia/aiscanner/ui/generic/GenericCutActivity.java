/*
 * Adds nothing to PlainScreenActivity except the fixed string handed to its constructor.
 */
package com.dalderia.aiscanner.ui.generic;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class GenericCutActivity extends PlainScreenActivity {
    public GenericCutActivity() {
        super("智能识别");
    }
}
