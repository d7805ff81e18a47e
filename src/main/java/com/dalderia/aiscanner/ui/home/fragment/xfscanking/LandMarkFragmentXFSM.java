/*
 * Shows a landmark banner carousel with a page counter, plus a start button that opens the camera
 * screen in landmark-recognition mode. loadData requests the banner list, the observer set in
 * setupViews passes it to updateBannerData, and a page-change callback keeps the counter in the
 * form current/total.
 */
package com.dalderia.aiscanner.ui.home.fragment.xfscanking;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentLandMarkXfsmBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.home.adapter.LandMarkBannerAdapter;

import core.KeyValueStore;

import java.util.List;

import listener.ClickListener;

public class LandMarkFragmentXFSM extends BaseMVVMFragment<FragmentLandMarkXfsmBinding, MainViewModel> implements View.OnClickListener {

    public ClickListener clickListener;

    public static LandMarkFragmentXFSM newInstance() {
        return new LandMarkFragmentXFSM();
    }

    @Override
    public void setupViews() {
        viewModel.getFifthBannerList().observe(this, this::updateBannerData);
    }

    @Override
    public FragmentLandMarkXfsmBinding inflateBinding() {
        return FragmentLandMarkXfsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Must exist before initListeners attaches it to startButton.
        clickListener = new ClickListener(this);
        binding.banner.setRoundCorner(15);
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new LandMarkBannerAdapter()).create();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void loadData() {
        viewModel.loadFifthBannerList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.startButton.setOnClickListener(clickListener);
        binding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based and the total is re-read from the banner's data on each
                // change, so position 2 of 5 pages shows "3/5".
                binding.indicatorView.setText(String.format("%s/%s", position + 1, binding.banner.getData().size()));
            }
        });
    }

    private void updateBannerData(List list) {
        binding.banner.refreshData(list);
        // Every refresh resets the counter to page 1 of the new size; a null list still refreshes
        // the banner but leaves the counter's old text.
        if (list != null) {
            binding.indicatorView.setText(String.format("%s/%s", 1, list.size()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.startButton) {
            // A fixed paylocation for this entry is stored before the launch, and the extras carry
            // the landmark type's name and key under the same keys the home tab's camera launches
            // use.
            KeyValueStore.putString("paylocation", "13-13");
            Bundle bundle = new Bundle();
            bundle.putString("type_name", IdentifyType.LandmarkRecognition.getTypeName());
            bundle.putInt("scan_type", IdentifyType.LandmarkRecognition.getKey());
            startActivity(NormalCameraActivity.class, bundle);
        }
    }
}
