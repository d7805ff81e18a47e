/*
 * A PlainScreenActivity that differs only in the fixed string its constructor passes up.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class RefundSuccessActivity extends PlainScreenActivity {
    public RefundSuccessActivity() {
        super("退款申请已提交");
    }
}
