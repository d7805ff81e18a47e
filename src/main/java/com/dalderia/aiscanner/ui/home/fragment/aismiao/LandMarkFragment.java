/*
 * Shows a landmark banner carousel with a "current/total" page counter, and a button that opens
 * the camera in landmark-recognition mode. loadData asks MainViewModel for the carousel list, and
 * the observer set in setupViews refreshes the banner and sets the counter. The fragment is its
 * own click handler, wrapped in a ClickListener created in initView. initView must therefore run
 * before initListeners attaches that listener.
 */
package com.dalderia.aiscanner.ui.home.fragment.aismiao;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentLandMarkLayoutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.home.adapter.LandMarkBannerAdapter;

import core.KeyValueStore;

import java.util.List;

import listener.ClickListener;

/**
 *
 * @see MainViewModel
 */
public class LandMarkFragment extends BaseMVVMFragment<FragmentLandMarkLayoutBinding, MainViewModel> implements View.OnClickListener {

    public ClickListener clickListener;

    public static LandMarkFragment newInstance() {
        return new LandMarkFragment();
    }

    @Override
    public FragmentLandMarkLayoutBinding inflateBinding() {
        return FragmentLandMarkLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        viewModel.getFifthBannerList().observe(this,this::showLandMarks);
    }

    @Override
    public void initView() {
        // Wraps this fragment's onClick, and is null until initView runs.
        clickListener = new ClickListener(this);
        binding.banner.setRoundCorner(15);
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new LandMarkBannerAdapter()).create();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.scanButton.setOnClickListener(clickListener);

        binding.banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based: page index 2 of 5 pages reads "3/5".
                binding.indicatorText.setText(String.format("%s/%s", position + 1, binding.banner.getData().size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the scan button is routed here, and any other view is ignored.
        if (v == binding.scanButton) {

            // A fixed code for this entry point, written before the camera starts.
            KeyValueStore.putString("paylocation", "13-13");

            Bundle bundle = new Bundle();
            bundle.putString("type_name", IdentifyType.LandmarkRecognition.getTypeName());
            // Name and key come from the LandmarkRecognition type, so the camera opens in that
            // mode, not one picked from a list item.
            bundle.putInt("scan_type", IdentifyType.LandmarkRecognition.getKey());

            startActivity(NormalCameraActivity.class, bundle);
        }
    }

    @Override
    public void loadData() {
        viewModel.loadFifthBannerList();
    }

    private void showLandMarks(List datas) {
        binding.banner.refreshData(datas);

        if (datas!=null){
            // After a refresh the counter shows the first page, e.g. 4 items read "1/4". A null
            // list leaves the previous text.
            binding.indicatorText.setText(String.format("%s/%s", 1, datas.size()));
        }
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }
}
