/*
 * Adds nothing to PlainScreenActivity except the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class AboutUsActivity extends PlainScreenActivity {
    public AboutUsActivity() {
        super("关于我们");
    }
}
