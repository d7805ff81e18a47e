/*
 * Holds typed references to the children of the fragment_home_xfsm layout, so callers reach them
 * through final fields instead of repeated id lookups. Both inflate methods end in bind, which
 * looks up ten children under the given root and passes them with the root to the constructor. An
 * instance keeps the views it was given and never looks them up again, so it stays tied to one
 * view tree.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeXfsmBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to NestedScrollView, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView counterScanList;

  @NonNull
  public final AppCompatTextView homeCounterTitle;

  @NonNull
  public final RecyclerView hotScanList;

  @NonNull
  public final AppCompatTextView hotScanTitle;

  @NonNull
  public final RecyclerView smartScanList;

  @NonNull
  public final AppCompatTextView smartScanTitle;

  @NonNull
  public final LinearLayoutCompat topGroup;

  @NonNull
  public final RecyclerView topScanList;

  @NonNull
  public final AppCompatImageView vipBar;

  /**
   * Stores the views as given; only bind checks that each one exists, so a direct call relies on
   * the caller for that.
   */
  public FragmentHomeXfsmBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull RecyclerView counterScanList,
      @NonNull AppCompatTextView homeCounterTitle, @NonNull RecyclerView hotScanList,
      @NonNull AppCompatTextView hotScanTitle, @NonNull RecyclerView smartScanList,
      @NonNull AppCompatTextView smartScanTitle, @NonNull LinearLayoutCompat topGroup,
      @NonNull RecyclerView topScanList, @NonNull AppCompatImageView vipBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.counterScanList = counterScanList;
    this.homeCounterTitle = homeCounterTitle;
    this.hotScanList = hotScanList;
    this.hotScanTitle = hotScanTitle;
    this.smartScanList = smartScanList;
    this.smartScanTitle = smartScanTitle;
    this.topGroup = topGroup;
    this.topScanList = topScanList;
    this.vipBar = vipBar;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete root type, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeXfsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeXfsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params for
    // the root and inflate returns the layout root rather than the parent; attaching is done in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_home_xfsm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeXfsmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Children are checked in alphabetical id order, so only the first missing one is reported:
      // with hot_scan_title and vip_bar both absent, id holds R.id.hot_scan_title at the break.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.counter_scan_list;
      RecyclerView counterScanList = ViewBindings.findChildViewById(rootView, id);
      if (counterScanList == null) {
        break missingId;
      }

      id = R.id.home_counter_title;
      AppCompatTextView homeCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCounterTitle == null) {
        break missingId;
      }

      id = R.id.hot_scan_list;
      RecyclerView hotScanList = ViewBindings.findChildViewById(rootView, id);
      if (hotScanList == null) {
        break missingId;
      }

      id = R.id.hot_scan_title;
      AppCompatTextView hotScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotScanTitle == null) {
        break missingId;
      }

      id = R.id.smart_scan_list;
      RecyclerView smartScanList = ViewBindings.findChildViewById(rootView, id);
      if (smartScanList == null) {
        break missingId;
      }

      id = R.id.smart_scan_title;
      AppCompatTextView smartScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartScanTitle == null) {
        break missingId;
      }

      id = R.id.top_group;
      LinearLayoutCompat topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.top_scan_list;
      RecyclerView topScanList = ViewBindings.findChildViewById(rootView, id);
      if (topScanList == null) {
        break missingId;
      }

      id = R.id.vip_bar;
      AppCompatImageView vipBar = ViewBindings.findChildViewById(rootView, id);
      if (vipBar == null) {
        break missingId;
      }

      return new FragmentHomeXfsmBinding((NestedScrollView) rootView, banner, counterScanList,
          homeCounterTitle, hotScanList, hotScanTitle, smartScanList, smartScanTitle, topGroup,
          topScanList, vipBar);
    }
    // Turns the int id into its resource name, so the message names the missing entry rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
