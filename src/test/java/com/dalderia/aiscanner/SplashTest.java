package com.dalderia.aiscanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dalderia.aiscanner.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import core.Analytics;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
    }

    @Test
    public void firstLaunchAsksForConsentAndRefusingCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.title_text);
        assertTrue(title.getText().toString().contains(splash.getString(R.string.app_name)));

        dialog.findViewById(R.id.refuse_button).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(Analytics.getBoolean("app_privacy", false));
    }
}
