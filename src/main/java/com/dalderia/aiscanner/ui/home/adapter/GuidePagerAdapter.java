/*
 * Pages exactly as ScannerPagerAdapter does; the activity and fragment list pass unchanged to its
 * constructor.
 */
package com.dalderia.aiscanner.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class GuidePagerAdapter extends ScannerPagerAdapter {
    public GuidePagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}
