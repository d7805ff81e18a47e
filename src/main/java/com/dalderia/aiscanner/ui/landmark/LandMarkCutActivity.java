/*
 * Lets the user optionally crop a captured image before it is recognized. initData reads a
 * ScanData from the "recognition" binder extra, and loadData shows its bitmap or finishes when
 * there is none. Confirm either crops asynchronously, if the overlay is on, and continues in
 * onCropComplete, or forwards the uncropped bitmap. Both paths put the ScanData into a new bundle
 * and open the text-recognition result screen or the landmark identify screen, chosen by its type.
 * Then the activity finishes.
 */
package com.dalderia.aiscanner.ui.landmark;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.cropper.CropImageView;
import com.dalderia.aiscanner.databinding.ActivityLandMarkCutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.result.RecognitionResultActivity;

import listener.ClickListener;

import scan.ScanData;

public class LandMarkCutActivity extends BaseMVVMActivity<ActivityLandMarkCutBinding, LandMarkViewModel> implements View.OnClickListener {


    /**
     * Starts false, so confirming without using the toggle passes the whole image on without
     * cropping.
     */
    public boolean cropOverlayEnabled = false;
    public ScanData scanData;
    /**
     * The bitmap to pass on: it starts as the ScanData's own bitmap and is replaced by the cropped
     * image once a crop completes.
     */
    public Bitmap croppedBitmap;
    public ClickListener clickListener;

    @Override
    public void loadData() {
        if (scanData == null) {
            finish();
            return;
        }
        croppedBitmap = scanData.getBitmap();
        binding.cropImageView.setImageBitmap(croppedBitmap);
    }

    @Override
    public void initData() {
        clickListener = new ClickListener(this);
        // The cast works only if the binder extra is a ScanData instance, and getExtras() must be
        // non-null.
        scanData = (ScanData) getIntent().getExtras().getBinder("recognition");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The toggle gets the activity directly, while the other buttons go through the
        // ClickListener wrapper. All of them end in onClick.
        binding.cutOutToggle.setOnClickListener(this);
        binding.backButton.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        binding.rotateButton.setOnClickListener(clickListener);
        // Called after getCroppedImageAsync, when the user confirms with the overlay on.
        binding.cropImageView.setOnCropImageCompleteListener(this::onCropComplete);
    }

    private void onCropComplete(CropImageView view, CropImageView.CropResult result) {
        croppedBitmap = binding.cropImageView.getCroppedImage();
        binding.cropImageView.setImageBitmap(croppedBitmap);
        // Puts the cropped bitmap into the ScanData so the next screen recognizes the cropped
        // image.
        scanData.setBitmap(croppedBitmap);
        Bundle bundle = new Bundle();
        bundle.putBinder("recognition", scanData);
        // TextRecognition scans go to the text result screen, and every other type goes to
        // landmark identification.
        if (scanData.getType() == IdentifyType.TextRecognition.getKey()) {
            startActivity(RecognitionResultActivity.class, bundle);
        } else {
            startActivity(LandMarkIdentifyActivity.class, bundle);
        }
        // Finishes so that Back from the next screen skips this cropping step.
        finish();
    }

    @Override
    public ActivityLandMarkCutBinding inflateBinding() {
        return ActivityLandMarkCutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onClick(View v) {
        if (binding.rotateButton == v) {
            // Each tap adds another 90 degrees of rotation.
            binding.cropImageView.rotateImage(90);
        } else if (v == binding.backButton) {
            finish();
        } else if (v == binding.cutOutToggle) {
            // The flag, icon, label colour and overlay visibility are changed together, so what
            // the user sees always matches what confirm will do.
            cropOverlayEnabled = !cropOverlayEnabled;
            binding.cutOutIcon.setImageResource(cropOverlayEnabled ? R.drawable.icon_land_cut_out_open : R.drawable.icon_land_cut_out);
            binding.cutOutText.setTextColor(Color.parseColor(cropOverlayEnabled ? "#0AC0A9" : "#000000"));
            binding.cropImageView.setShowCropOverlay(cropOverlayEnabled);
        } else if (v == binding.confirmButton) {//进行裁切
            if (cropOverlayEnabled) {
                // Navigation happens in onCropComplete once the crop is ready, so this branch does
                // nothing else.
                binding.cropImageView.getCroppedImageAsync();
            } else {
                //直接跳转，不进行裁切
                scanData.setBitmap(croppedBitmap);
                Bundle bundle = new Bundle();
                bundle.putBinder("recognition", scanData);
                if (scanData.getType() == IdentifyType.TextRecognition.getKey()) {
                    startActivity(RecognitionResultActivity.class, bundle);
                } else {
                    startActivity(LandMarkIdentifyActivity.class, bundle);
                }
                finish();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the crop view's resources once the activity is destroyed.
        binding.cropImageView.release();
    }
}
