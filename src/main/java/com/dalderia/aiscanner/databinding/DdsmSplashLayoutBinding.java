/*
 * Binds the ddsm_splash_layout: a ConstraintLayout root holding an app_info block, a LineProgress
 * and a top image view. inflate builds the tree and delegates to bind. bind resolves app_info,
 * progress_view and top_im in that order and throws NullPointerException for the first one absent.
 * A returned binding has no null fields.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.progress.LineProgress;

public final class DdsmSplashLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat appInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LineProgress progress;

  @NonNull
  public final AppCompatImageView topIm;

  public DdsmSplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat appInfo, @NonNull ConstraintLayout container,
      @NonNull LineProgress progress, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.container = container;
    this.progress = progress;
    this.topIm = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdsmSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdsmSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ddsm_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdsmSplashLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID for the error message.
    int id;
    // id is reassigned before each lookup, so on any break it names exactly the child that was
    // missing.
    missingId: {
      id = R.id.app_info;
      LinearLayoutCompat appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      // The root doubles as container, so both fields point to the same ConstraintLayout and need
      // no lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      LineProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Checked last: if both app_info and progress_view resolve but top_im does not, the thrown
      // message names top_im.
      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      return new DdsmSplashLayoutBinding((ConstraintLayout) rootView, appInfo, container, progress,
          topIm);
    }
    // Only a break reaches this point. getResourceName expands the ID to package:type/entry form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
