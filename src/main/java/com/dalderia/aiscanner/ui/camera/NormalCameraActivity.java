/*
 * Camera screen that gets one image, by shutter, from the album or from a built-in example, and
 * hands it to a cut or draw screen chosen by scan type, then finishes itself. initData reads the
 * title and scan type from the intent, shows the example images once for count types, and opens
 * the camera or asks for permission. The camera is closed in onPause and reopened in onResume,
 * after a picker cancel and after the permission result. It is destroyed in onDestroy. Back,
 * shutter, album and example views share clickHandler, while flash is wired to this activity
 * directly.
 */
package com.dalderia.aiscanner.ui.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.otaliastudios.cameraview.controls.Flash;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.ActivityNormalCameraBinding;
import com.dalderia.aiscanner.ui.area.AreaDrawActivity;
import com.dalderia.aiscanner.ui.count.CountCutActivity;
import com.dalderia.aiscanner.ui.generic.GenericCutActivity;
import com.dalderia.aiscanner.ui.landmark.LandMarkCutActivity;

import album.PhotoPicker;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import engine.AlbumImageEngine;

import app.scan.ImageEncoder;

import java.util.ArrayList;

import listener.ClickListener;

import permission.PermissionUtils;

import picker.PhotoPickCallback;

import core.KeyValueStore;

import scan.ScanData;

