/*
 * Same all-sides spacing as HomeHotDecoration, with nothing added or overridden.
 */
package com.dalderia.aiscanner.ui.home.decora;

import androidx.fragment.app.FragmentActivity;

public class HomeTopXFSMDecoration extends HomeHotDecoration {
    public HomeTopXFSMDecoration(FragmentActivity activity) {
        super(activity);
    }
}
