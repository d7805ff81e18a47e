/*
 * Same all-sides spacing as HomeHotDecoration, with nothing of its own added or overridden.
 */
package com.dalderia.aiscanner.ui.home.decora;

import androidx.fragment.app.FragmentActivity;

public class HomeSmartXFSMDecoration extends HomeHotDecoration {
    public HomeSmartXFSMDecoration(FragmentActivity activity) {
        super(activity);
    }
}
