/*
 * Exposes the views of activity_setting: a title bar, a bindPhoneItem row, a phoneText, and text
 * rows for display, feedback, privacy, user agreement and VIP agreement. Callers get an instance
 * from inflate or bind. bind checks all eight children and throws on the first one missing, so
 * code using the fields never sees null. Each field is final and set once in the constructor.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_setting: the views the screen reads, each required.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other rows, bindPhoneItem is a LinearLayout. phoneText has its own field and its
   * own lookup rather than being reached through this one.
   */
  @NonNull
  public final LinearLayout bindPhoneItem;

  @NonNull
  public final TextView displayItem;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView userAgreementItem;

  @NonNull
  public final TextView vipAgreementItem;

  /**
   * Stores the references as given and does no checks itself, so the guarantee that every field is
   * present comes from bind.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bindPhoneItem, @NonNull TextView displayItem, @NonNull TextView feedbackItem, @NonNull TextView phoneText, @NonNull TextView privacyItem, @NonNull CommonTitleBar titleBar, @NonNull TextView userAgreementItem, @NonNull TextView vipAgreementItem) {
    this.rootView = rootView;
    this.bindPhoneItem = bindPhoneItem;
    this.displayItem = displayItem;
    this.feedbackItem = feedbackItem;
    this.phoneText = phoneText;
    this.privacyItem = privacyItem;
    this.titleBar = titleBar;
    this.userAgreementItem = userAgreementItem;
    this.vipAgreementItem = vipAgreementItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in a fixed order, updating id before each search so that when one
    // returns null the break leaves that id for the error. For example, if feedback_item is
    // missing after bind_phone_item and display_item were found, the exception names
    // feedback_item.
    missingId: {
      id = R.id.bind_phone_item;
      LinearLayout bindPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneItem == null) {
        break missingId;
      }

      id = R.id.display_item;
      TextView displayItem = ViewBindings.findChildViewById(rootView, id);
      if (displayItem == null) {
        break missingId;
      }

      id = R.id.feedback_item;
      TextView feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.privacy_item;
      TextView privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_agreement_item;
      TextView userAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.vip_agreement_item;
      TextView vipAgreementItem = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreementItem == null) {
        break missingId;
      }

      // All eight views exist at this point; the root must be a LinearLayout or the cast throws.
      return new ActivitySettingBinding((LinearLayout) rootView, bindPhoneItem, displayItem, feedbackItem, phoneText, privacyItem, titleBar, userAgreementItem, vipAgreementItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
