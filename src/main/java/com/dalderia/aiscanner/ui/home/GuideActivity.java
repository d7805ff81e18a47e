/*
 * Runs the first-launch guide: a ViewPager2 of GuideFragment pages built from the view model's
 * first-banner list, with an indicator that follows the pager, and a skip button that leaves for
 * the main or payment screen. loadData asks the view model to load banners, and observeData
 * receives the list; setBanners then rebuilds the fragment list and adapter on each emission.
 * initView stores the "app_guide" flag as soon as the view is set up, so the guide counts as seen
 * even if the user quits before skipping.
 */
package com.dalderia.aiscanner.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.bean.BannerBean;
import com.dalderia.aiscanner.databinding.ActivityGuideBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.adapter.GuidePagerAdapter;
import com.dalderia.aiscanner.ui.home.fragment.GuideFragment;

import core.AppConfig;
import core.KeyValueStore;

import java.util.ArrayList;
import java.util.List;

import listener.ClickListener;
import app.scan.UserState;

public class GuideActivity extends BaseMVVMActivity<ActivityGuideBinding, MainViewModel> {

    public List<Fragment> fragments = new ArrayList<>();
    public GuidePagerAdapter pagerAdapter;


    @Override
    public void initView() {
        // The indicator is bound to the pager here, but scroll and selection updates are also
        // forwarded to it by hand in initListeners.
        binding.indicatorView.setupWithViewPager(binding.viewPager);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        // Keeps up to three pages on each side of the current one alive, so swiping back and forth
        // does not recreate the guide fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        // Remember that the guide has been shown
        KeyValueStore.putBoolean("app_guide", true);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Passing the fractional offset lets the indicator move with the finger instead of
                // jumping only when a page settles.
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicatorView.onPageSelected(position);
            }
        });

        binding.skipButton.setOnClickListener(new ClickListener(v -> skipToMain(v)));
    }

    /**
     * The payment page is shown only when payMode is 1 and vipStatus is not 2. finish() removes
     * the guide so back does not return to it.
     */
    private void skipToMain(View v) {
        // Non-VIP users are sent to the payment page first when the switch is on
        if (AppConfig.payMode == 1 && UserState.vipStatus != 2) {
            startActivity(PaymentActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void observeData() {

        // Each emission replaces every page. Observing with this activity as owner stops updates
        // once it is destroyed.
        viewModel.getFirstBannerList().observe(this, bannerBeans -> {
            this.setBanners(bannerBeans);
        });
    }

    @Override
    public void loadData() {
        viewModel.loadFirstBannerList();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityGuideBinding inflateBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds one GuideFragment per banner in list order; a null list leaves zero pages. The
     * fragment list is cleared first so a second emission does not append duplicates. A new
     * adapter is created each time instead of updating the old one, and the indicator is then told
     * its data changed so it re-reads the page count.
     */
    private void setBanners(List<BannerBean> bean) {
        fragments.clear();
       if (bean!=null){
           for (BannerBean bannerItem :
                   bean) {
               fragments.add(GuideFragment.newInstance(bannerItem.getImg(), bannerItem.getTitle(), bannerItem.getDes(), bannerItem.getText()));
           }
       }
        pagerAdapter = new GuidePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.indicatorView.notifyDataChanged();
    }
}
