/*
 * Wraps the inflated activity_splash layout root as a typed LinearLayoutCompat and exposes no
 * child views. Both inflate overloads end in bind, which checks for null and casts. Every instance
 * is therefore built through the same constructor.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalderia.aiscanner.R;

public final class ActivityPaymentPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityPaymentPageBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent to build layout params. The view is
    // added by hand below only when asked, so it is attached at most once.
    View root = inflater.inflate(R.layout.activity_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayoutCompat.
    return new ActivityPaymentPageBinding((LinearLayoutCompat) rootView);
  }
}
