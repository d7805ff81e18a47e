/*
 * Holds typed references to the banner, indicator text view and start button in the
 * fragment_land_mark_xfsm layout, whose root must be a LinearLayoutCompat. Both inflate methods
 * end in bind, which finds the three children in the order banner, indicator_view, start_button
 * and stops at the first that is absent.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentLandMarkXfsmBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Typed as a text view, so the layout's indicator_view must be an AppCompatTextView or a
   * subclass; any other type fails in bind with a ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView indicatorView;

  @NonNull
  public final AppCompatTextView startButton;

  public FragmentLandMarkXfsmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerViewPager banner, @NonNull AppCompatTextView indicatorView,
      @NonNull AppCompatTextView startButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandMarkXfsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandMarkXfsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; when attachToParent is true it must be
    // non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.fragment_land_mark_xfsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandMarkXfsmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      AppCompatTextView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.start_button;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new FragmentLandMarkXfsmBinding((LinearLayoutCompat) rootView, banner, indicatorView,
          startButton);
    }
    // Reached only after a break, with id holding the first absent child, e.g. R.id.indicator_view
    // when the banner exists but the indicator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
