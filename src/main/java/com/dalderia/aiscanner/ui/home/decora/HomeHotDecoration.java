/*
 * Insets each RecyclerView item by one fixed pixel amount.
 */
package com.dalderia.aiscanner.ui.home.decora;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.DimenUtils;

/**
 * Even spacing around the tiles of a home grid.
 */
public class HomeHotDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HomeHotDecoration(FragmentActivity activity) {
        // DimenUtils.dp2px converts 5 dp once at construction, so the inset stays fixed for this
        // instance.
        space = DimenUtils.dp2px(activity, 5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every side gets the same inset, so two neighbouring tiles end up 2 × space apart while
        // the outer edges get a single space.
        outRect.set(space, space, space, space);
    }
}
