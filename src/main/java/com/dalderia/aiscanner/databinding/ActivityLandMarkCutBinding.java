/*
 * Inflates the crop screen's layout, or wraps a view that already exists, then finds the back,
 * confirm, crop, cut-out icon, cut-out text, toggle and rotate views by id and keeps them in an
 * immutable holder. The root must be a LinearLayout. crop_image_view must be declared as this
 * app's CropImageView, because the field has that type.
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
import com.dalderia.aiscanner.cropper.CropImageView;

/**
 * Binds activity_land_mark_cut: the views the screen reads, each required.
 */
public final class ActivityLandMarkCutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView cutOutIcon;

  @NonNull
  public final TextView cutOutText;

  @NonNull
  public final LinearLayout cutOutToggle;

  @NonNull
  public final TextView rotateButton;

  public ActivityLandMarkCutBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView confirmButton, @NonNull CropImageView cropImageView, @NonNull ImageView cutOutIcon, @NonNull TextView cutOutText, @NonNull LinearLayout cutOutToggle, @NonNull TextView rotateButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.cutOutIcon = cutOutIcon;
    this.cutOutText = cutOutText;
    this.cutOutToggle = cutOutToggle;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandMarkCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root itself, as an
    // activity does through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandMarkCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_land_mark_cut, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandMarkCutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails jumps past the return with id naming the view that is missing, and the
    // seven checks run in field order.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      // The generic lookup casts to the variable's type, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cut_out_icon;
      ImageView cutOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (cutOutIcon == null) {
        break missingId;
      }

      id = R.id.cut_out_text;
      TextView cutOutText = ViewBindings.findChildViewById(rootView, id);
      if (cutOutText == null) {
        break missingId;
      }

      id = R.id.cut_out_toggle;
      // The toggle is typed as a LinearLayout, so the id must name a LinearLayout or a subclass of
      // it.
      LinearLayout cutOutToggle = ViewBindings.findChildViewById(rootView, id);
      if (cutOutToggle == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      TextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLandMarkCutBinding((LinearLayout) rootView, backButton, confirmButton, cropImageView, cutOutIcon, cutOutText, cutOutToggle, rotateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Gives the full resource name of the first view that is missing, for example one ending in
    // id/rotate_button, in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
