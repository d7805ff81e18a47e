/*
 * Binds the item_home_hot_scan_ddsm layout: a LinearLayoutCompat root holding one image view and
 * one text view. inflate builds the tree and hands its root to bind, which looks up both children
 * in order and throws, naming the first absent id.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ItemHomeHotScanDdsmBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView hotScanIm;

  @NonNull
  public final AppCompatTextView hotScanName;

  /**
   * Stores the references without checks; bind is the path that ensures both children exist.
   */
  public ItemHomeHotScanDdsmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView hotScanIm, @NonNull AppCompatTextView hotScanName) {
    this.rootView = rootView;
    this.hotScanIm = hotScanIm;
    this.hotScanName = hotScanName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotScanDdsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotScanDdsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself, and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_home_hot_scan_ddsm, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotScanDdsmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hot_scan_im;
      AppCompatImageView hotScanIm = ViewBindings.findChildViewById(rootView, id);
      if (hotScanIm == null) {
        break missingId;
      }

      id = R.id.hot_scan_name;
      AppCompatTextView hotScanName = ViewBindings.findChildViewById(rootView, id);
      if (hotScanName == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root class.
      return new ItemHomeHotScanDdsmBinding((LinearLayoutCompat) rootView, hotScanIm, hotScanName);
    }
    // If the image is absent, id still holds hot_scan_im and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
