/*
 * Robolectric test that clears static app state and runs SplashActivity through its full
 * lifecycle. It then lets the main looper finish queued work and renders the decor view into a
 * bitmap. If a dialog is showing, it dims the picture and draws the dialog centred on top before
 * writing the PNG.
 */
package com.dalderia.aiscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.dalderia.aiscanner.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would: the stand-in server, then the launcher activity, and leaves a
 * picture of the first screen (with any dialog on it) in target/first-screen.png.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppTestSupport.resetApp();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs posted work so layout and any dialog shown after onCreate exist before the picture
        // is taken.
        shadowOf(Looper.getMainLooper()).idle();
        View root = splash.getWindow().getDecorView();
        // The qualifiers give a 360 by 720 dp screen at xhdpi (2x), so the bitmap is normally 720
        // by 1440 px.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Black at alpha 120 of 255 darkens everything under the dialog.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            // Centres the dialog: a 600 px wide dialog on a 720 px screen moves 60 px right.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File out = new File("target/first-screen.png");
        try (FileOutputStream o = new FileOutputStream(out)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("first screen: " + out.getAbsolutePath());
    }
}
