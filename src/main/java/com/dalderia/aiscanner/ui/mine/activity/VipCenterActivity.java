package com.dalderia.aiscanner.ui.mine.activity;

import com.dalderia.aiscanner.ui.home.PaymentActivity;

/**
 * The VIP center is the membership purchase screen.
 */
public class VipCenterActivity extends PaymentActivity {
}
