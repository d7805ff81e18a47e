/*
 * Inflates or binds the aismiao_splash_layout and hands back its root together with the app_info
 * block and a LineProgress child. inflate produces the view tree and bind resolves the children.
 * bind either returns a binding with all fields set or throws NullPointerException naming the
 * first child ID it could not find. Checks run in a fixed order: app_info first, then
 * progress_view.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.progress.LineProgress;

public final class AismiaoSplashLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat appInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LineProgress progress;

  public AismiaoSplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat appInfo, @NonNull ConstraintLayout container,
      @NonNull LineProgress progress) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AismiaoSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AismiaoSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aismiao_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AismiaoSplashLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID for the error message.
    int id;
    // Lookups run in order, and id always holds the last ID tried. For example, if app_info is
    // found but progress_view is not, the block exits with id equal to R.id.progress_view, and the
    // message reports that resource.
    missingId: {
      id = R.id.app_info;
      // findChildViewById searches rootView's descendants and returns null when nothing matches. A
      // matching view of the wrong class would fail with ClassCastException at this assignment.
      LinearLayoutCompat appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself. container and rootView therefore refer
      // to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      LineProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new AismiaoSplashLayoutBinding((ConstraintLayout) rootView, appInfo, container,
          progress);
    }
    // This is reached only through a break. getResourceName turns the failing ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
