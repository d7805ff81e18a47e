/*
 * Inflates activity_guide, or wraps a view that already exists, then finds the indicator, skip
 * button and pager by id and keeps them in one immutable holder. bind stops at the first view that
 * is not found and reports its resource name. The root must be a FrameLayout, because bind casts
 * it.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalderia.aiscanner.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Binds activity_guide: the views the screen reads, each required.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull IndicatorView indicatorView, @NonNull TextView skipButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of the labelled block while id still holds the id that was
    // not found; reaching the return means all three views exist.
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, indicatorView, skipButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The views are checked in the order indicator, skip button, pager, and the message carries
    // the full resource name (package:id/entry) of the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
