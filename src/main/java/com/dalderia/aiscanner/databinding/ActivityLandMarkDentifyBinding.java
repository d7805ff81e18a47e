/*
 * Inflates the identify screen's layout, or wraps a view that already exists, then finds the
 * action button, landmark text, photo and thumbnail by id and keeps them in an immutable holder.
 * The root must be a LinearLayout. bind stops with an exception naming the first of these four ids
 * that it cannot find.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

/**
 * Binds activity_land_mark_dentify: the views the screen reads, each required.
 */
public final class ActivityLandMarkDentifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView landmarkText;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView thumbnailView;

  public ActivityLandMarkDentifyBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull TextView landmarkText, @NonNull ImageView photoView, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.landmarkText = landmarkText;
    this.photoView = photoView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_land_mark_dentify, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandMarkDentifyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails jumps past the return with id holding the view that is missing; views
    // are checked in the order action, text, photo, thumbnail.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.landmark_text;
      TextView landmarkText = ViewBindings.findChildViewById(rootView, id);
      if (landmarkText == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The two image views are typed as ImageView, so their ids must name ImageView or a subclass
      // of it, or the generic cast throws.
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLandMarkDentifyBinding((LinearLayout) rootView, actionButton, landmarkText, photoView, thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
