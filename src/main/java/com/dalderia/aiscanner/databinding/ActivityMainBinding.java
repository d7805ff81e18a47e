/*
 * Holds typed references to the views of the activity_main layout, so callers need no findViewById
 * calls. Callers either inflate the layout through inflate, which hands the new root to bind, or
 * pass an already inflated root to bind directly. bind resolves every required child and either
 * returns a complete instance or throws, so a returned object never holds a null view.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main: the views the screen reads, each required.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind. getRoot returns it so it can be passed to
   * setContentView or added to a parent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull TextView serviceButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.serviceButton = serviceButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the caller's flag alone decides attachment in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break out of this block leaves the first missing
    // view's id for the message below. For example, if bottom_navigation is found but
    // service_button is not, the exception names service_button and view_pager is never searched.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.service_button;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when all
      // children were found.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigation, serviceButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
