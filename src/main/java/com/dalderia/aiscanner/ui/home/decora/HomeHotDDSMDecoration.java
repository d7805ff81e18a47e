/*
 * Same all-sides spacing as HomeHotDecoration, with nothing added or overridden.
 */
package com.dalderia.aiscanner.ui.home.decora;

import androidx.fragment.app.FragmentActivity;

public class HomeHotDDSMDecoration extends HomeHotDecoration {
    public HomeHotDDSMDecoration(FragmentActivity activity) {
        super(activity);
    }
}
