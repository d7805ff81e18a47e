/*
 * A PlainScreenActivity differing only in the fixed string its constructor passes up.
 */
package com.dalderia.aiscanner.ui.qrcode;

import com.dalderia.aiscanner.base.PlainScreenActivity;

public class QRActivity extends PlainScreenActivity {
    public QRActivity() {
        super("二维码识别");
    }
}
