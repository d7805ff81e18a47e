/*
 * Holds typed references to the banner and start button in the fragment_land_mark_ddsm layout,
 * whose root must be a FrameLayout. Inflating goes through bind, which finds the two children
 * under the root and throws, naming the id, if either is absent.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentLandMarkDdsmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final AppCompatTextView startButton;

  public FragmentLandMarkDdsmBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager banner, @NonNull AppCompatTextView startButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandMarkDdsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandMarkDdsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added by hand below so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_land_mark_ddsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandMarkDdsmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // start_button is checked after banner, so with both absent the message names banner.
      id = R.id.start_button;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when both
      // children were found.
      return new FragmentLandMarkDdsmBinding((FrameLayout) rootView, banner, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
