/*
 * A PlainScreenActivity that differs only in the fixed string its constructor passes up.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class BindPhoneActivity extends PlainScreenActivity {
    public BindPhoneActivity() {
        super("绑定手机号");
    }
}
