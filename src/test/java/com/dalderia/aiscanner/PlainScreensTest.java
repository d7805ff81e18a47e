/*
 * Starts each listed screen in Robolectric and checks what it shows at launch. Screens that take
 * no input are opened with an empty intent and must put some text into title_view by themselves.
 * The measuring screen must echo its type_name extra into info_tv. The four image screens receive
 * a ScanData binder under the key recognition and must show its title and the very same Bitmap
 * object. Every launch goes through open, which points the intent at the screen class before
 * building it, so callers only fill in extras.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalderia.aiscanner.ui.area.AreaDrawActivity;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.decibel.DecibelMeterActivity;
import com.dalderia.aiscanner.ui.distance.MeasureHeightActivity;
import com.dalderia.aiscanner.ui.generic.GenericCutActivity;
import com.dalderia.aiscanner.ui.level.LevelActivity;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneActivity;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneCodeActivity;
import com.dalderia.aiscanner.ui.mine.activity.FeedBackActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.RefundSuccessActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;
import com.dalderia.aiscanner.ui.redress.LevelRedressActivity;
import com.dalderia.aiscanner.ui.result.RecognitionResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scan.ScanData;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {
    @Test
    public void screensOpenTitledAndShowWhatTheyAreHanded() {
        // None of these gets extras, so each must get through setup with no input and still fill
        // title_view.
        Class<?>[] plain = {AboutUsActivity.class, BindPhoneActivity.class, BindPhoneCodeActivity.class, IdentifyRecordActivity.class,
                FeedBackActivity.class, RefundSuccessActivity.class, LevelActivity.class, DecibelMeterActivity.class, ProtractorActivity.class,
                QRActivity.class, LevelRedressActivity.class};
        for (Class<?> screen : plain) {
            Activity a = open(screen, new Intent());
            // The simple class name is the failure message, so a failing run names the screen; a
            // missing title_view throws NullPointerException instead of failing the assertion.
            assertFalse(screen.getSimpleName(), ((TextView) a.findViewById(R.id.title_view)).getText().toString().isEmpty());
        }

        Activity measure = open(MeasureHeightActivity.class, new Intent().putExtra("type_name", "拍照测高"));
        assertEquals("拍照测高", ((TextView) measure.findViewById(R.id.info_tv)).getText().toString());

        // One 20 by 10 bitmap is shared by all four screens; assertSame below requires the screen
        // to display this exact object, so a screen that copies, scales or decodes the image again
        // fails.
        Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        for (Class<?> screen : new Class<?>[]{GenericCutActivity.class, CountCutActivity.class, AreaDrawActivity.class, RecognitionResultActivity.class}) {
            Bundle extras = new Bundle();
            extras.putBinder("recognition", new ScanData("钢管计数", 13, image));
            Activity a = open(screen, new Intent().putExtras(extras));
            assertEquals("钢管计数", ((TextView) a.findViewById(R.id.info_tv)).getText().toString());
            ImageView photo = a.findViewById(R.id.photo_view);
            assertEquals(View.VISIBLE, photo.getVisibility());
            // The cast expects the screen to set a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            assertSame(image, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        }
    }

    /**
     * Builds the activity through create, start and resume with setup and returns it. The
     * unchecked cast is needed because callers pass Class<?>, while buildActivity wants an
     * Activity type. A class that is not an Activity fails only when Robolectric tries to create
     * it.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
    }
}
