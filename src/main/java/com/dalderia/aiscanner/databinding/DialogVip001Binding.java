/*
 * Binds the dialog_vip_001 layout: a LinearLayoutCompat root with a nested container, a
 * CountdownView, a close image, two plain TextViews, a price background image and an
 * AppCompatTextView. inflate produces the tree and defers to bind. bind resolves the seven
 * children in a fixed order and stops at the first one missing, throwing NullPointerException with
 * that ID's resource name. Any instance returned has all eight fields non-null.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.widget.countdown.CountdownView;

public final class DialogVip001Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final AppCompatImageView priceBg;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final AppCompatTextView tvVipXy;

  /**
   * Field order here matches the argument order bind passes. Swapping two same-typed arguments,
   * such as payDesc and tvVipTime, would compile yet bind the wrong views.
   */
  public DialogVip001Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull CountdownView countDown,
      @NonNull ImageView ivClose, @NonNull TextView payDesc, @NonNull AppCompatImageView priceBg,
      @NonNull TextView tvVipTime, @NonNull AppCompatTextView tvVipXy) {
    this.rootView = rootView;
    this.container = container;
    this.countDown = countDown;
    this.ivClose = ivClose;
    this.payDesc = payDesc;
    this.priceBg = priceBg;
    this.tvVipTime = tvVipTime;
    this.tvVipXy = tvVipXy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVip001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVip001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVip001Binding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Unlike the splash layouts, container here is a separate child looked up by ID, not the
      // root.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The ID is count_down_view while the field is countDown. The error message reports the
      // resource name, not the field name.
      id = R.id.count_down_view;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // ivClose and payDesc are typed as the framework ImageView and TextView. Any subclass,
      // including the AppCompat ones, satisfies the lookup.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_desc;
      TextView payDesc = ViewBindings.findChildViewById(rootView, id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.price_bg;
      AppCompatImageView priceBg = ViewBindings.findChildViewById(rootView, id);
      if (priceBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // tv_vip_xy is the final check. With the six earlier children present and this one absent,
      // the exception names tv_vip_xy.
      id = R.id.tv_vip_xy;
      AppCompatTextView tvVipXy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipXy == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned non-null.
      return new DialogVip001Binding((LinearLayoutCompat) rootView, container, countDown, ivClose,
          payDesc, priceBg, tvVipTime, tvVipXy);
    }
    // id still holds the ID from the failed check. getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
