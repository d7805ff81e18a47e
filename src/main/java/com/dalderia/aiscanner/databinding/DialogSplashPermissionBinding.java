/*
 * Binds dialog_splash_permission: a title, a message text, and agree and refuse buttons, all
 * TextViews under a LinearLayout root. inflate creates the views and delegates to bind. bind finds
 * each child by id in order and either builds the object with all four or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

/**
 * Binds dialog_splash_permission: the views the screen reads, each required.
 */
public final class DialogSplashPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Agree and refuse are plain TextViews, so any click handling is attached by the caller through
   * these fields.
   */
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView titleText;

  public DialogSplashPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeButton, @NonNull TextView messageText, @NonNull TextView refuseButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.messageText = messageText;
    this.refuseButton = refuseButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved into params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_splash_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is agree_button, message_text, refuse_button, title_text. id tracks the current
    // one, so if refuse_button is missing the exception names it and title_text is skipped.
    missingId: {
      id = R.id.agree_button;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.refuse_button;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSplashPermissionBinding((LinearLayout) rootView, agreeButton, messageText, refuseButton, titleText);
    }
    // The numeric id is mapped back to its resource name, which has the form package:id/name, for
    // example ending in id/refuse_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
