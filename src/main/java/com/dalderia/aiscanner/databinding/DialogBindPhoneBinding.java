/*
 * Binds the dialog_bind_phone layout: a LinearLayoutCompat root with a close image and a text
 * button. The inflate overloads create the view tree, and bind looks up both children by ID. bind
 * throws NullPointerException naming the first missing child, so a returned binding always has
 * both buttons set.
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

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView knowButton;

  public DialogBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView knowButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.knowButton = knowButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    // addView runs only when attachToParent is true. The inflate call itself never attaches, since
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      // close_button is checked before know_button. If both are absent, the error names
      // close_button.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.know_button;
      // A view found under know_button that is not an AppCompatTextView throws ClassCastException
      // here rather than the missing-view error.
      AppCompatTextView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new DialogBindPhoneBinding((LinearLayoutCompat) rootView, closeButton, knowButton);
    }
    // Reached only by break. The message carries the resource name of whichever ID was being
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
