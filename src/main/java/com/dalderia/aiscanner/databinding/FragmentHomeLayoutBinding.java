/*
 * Binds fragment_home_layout, whose root is a NestedScrollView holding a banner pager, four
 * RecyclerView lists (top, smart, hot and counter scan), LinearLayout fields for the hot and
 * counter scan sections, and a VIP button. Callers either inflate the layout or pass an existing
 * root to bind. bind fetches the eight children in order and either returns them all or throws
 * with the name of the first missing id.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds fragment_home_layout: the views the screen reads, each required.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, not a LinearLayout as in most of these bindings, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * BannerViewPager is a third-party pager; its adapter and pages are set outside this class.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout counterScanLayout;

  @NonNull
  public final RecyclerView counterScanList;

  @NonNull
  public final LinearLayout hotScanLayout;

  @NonNull
  public final RecyclerView hotScanList;

  /**
   * One of four separate RecyclerViews, each needing its own adapter; the binding does not link
   * them.
   */
  @NonNull
  public final RecyclerView smartScanList;

  @NonNull
  public final RecyclerView topScanList;

  @NonNull
  public final TextView vipButton;

  public FragmentHomeLayoutBinding(@NonNull NestedScrollView rootView, @NonNull BannerViewPager banner, @NonNull LinearLayout counterScanLayout, @NonNull RecyclerView counterScanList, @NonNull LinearLayout hotScanLayout, @NonNull RecyclerView hotScanList, @NonNull RecyclerView smartScanList, @NonNull RecyclerView topScanList, @NonNull TextView vipButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.counterScanLayout = counterScanLayout;
    this.counterScanList = counterScanList;
    this.hotScanLayout = hotScanLayout;
    this.hotScanList = hotScanList;
    this.smartScanList = smartScanList;
    this.topScanList = topScanList;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports the right view. With banner and
    // counter_scan_layout present but counter_scan_list missing, the message names
    // counter_scan_list and the five later lookups are skipped.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.counter_scan_layout;
      LinearLayout counterScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterScanLayout == null) {
        break missingId;
      }

      id = R.id.counter_scan_list;
      RecyclerView counterScanList = ViewBindings.findChildViewById(rootView, id);
      if (counterScanList == null) {
        break missingId;
      }

      id = R.id.hot_scan_layout;
      LinearLayout hotScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotScanLayout == null) {
        break missingId;
      }

      id = R.id.hot_scan_list;
      RecyclerView hotScanList = ViewBindings.findChildViewById(rootView, id);
      if (hotScanList == null) {
        break missingId;
      }

      id = R.id.smart_scan_list;
      RecyclerView smartScanList = ViewBindings.findChildViewById(rootView, id);
      if (smartScanList == null) {
        break missingId;
      }

      id = R.id.top_scan_list;
      RecyclerView topScanList = ViewBindings.findChildViewById(rootView, id);
      if (topScanList == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // Only reached when all eight views exist. A root that is not a NestedScrollView fails this
      // cast with ClassCastException.
      return new FragmentHomeLayoutBinding((NestedScrollView) rootView, banner, counterScanLayout, counterScanList, hotScanLayout, hotScanList, smartScanList, topScanList, vipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
