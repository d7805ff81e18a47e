/*
 * Binds the fragment_home_ddsm layout: a NestedScrollView root holding a banner pager, four
 * RecyclerView lists, three titles and a vip bar TextView. inflate builds the tree and delegates
 * to bind. bind resolves nine children by ID in a fixed order and throws NullPointerException at
 * the first absent one. Field names differ from several resource IDs, for example counterList
 * comes from counter_scan_list and counterTitle from home_counter_title. Error messages therefore
 * show the resource name, not the field. A returned binding has all ten fields set.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeDdsmBinding implements ViewBinding {
  /**
   * The root is typed NestedScrollView, so the layout's top element must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView counterList;

  @NonNull
  public final AppCompatTextView counterTitle;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final AppCompatTextView hotTitle;

  @NonNull
  public final RecyclerView smartList;

  @NonNull
  public final AppCompatTextView smartTitle;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextView vipBar;

  public FragmentHomeDdsmBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull RecyclerView counterList,
      @NonNull AppCompatTextView counterTitle, @NonNull RecyclerView hotList,
      @NonNull AppCompatTextView hotTitle, @NonNull RecyclerView smartList,
      @NonNull AppCompatTextView smartTitle, @NonNull RecyclerView topList,
      @NonNull TextView vipBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.counterList = counterList;
    this.counterTitle = counterTitle;
    this.hotList = hotList;
    this.hotTitle = hotTitle;
    this.smartList = smartList;
    this.smartTitle = smartTitle;
    this.topList = topList;
    this.vipBar = vipBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDdsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDdsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only influences layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_home_ddsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDdsmBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // banner is checked first. A layout missing every child reports banner, not later IDs.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.counter_scan_list;
      // The list lookups are interleaved with their titles in ID order: counter list, counter
      // title, hot list, hot title, smart list, smart title, then top list.
      RecyclerView counterList = ViewBindings.findChildViewById(rootView, id);
      if (counterList == null) {
        break missingId;
      }

      id = R.id.home_counter_title;
      AppCompatTextView counterTitle = ViewBindings.findChildViewById(rootView, id);
      if (counterTitle == null) {
        break missingId;
      }

      id = R.id.hot_scan_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.hot_scan_title;
      AppCompatTextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.smart_scan_list;
      RecyclerView smartList = ViewBindings.findChildViewById(rootView, id);
      if (smartList == null) {
        break missingId;
      }

      id = R.id.smart_scan_title;
      AppCompatTextView smartTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartTitle == null) {
        break missingId;
      }

      id = R.id.top_scan_list;
      // top_scan_list has no matching title field; only three titles exist for the four lists.
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.vip_bar;
      // vip_bar is the ninth and last lookup. It is typed as a plain TextView, so any TextView
      // subclass passes.
      TextView vipBar = ViewBindings.findChildViewById(rootView, id);
      if (vipBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Several arguments share RecyclerView or
      // AppCompatTextView types, so a swap would compile silently.
      return new FragmentHomeDdsmBinding((NestedScrollView) rootView, banner, counterList,
          counterTitle, hotList, hotTitle, smartList, smartTitle, topList, vipBar);
    }
    // Reached only via break. For instance, if hot_scan_title were absent, id would be
    // R.id.hot_scan_title here, and the message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
