/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One page per given fragment.
 */
public class ScannerPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ScannerPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept by reference, so later changes the caller makes show up in
        // createFragment and getItemCount.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself; position must lie between 0 and getItemCount() -
        // 1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
