/*
 * Drives the scan flow in Robolectric: the camera screen for a scan type, the crop screen, the
 * landmark result screen and the start of OCR from the home list. Before each test, setUp resets
 * the app, logs in a new user and grants CAMERA, so every camera screen opens without asking.
 * Screens pass work on by starting the next activity with a ScanData binder under the extra key
 * recognition. handedOver reads that started intent, checks its target class and returns the
 * ScanData. Tests that depend on background work wait on a condition with AppTestSupport.waitFor
 * instead of a fixed delay.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.HomeFragment;
import com.dalderia.aiscanner.ui.landmark.LandMarkCutActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkIdentifyActivity;
import com.dalderia.aiscanner.ui.result.RecognitionResultActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import app.scan.ImageEncoder;
import app.scan.OcrManager;
import db.RecordManager;
import scan.ScanData;

@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
        AppTestSupport.loginNewUser();
        // CAMERA is granted for every test; the permission test revokes it again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Opens the camera screen with the title under type_name and the type key under scan_type, and
     * takes it through create, start and resume.
     */
    private static NormalCameraActivity camera(int scanType, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalCameraActivity.class)
                .putExtra("type_name", name).putExtra("scan_type", scanType);
        return Robolectric.buildActivity(NormalCameraActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call on the
     * same activity sees the next start, or null.
     */
    private static ScanData handedOver(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return (ScanData) next.getExtras().getBinder("recognition");
    }

    @Test
    public void countTypesShowTheirExamplesOnceAndTheAlbumHandsThePickOn() throws Exception {
        NormalCameraActivity first = camera(13, "钢管计数");
        // Null means no runtime request was made, because setUp already granted the permission.
        assertNull("the camera opens with CAMERA alone", shadowOf(first).getLastRequestedPermission());
        assertEquals("钢管计数", first.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, first.binding.layoutExample.getVisibility());
        // Tapping an example photo sends it straight to the count crop screen as type 13 and
        // closes the camera screen.
        first.binding.ivExample2.performClick();
        ScanData example = handedOver(first, CountCutActivity.class);
        assertEquals(13, example.getType());
        assertTrue(first.isFinishing());

        // Both camera screens share app state within the test, so the first visit is what hides
        // the examples on this second one.
        NormalCameraActivity again = camera(13, "钢管计数");
        assertEquals("examples only the first time", View.GONE, again.binding.layoutExample.getVisibility());
        again.binding.btnFlash.performClick();
        assertEquals(Flash.TORCH, again.binding.cameraView.getFlash());

        // The PhotoPicker stub lists only png, jpg, jpeg and webp files lying directly in this
        // public Pictures folder, so the test writes a 30 by 20 PNG there before opening the
        // album.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "pipes.png"))) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        again.binding.btnAlbum.performClick();
        // The picker shows a plain AlertDialog list. The PNG is the only picture, so item 0 is it,
        // and clicking it sends its path back to the camera screen.
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(album.getListView()).performItemClick(0);
        ScanData picked = handedOver(again, CountCutActivity.class);
        // A width of 30 shows the picked file itself was loaded at full size and handed on. The
        // title comes from the type_name extra.
        assertEquals(30, picked.getBitmap().getWidth());
        assertEquals("钢管计数", picked.getTitle());
    }

    @Test
    public void withoutCameraPermissionTheScreenCloses() {
        // Denying after setUp's grant leaves the screen without CAMERA. The test then delivers the
        // denial by hand with request code 1025, with no permission dialog involved.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        NormalCameraActivity camera = camera(18, "地标识别");
        camera.onRequestPermissionsResult(1025, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // After the denial the screen starts an activity for a result. Returning RESULT_CANCELED
        // with no data from it must finish the screen. If nothing was started, this line throws
        // NullPointerException.
        Intent settings = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void theCameraOpensAgainWhenTheUserComesBack() {
        // Registers camera 0 with default info, which faces back, and a 1920 by 1080 profile for
        // every quality from 0 to 8, so CameraView finds a device and a profile whatever quality
        // it asks for.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        for (int quality = 0; quality <= 8; quality++) {
            ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(30, quality, 1, 1000, 2, 1920, 1080, 1, 1, 1000, 44100, 1));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalCameraActivity.class)
                .putExtra("type_name", "地标识别").putExtra("scan_type", 18);
        // The controller is kept, not just the activity, so the lifecycle can be stepped by hand.
        // CameraView opens and closes asynchronously, so each step waits for isOpened to change.
        ActivityController<NormalCameraActivity> controller = Robolectric.buildActivity(NormalCameraActivity.class, intent).setup();
        CameraView cameraView = controller.get().binding.cameraView;
        AppTestSupport.waitFor(cameraView::isOpened);
        controller.pause().stop();
        AppTestSupport.waitFor(() -> !cameraView.isOpened());
        controller.restart().resume();
        AppTestSupport.waitFor(cameraView::isOpened);
    }

    /**
     * Opens the crop screen with a landmark-titled ScanData of the given type. The type decides
     * which screen confirm hands the result to.
     */
    private static LandMarkCutActivity cutter(int type, Bitmap image) {
        Bundle extras = new Bundle();
        extras.putBinder("recognition", new ScanData("地标识别", type, image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandMarkCutActivity.class).putExtras(extras);
        return Robolectric.buildActivity(LandMarkCutActivity.class, intent).setup().get();
    }

    @Test
    public void cropConfirmsWholeOrCroppedAndHandsOnByType() {
        // With type 18, confirming an untouched image passes the very same bitmap object on to the
        // landmark screen.
        Bitmap image = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        LandMarkCutActivity whole = cutter(18, image);
        whole.binding.confirmButton.performClick();
        assertSame(image, handedOver(whole, LandMarkIdentifyActivity.class).getBitmap());

        // With type 1 the result goes to the general result screen instead. Rotating the 100 by 50
        // image a quarter turn gives 50 by 100, and the cut-out toggle then crops it. The expected
        // 40 by 80 is 80 percent of each rotated side, so the test fixes a crop frame of that
        // size.
        LandMarkCutActivity rotated = cutter(1, image);
        rotated.binding.rotateButton.performClick();
        rotated.binding.cutOutToggle.performClick();
        rotated.binding.confirmButton.performClick();
        // Waiting until the screen is finishing makes sure the next activity has been started
        // before handedOver reads it.
        AppTestSupport.waitFor(rotated::isFinishing);
        Bitmap cropped = handedOver(rotated, RecognitionResultActivity.class).getBitmap();
        assertEquals(40, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
    }

    /**
     * Opens the landmark result screen with type 18 and the given image, which the screen sends to
     * the test server for recognition.
     */
    private static LandMarkIdentifyActivity identify(Bitmap image) {
        Bundle extras = new Bundle();
        extras.putBinder("recognition", new ScanData("地标识别", 18, image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandMarkIdentifyActivity.class).putExtras(extras);
        return Robolectric.buildActivity(LandMarkIdentifyActivity.class, intent).setup().get();
    }

    @Test
    public void aKnownLandmarkIsShownAndSavedOnce() {
        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // The fake server matches a landmark by the Base64 text of the image, so the screen must
        // send exactly these pixels, encoded the same way by ImageEncoder, to get a match.
        AppTestSupport.server().addLandmark(ImageEncoder.encodeToBase64(image), "故宫");
        LandMarkIdentifyActivity result = identify(image);
        AppTestSupport.waitFor(() -> "故宫".contentEquals(result.binding.landmarkText.getText()));
        assertEquals(View.VISIBLE, result.binding.actionButton.getVisibility());

        // The button turns disabled after one tap, which is what stops a second tap from saving a
        // second row; the query then expects exactly one record.
        result.binding.actionButton.performClick();
        assertFalse(result.binding.actionButton.isEnabled());
        try (Cursor rows = RecordManager.getInstance().getReadableDatabase()
                .rawQuery("SELECT image_path, description, type FROM identify_record", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // image_path must name a file with content, so saving writes the picture to disk as
            // well as inserting the row.
            assertTrue(new File(rows.getString(0)).length() > 0);
            assertEquals("故宫", rows.getString(1));
            assertEquals(18, rows.getInt(2));
        }
    }

    @Test
    public void anUnknownLandmarkShowsTheFailure() {
        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Blue is never registered with the fake server here, so recognition fails. The screen
        // must show the failure text in red and hide the save button, so a failed result cannot be
        // saved.
        image.eraseColor(Color.BLUE);
        LandMarkIdentifyActivity result = identify(image);
        AppTestSupport.waitFor(() -> "识别失败！".contentEquals(result.binding.landmarkText.getText()));
        assertEquals(Color.parseColor("#FA0804"), result.binding.landmarkText.getCurrentTextColor());
        assertEquals(View.GONE, result.binding.actionButton.getVisibility());
    }

    @Test
    public void ocrStartUpGrantsATokenAndOnlyThenOpensTextRecognition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = AppTestSupport.fragment(main, HomeFragment.class);
        // The home list fills asynchronously; waiting for five entries makes sure index 4 exists
        // before it is clicked.
        AppTestSupport.waitFor(() -> home.hotScanAdapter.getData().size() == 5);
        // The public initialized flag is cleared directly, so the first click meets OCR in its
        // not-ready state whatever earlier tests did.
        OcrManager.getInstance().initialized = false;
        MainScreensTest.clickTile(home.binding.hotScanList, 4);
        assertNull("no text recognition before OCR is ready", shadowOf(main).getNextStartedActivity());

        AtomicBoolean told = new AtomicBoolean();
        // init returns the manager, so the listener is set after the call; the test relies on the
        // callback arriving after that. onError is empty, so a failed start shows up only as a
        // waitFor timeout.
        OcrManager.getInstance().init(main).setListener(new OcrManager.InitListener() {
            @Override
            public void onSuccess() {
                told.set(true);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
        AppTestSupport.waitFor(told::get);
        assertTrue(OcrManager.getInstance().isInitialized());
        MainScreensTest.clickTile(home.binding.hotScanList, 4);
        // The default 0 of getIntExtra means a missing scan_type fails the check, just like a
        // wrong one.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("scan_type", 0));
    }
}
