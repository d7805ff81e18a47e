/*
 * Gives typed access to the seventeen views of fragment_mine_layout that the code reads, under a
 * NestedScrollView root. inflate creates the tree from the layout and passes it to bind. bind
 * searches for each view by ID in a fixed order and builds one instance holding them all. If any
 * lookup fails, no instance is made and a NullPointerException names the missing resource.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

/**
 * Binds fragment_mine_layout: the views the screen reads, each required.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind gets it by casting the view it is
   * given.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout accountLayout;

  /**
   * Typed as LinearLayoutCompat, like menuLayout and unlike the LinearLayout fields, so the layout
   * must declare these two containers with that class.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView functionTip;

  @NonNull
  public final TextView identifyRecord;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final LinearLayout openVipLayout;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView pennyTag;

  @NonNull
  public final TextView serviceTip;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView vipHistory;

  @NonNull
  public final TextView vipHistoryEntry;

  @NonNull
  public final TextView vipTime;

  /**
   * All arguments are stored as given; only bind checks that each view was actually found.
   */
  public FragmentMineLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUs, @NonNull LinearLayout accountLayout, @NonNull LinearLayoutCompat contentLayout, @NonNull TextView customerService, @NonNull TextView functionTip, @NonNull TextView identifyRecord, @NonNull LinearLayoutCompat menuLayout, @NonNull LinearLayout openVipLayout, @NonNull TextView openVipText, @NonNull TextView pennyTag, @NonNull TextView serviceTip, @NonNull TextView setting, @NonNull TextView userId, @NonNull LinearLayout userInfoLayout, @NonNull TextView vipHistory, @NonNull TextView vipHistoryEntry, @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountLayout = accountLayout;
    this.contentLayout = contentLayout;
    this.customerService = customerService;
    this.functionTip = functionTip;
    this.identifyRecord = identifyRecord;
    this.menuLayout = menuLayout;
    this.openVipLayout = openVipLayout;
    this.openVipText = openVipText;
    this.pennyTag = pennyTag;
    this.serviceTip = serviceTip;
    this.setting = setting;
    this.userId = userId;
    this.userInfoLayout = userInfoLayout;
    this.vipHistory = vipHistory;
    this.vipHistoryEntry = vipHistoryEntry;
    this.vipTime = vipTime;
  }

  /**
   * Returns the NestedScrollView itself, the narrower type that overriding ViewBinding.getRoot
   * allows.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; adding the root to it waits for
    // the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search. Breaking out of this labeled block
    // therefore leaves id naming the first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.about_us;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class with this ID fails with ClassCastException, not the
      // missing-view error.
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      // Lookups run in the order of the declared fields, and only the first absent view in this
      // order is reported. For example, with both account_layout and setting gone, the message
      // names account_layout.
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.function_tip;
      TextView functionTip = ViewBindings.findChildViewById(rootView, id);
      if (functionTip == null) {
        break missingId;
      }

      id = R.id.identify_record;
      TextView identifyRecord = ViewBindings.findChildViewById(rootView, id);
      if (identifyRecord == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      LinearLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_text;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.penny_tag;
      TextView pennyTag = ViewBindings.findChildViewById(rootView, id);
      if (pennyTag == null) {
        break missingId;
      }

      id = R.id.service_tip;
      TextView serviceTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTip == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_history;
      TextView vipHistory = ViewBindings.findChildViewById(rootView, id);
      if (vipHistory == null) {
        break missingId;
      }

      id = R.id.vip_history_entry;
      TextView vipHistoryEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipHistoryEntry == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups found a view; the cast requires the given root to
      // be a NestedScrollView.
      return new FragmentMineLayoutBinding((NestedScrollView) rootView, aboutUs, accountLayout, contentLayout, customerService, functionTip, identifyRecord, menuLayout, openVipLayout, openVipText, pennyTag, serviceTip, setting, userId, userInfoLayout, vipHistory, vipHistoryEntry, vipTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
