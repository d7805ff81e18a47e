/*
 * Binds the activity_vip_history layout, a LinearLayout holding a CommonTitleBar and a
 * RecyclerView for the history rows. Both inflate overloads end in bind, which finds both children
 * and either returns the binding or throws with the name of whichever was absent first.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_vip_history: the views the screen reads, each required.
 */
public final class ActivityVipHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list's adapter and layout manager are not set here; the binding only supplies the view.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityVipHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView historyList, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so layout params can resolve, but attachment is left to the flag.
    View root = inflater.inflate(R.layout.activity_vip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipHistoryBinding bind(@NonNull View rootView) {
    int id;
    // history_list is checked before title_bar, so with both absent the message names
    // history_list. id keeps the current lookup so the error below can name it.
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVipHistoryBinding((LinearLayout) rootView, historyList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
