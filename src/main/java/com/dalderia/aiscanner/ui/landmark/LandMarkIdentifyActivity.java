/*
 * Shows the result of landmark recognition for a ScanData image, in one of two modes picked by the
 * "recognition_extra" string. When it is absent, loadData sends the bitmap to the view model,
 * showResult fills in the text from the LiveData, and the action button saves the image and an
 * IdentifyRecord. When it is present, that text is shown at once, and the action button, labelled
 * 重拍, opens the camera for a new landmark scan and closes this screen.
 */
package com.dalderia.aiscanner.ui.landmark;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.ActivityLandMarkDentifyBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.bean.LandMarkIdentifyBean;

import db.RecordManager;

import entity.IdentifyRecord;

import java.io.File;
import java.util.Date;

import listener.ClickListener;

import scan.ScanData;

import app.scan.DateFormats;
import app.scan.HotScanLists;
import app.scan.ImageSaver;
import app.scan.ToastUtils;

/**
 * 用来显示当前识别结果
 */
public class LandMarkIdentifyActivity extends BaseMVVMActivity<ActivityLandMarkDentifyBinding, LandMarkViewModel> implements View.OnClickListener {

    public ScanData scanData;
    /**
     * Set once in loadData and used for the saved image, the record title and the record time, so
     * all three match.
     */
    public Date recognitionTime;
    public ClickListener clickListener;
    /**
     * Null selects recognition mode; any non-null value, even an empty one, selects the given-text
     * mode.
     */
    public String extraText = null;

    private void showResult(LandMarkIdentifyBean result) {
        // A null result, a null landmark or an empty landmark all count as failure: the action
        // button is hidden and a red failure message is shown.
        if (result == null || result.getLandmark() == null || TextUtils.isEmpty(result.getLandmark())) {
            binding.actionButton.setVisibility(View.GONE);
            binding.landmarkText.setText("识别失败！");
            binding.landmarkText.setTextColor(Color.parseColor("#FA0804"));
        } else {
            binding.landmarkText.setText(result.getLandmark());
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadData() {
        // Without ScanData there is nothing to show, so the screen closes at once.
        if (scanData == null) {
            finish();
            return;
        }
        recognitionTime = new Date();
        binding.photoView.setImageBitmap(scanData.getBitmap());
        binding.thumbnailView.setImageBitmap(scanData.getBitmap());
        if (extraText == null) {
            // The request's type name comes from looking up the scan's type key in HotScanLists.
            viewModel.recognizeLandmark(this, scanData.getBitmap(), HotScanLists.getTypeByKey(scanData.getType()));
        } else {
            binding.actionButton.setText("重拍");
            binding.landmarkText.setText(extraText);
            binding.actionButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        scanData = (ScanData) getIntent().getExtras().getBinder("recognition");
        extraText = getIntent().getStringExtra("recognition_extra");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        clickListener = new ClickListener(this);
        binding.actionButton.setOnClickListener(clickListener);
    }

    @Override
    public void observeData() {
        // The view model sends null on request failure, which showResult shows as a failure.
        viewModel.getLandmarkResult().observe(this, this::showResult);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityLandMarkDentifyBinding inflateBinding() {
        return ActivityLandMarkDentifyBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        if (v == binding.actionButton) {
            if (extraText == null) {
                // Disabled before saving, and never enabled again on this screen, so repeated taps
                // cannot save duplicate records.
                binding.actionButton.setEnabled(false);
                //保存记录
                File file = ImageSaver.saveImage(this, scanData.getBitmap(), recognitionTime);
                IdentifyRecord identifyRecord = new IdentifyRecord();
                // The title is the scan title followed by the recognition time formatted with
                // DateFormats.titleFormat.
                identifyRecord.setTitle(String.format("%s %s", scanData.getTitle(), DateFormats.titleFormat.format(recognitionTime)));
                identifyRecord.setType(scanData.getType());
                identifyRecord.setImagePath(file.getPath());
                identifyRecord.setTime(recognitionTime.getTime());
                // The description is taken from the text currently shown, so it is the landmark
                // name that was displayed.
                identifyRecord.setDescription(binding.landmarkText.getText().toString());
                RecordManager.getInstance().saveRecord(identifyRecord);
                ToastUtils.show("图片保存成功");
            } else {
                //跳转到拍照页面
                Bundle bundle = new Bundle();
                // Reopens the camera preset to landmark recognition by type name and key, and
                // finishes so this screen leaves the back stack.
                bundle.putString("type_name", IdentifyType.LandmarkRecognition.getTypeName());
                bundle.putInt("scan_type", IdentifyType.LandmarkRecognition.getKey());
                startActivity(NormalCameraActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
