/*
 * Landmark tab: a banner carousel filled from MainViewModel and a start button that opens the
 * camera for landmark recognition. loadData starts the banner request, and the observer registered
 * in setupViews pushes the list into the banner. The click listener is created in initView and
 * attached in initListeners, so that order is needed for the button to respond.
 */
package com.dalderia.aiscanner.ui.home.fragment.ddsmiaow;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentLandMarkDdsmBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.home.adapter.LandMarkBannerAdapter;

import core.KeyValueStore;

import java.util.List;

import listener.ClickListener;

/**
 * 地标fragment
 *
 */
public class LandMarkFragmentDDSM extends BaseMVVMFragment<FragmentLandMarkDdsmBinding, MainViewModel> implements View.OnClickListener {

    public ClickListener clickListener;

    @Override
    public void initView() {
        clickListener = new ClickListener(this);
        binding.banner.setRoundCorner(15);
        // Created with no pages; updateBanner fills it once the fifth banner list arrives.
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new LandMarkBannerAdapter()).create();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.startButton.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.startButton) {
            // A fixed paylocation value is stored first. The landmark type's name and key then go
            // under the same type_name and scan_type extras that the home screen passes to the
            // camera.
            KeyValueStore.putString("paylocation", "13-13");
            Bundle bundle = new Bundle();
            bundle.putString("type_name", IdentifyType.LandmarkRecognition.getTypeName());
            bundle.putInt("scan_type", IdentifyType.LandmarkRecognition.getKey());
            startActivity(NormalCameraActivity.class, bundle);
        }
    }

    @Override
    public void loadData() {
        viewModel.loadFifthBannerList();
    }

    @Override
    public void setupViews() {
        viewModel.getFifthBannerList().observe(this, this::updateBanner);
    }

    private void updateBanner(List bannerList) {
        binding.banner.refreshData(bannerList);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentLandMarkDdsmBinding inflateBinding() {
        return FragmentLandMarkDdsmBinding.inflate(getLayoutInflater());
    }

    public static LandMarkFragmentDDSM newInstance() {
        return new LandMarkFragmentDDSM();
    }
}
