/*
 * A PlainScreenActivity differing only in the fixed string passed to its constructor.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class BindPhoneCodeActivity extends PlainScreenActivity {
    public BindPhoneCodeActivity() {
        super("手机号验证");
    }
}
