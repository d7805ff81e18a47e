/*
 * Binds dialog_home_limit_time, a LinearLayout with a close ImageView, the app's own CountdownView
 * and a pay TextView. The default inflate leaves the root detached, so the caller decides where it
 * goes. bind resolves the three children in order and throws naming the first missing one, so
 * callers can set listeners on all three without null checks.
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
import com.dalderia.aiscanner.widget.countdown.CountdownView;

/**
 * Binds dialog_home_limit_time: the views the screen reads, each required.
 */
public final class DialogHomeLimitTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * CountdownView comes from the app's widget package. The binding only looks it up and does not
   * start or configure it.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView payButton;

  public DialogHomeLimitTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull CountdownView countdownView, @NonNull TextView payButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countdownView = countdownView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLimitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLimitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params; a true flag then adds the root
    // explicitly.
    View root = inflater.inflate(R.layout.dialog_home_limit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLimitTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. With close_button present and countdown_view missing, the
    // break leaves countdown_view's id and pay_button is not looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new DialogHomeLimitTimeBinding((LinearLayout) rootView, closeButton, countdownView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
