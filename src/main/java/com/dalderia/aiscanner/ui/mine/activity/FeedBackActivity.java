/*
 * Adds nothing to PlainScreenActivity beyond the fixed string given to its constructor.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class FeedBackActivity extends PlainScreenActivity {
    public FeedBackActivity() {
        super("意见反馈");
    }
}
