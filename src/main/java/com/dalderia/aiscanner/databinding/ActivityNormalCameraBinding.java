/*
 * Gives typed access to the views of the activity_normal_camera layout: a CameraView, the shutter,
 * album, back and flash controls, a title, and three example images plus the layoutExample
 * container. Either inflate path ends in bind, which looks up all ten children in a fixed order
 * and builds the object only when every one exists. Any gap aborts with an exception naming the
 * first missing id. The constructor just stores the references, so the fields stay as bound for
 * the life of the object.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binds activity_normal_camera: the views the screen reads, each required.
 */
public final class ActivityNormalCameraBinding implements ViewBinding {
  /**
   * Root of the layout, typed FrameLayout because bind casts the passed view to it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFlash;

  /**
   * The shutter is an ImageView, while album, back and flash are TextViews. bind assigns each
   * lookup to that type, so changing a widget class in the layout needs the matching field type
   * here or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnShutter;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivExample1;

  @NonNull
  public final ImageView ivExample2;

  @NonNull
  public final ImageView ivExample3;

  @NonNull
  public final LinearLayout layoutExample;

  @NonNull
  public final TextView tvTitle;

  public ActivityNormalCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAlbum, @NonNull TextView btnBack, @NonNull TextView btnFlash, @NonNull ImageView btnShutter, @NonNull CameraView cameraView, @NonNull ImageView ivExample1, @NonNull ImageView ivExample2, @NonNull ImageView ivExample3, @NonNull LinearLayout layoutExample, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnShutter = btnShutter;
    this.cameraView = cameraView;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.ivExample3 = ivExample3;
    this.layoutExample = layoutExample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_normal_camera, parent, false);
    // Attachment is done here rather than by the inflater. With attachToParent true, the parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found. With btn_album, btn_back and btn_flash present but btn_shutter absent, the
    // message names btn_shutter and camera_view onward are not searched.
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      TextView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      ImageView btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_example1;
      ImageView ivExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.iv_example2;
      ImageView ivExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample2 == null) {
        break missingId;
      }

      id = R.id.iv_example3;
      ImageView ivExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample3 == null) {
        break missingId;
      }

      id = R.id.layout_example;
      LinearLayout layoutExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNormalCameraBinding((FrameLayout) rootView, btnAlbum, btnBack, btnFlash, btnShutter, cameraView, ivExample1, ivExample2, ivExample3, layoutExample, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // The exception is raised instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
