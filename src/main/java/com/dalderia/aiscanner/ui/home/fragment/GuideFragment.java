/*
 * Shows one onboarding page built from four strings passed as fragment arguments, and leaves the
 * onboarding flow when its next button is tapped. newInstance packs an image address, title,
 * subtitle and info text into the argument bundle. onCreate copies them into public fields, and
 * initView binds those fields to the image and three text views. Tapping next opens either the
 * payment screen or the main screen, then finishes the hosting activity.
 */
package com.dalderia.aiscanner.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalderia.aiscanner.base.BaseFragment;
import com.dalderia.aiscanner.databinding.FragmentGuideBinding;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.PaymentActivity;

import core.AppConfig;

import app.scan.ImageLoader;
import app.scan.UserState;

import listener.ClickListener;

public class GuideFragment extends BaseFragment<FragmentGuideBinding> {

    public static final String ARG_IMAGE = "image";
    public static final String ARG_TITLE = "title";
    public static final String ARG_SUB_TITLE = "sub_title";
    public static final String ARG_INFO = "info";
    /**
     * Set from the argument bundle in onCreate and only read afterwards, by initView.
     */
    public String imageUrl;
    public String title, subTitle, info;


    private void navigateNext(View v) {


        // The payment screen opens only when payMode is 1 and vipStatus is anything other than 2.
        // In every other case the main screen opens.
        if (AppConfig.payMode == 1 && UserState.vipStatus != 2) {
            startActivity(PaymentActivity.class);
        } else {
            startActivity(MainActivity.class);
        }

        // Finishing the host activity removes the guide from the task, so pressing back on the
        // next screen does not return here.
        requireActivity().finish();

    }

    /**
     * Null arguments are stored as they are, and TextView.setText(null) shows them as empty text.
     */
    public static GuideFragment newInstance(String image, String title, String subTitle, String info) {

        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        args.putString(ARG_IMAGE, image);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUB_TITLE, subTitle);
        args.putString(ARG_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentGuideBinding inflateBinding() {
        return FragmentGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ImageLoader.load(binding.guideImage, imageUrl);
        binding.titleText.setText(title);
        binding.subTitleText.setText(subTitle);
        binding.infoText.setText(info);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The clicked view is passed through to navigateNext, which does not use it.
        binding.nextButton.setOnClickListener(new ClickListener(v -> navigateNext(v)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be built through newInstance, because with no argument
        // bundle the getString calls below would throw.
        Bundle arguments = getArguments();
        // These fields are what initView shows. A missing key yields null.
        imageUrl = arguments.getString(ARG_IMAGE);
        title = arguments.getString(ARG_TITLE);
        subTitle = arguments.getString(ARG_SUB_TITLE);
        info = arguments.getString(ARG_INFO);
    }

    /**
     * Nothing to load, since all content comes from the arguments.
     */
    @Override
    public void loadData() {

    }
}
