/*
 * Binds the xfsm_splash_layout view tree: a ConstraintLayout root with an app information block, a
 * LineProgress bar and a top image. inflate creates the views and delegates to bind, which
 * resolves each required child by ID. If a child is absent, bind throws with that ID's resource
 * name, and otherwise it returns a binding that only holds the found views.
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

public final class XfsmSplashLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat appInfo;

  /**
   * Not a child: bind fills this field with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LineProgress progressView;

  @NonNull
  public final AppCompatImageView topIm;

  public XfsmSplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat appInfo, @NonNull ConstraintLayout containerView,
      @NonNull LineProgress progressView, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.containerView = containerView;
    this.progressView = progressView;
    this.topIm = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XfsmSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfsmSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the addView below controls attachment, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xfsm_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfsmSplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the ID that was not found.
    // Here app_info is looked up before the root is cast, so a layout lacking app_info reports
    // that missing ID even if its root is not a ConstraintLayout.
    missingId: {
      id = R.id.app_info;
      LinearLayoutCompat appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      LineProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      return new XfsmSplashLayoutBinding((ConstraintLayout) rootView, appInfo, containerView,
          progressView, topIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
