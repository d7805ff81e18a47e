/*
 * Gives typed access to the views of fragment_land_mark_layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the banner, indicator text and scan button by ID
 * and wraps them with the root, or throws as soon as one is absent.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds fragment_land_mark_layout: the views the screen reads, each required.
 */
public final class FragmentLandMarkLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final TextView scanButton;

  public FragmentLandMarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner, @NonNull TextView indicatorText, @NonNull TextView scanButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorText = indicatorText;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added just below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_land_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandMarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, with banner present but indicator_text absent, the block exits with id =
    // R.id.indicator_text.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.scan_button;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      return new FragmentLandMarkLayoutBinding((LinearLayout) rootView, banner, indicatorText, scanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