public class NormalCameraActivity extends BaseActivity<ActivityNormalCameraBinding> implements View.OnClickListener {

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera that onPause closed, once permission is held.
        if (PermissionUtils.isGranted(this, Manifest.permission.CAMERA)) {
            binding.cameraView.open();
        }
    }

    /**
     * Created in initView and shared by the back, shutter, album and example views.
     */
    public ClickListener clickHandler;
    /**
     * IdentifyType key from the "scan_type" extra, defaulting to 1. It picks both the example
     * images and the result screen.
     */
    public int scanType;
    public String typeName;

    /**
     * Wraps the bitmap, title and type in a ScanData stored as a binder under "recognition".
     * Routing tests the field this.scanType, not the parameter. All callers here pass the field,
     * so the two agree. For a type that matches no branch, no screen starts, but the activity
     * still finishes.
     */
    public final void openResultPage(Bitmap bitmap, String typeName, int scanType) {
        Bundle bundle = new Bundle();
        bundle.putBinder("recognition", new ScanData(typeName, scanType, bitmap));
        if (this.scanType == IdentifyType.TextRecognition.getKey() ||
                this.scanType == IdentifyType.LandmarkRecognition.getKey()) {
            startActivity(LandMarkCutActivity.class, bundle);
        } else if (this.scanType == IdentifyType.Generic.getKey() ||
                this.scanType == IdentifyType.AnimalIdentification.getKey() ||
                this.scanType == IdentifyType.WineIdentification.getKey() ||
                this.scanType == IdentifyType.FruitVegetableIdentification.getKey() ||
                this.scanType == IdentifyType.BrandIdentity.getKey() ||
                this.scanType == IdentifyType.VehicleIdentification.getKey()) {
            startActivity(GenericCutActivity.class, bundle);
        } else if (this.scanType == IdentifyType.SteelPipeCount.getKey() ||
                this.scanType == IdentifyType.RebarCount.getKey() ||
                this.scanType == IdentifyType.LogCount.getKey() ||
                this.scanType == IdentifyType.SquareLogCount.getKey() ||
                this.scanType == IdentifyType.PillCount.getKey()) {
            startActivity(CountCutActivity.class, bundle);
        } else if (this.scanType == IdentifyType.Area.getKey()) {
            startActivity(AreaDrawActivity.class, bundle);
        }
        // Runs after every branch, so the camera screen never stays open behind the result screen.
        finish();
    }


    @Override
    public void initData() {
        typeName = getIntent().getStringExtra("type_name");
        binding.tvTitle.setText(typeName);
        scanType = getIntent().getIntExtra("scan_type", 1);

        // Hidden by default. showExampleImages reveals it only on a first visit for a count type.
        binding.layoutExample.setVisibility(View.GONE);
        if (scanType == IdentifyType.SteelPipeCount.getKey() ||
                scanType == IdentifyType.RebarCount.getKey() ||
                scanType == IdentifyType.LogCount.getKey() ||
                scanType == IdentifyType.SquareLogCount.getKey() ||
                scanType == IdentifyType.PillCount.getKey()) {
            showExampleImages();
        }
        // Without permission, the base class request is given openCamera to run once permission is
        // granted.
        if (PermissionUtils.isGranted(this, Manifest.permission.CAMERA)) {
            binding.cameraView.open();
        } else {
            requestCameraPermission(this::openCamera, this);
        }
    }

    /**
     * Only the first chosen photo is used. It is decoded by path, and a null bitmap leaves this
     * screen open.
     */
    public final void openAlbum() {
        PhotoPicker.create(this, false, true, AlbumImageEngine.getInstance())
                .start(new PhotoPickCallback() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        if (resultPhotos.isEmpty()) {
                            return;
                        }
                        Log.e("Image_choose", "onResult: " + resultPhotos);
                        Bitmap bitmap = ImageEncoder.loadBitmap(resultPhotos.get(0).path);
                        if (bitmap != null) {
                            openResultPage(bitmap, typeName, scanType);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The picker covers this screen and onPause closes the camera.
                        // Cancelling reopens it here.
                        binding.cameraView.open();
                    }
                });
    }

    /**
     * Sets three example drawables and a preference key for each count type. For other types
     * prefID stays empty and the method returns without touching the layout.
     */
    public final void showExampleImages() {
        String prefID = "";
        if (scanType == IdentifyType.SteelPipeCount.getKey()) {
            binding.ivExample1.setImageResource(R.drawable.icon_example_steel_pipe1);
            binding.ivExample2.setImageResource(R.drawable.icon_example_steel_pipe2);
            binding.ivExample3.setImageResource(R.drawable.icon_example_steel_pipe3);
            prefID = "counter_example_still_pipe";
        } else if (scanType == IdentifyType.RebarCount.getKey()) {
            binding.ivExample1.setImageResource(R.drawable.icon_example_rebar1);
            binding.ivExample2.setImageResource(R.drawable.icon_example_rebar2);
            binding.ivExample3.setImageResource(R.drawable.icon_example_rebar3);
            prefID = "counter_example_rebar";
        } else if (scanType == IdentifyType.LogCount.getKey()) {
            binding.ivExample1.setImageResource(R.drawable.icon_example_log1);
            binding.ivExample2.setImageResource(R.drawable.icon_example_log2);
            binding.ivExample3.setImageResource(R.drawable.icon_example_log3);
            prefID = "counter_example_log";
        } else if (scanType == IdentifyType.SquareLogCount.getKey()) {
            binding.ivExample1.setImageResource(R.drawable.icon_example_square_wood1);
            binding.ivExample2.setImageResource(R.drawable.icon_example_square_wood2);
            binding.ivExample3.setImageResource(R.drawable.icon_example_square_wood3);
            prefID = "counter_example_square_log";
        } else if (scanType == IdentifyType.PillCount.getKey()) {
            binding.ivExample1.setImageResource(R.drawable.icon_example_pill1);
            binding.ivExample2.setImageResource(R.drawable.icon_example_pill2);
            binding.ivExample3.setImageResource(R.drawable.icon_example_pill3);
            prefID = "counter_example_pill";
        }
        if ("".equals(prefID))
            return;
        // examples are shown only the first time for each count type
        boolean hasShown = KeyValueStore.getBoolean(prefID, false);
        if (hasShown)
            return;
        // The flag is saved before the layout is shown, so the examples do not appear again even
        // if the user leaves at once.
        KeyValueStore.putBoolean(prefID, true);

        binding.layoutExample.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListeners() {
        super.initListeners();
        // Fires after takePicture. toBitmap decodes asynchronously, and the possibly null bitmap
        // goes straight to openResultPage.
        binding.cameraView.addCameraListener(new CameraListener() {    //照相回调
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        openResultPage(bitmap, typeName, scanType);
                    }
                });
            }
        });
        // Lets the camera view's state be saved and restored with the activity.
        binding.cameraView.setSaveEnabled(true);

        binding.btnBack.setOnClickListener(clickHandler);
        binding.btnShutter.setOnClickListener(clickHandler);
        // Flash is the only button that uses this activity as its listener instead of
        // clickHandler.
        binding.btnFlash.setOnClickListener(this);
        binding.btnAlbum.setOnClickListener(clickHandler);
        binding.ivExample1.setOnClickListener(clickHandler);
        binding.ivExample2.setOnClickListener(clickHandler);
        binding.ivExample3.setOnClickListener(clickHandler);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the camera permission request, the camera opens if permission is now held. Without it, the
        // screen closes.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (PermissionUtils.isGranted(this, Manifest.permission.CAMERA)) {
                binding.cameraView.open();
            } else {
                finish();
            }
        }
    }

    private void openCamera() {
        binding.cameraView.open();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            finish();
        } else if (v == binding.btnFlash) {
            // Toggles between OFF and TORCH: OFF becomes TORCH and TORCH becomes OFF. Any other
            // mode, such as AUTO, also becomes OFF.
            binding.cameraView.setFlash(binding.cameraView.getFlash() == Flash.OFF ? Flash.TORCH : Flash.OFF);
        } else if (v == binding.btnShutter) {
            // The result arrives in the onPictureTaken listener added in initListeners.
            binding.cameraView.takePicture();
        } else if (v == binding.btnAlbum) {
            openAlbum();
        } else if (v == binding.ivExample1) {
            // The cast works only while the example drawables are bitmaps. Another drawable type
            // here would throw ClassCastException.
            openResultPage(((BitmapDrawable) binding.ivExample1.getDrawable()).getBitmap(), typeName, scanType);
        } else if (v == binding.ivExample2) {
            openResultPage(((BitmapDrawable) binding.ivExample2.getDrawable()).getBitmap(), typeName, scanType);
        } else if (v == binding.ivExample3) {
            openResultPage(((BitmapDrawable) binding.ivExample3.getDrawable()).getBitmap(), typeName, scanType);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera view once the activity is going away for good, unlike the close in
        // onPause.
        binding.cameraView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera closes on every pause. onResume opens it again.
        binding.cameraView.close();
    }

    @Override
    public ActivityNormalCameraBinding inflateBinding() {
        return ActivityNormalCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Must run before initListeners. Otherwise the buttons would be given a null listener and
        // respond to nothing.
        clickHandler = new ClickListener(this);
    }
}
