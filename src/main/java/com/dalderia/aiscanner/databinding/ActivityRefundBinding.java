/*
 * Wraps the activity_refund layout: a CommonTitleBar, order number and channel texts, name, phone
 * and remark edit fields, a MaterialSpinner for the reason, and submit and customer service
 * buttons. inflate builds the view tree and passes its root to bind. bind resolves the nine
 * children in the order listed and either returns an instance holding all of them or throws,
 * naming the first absent id. Screens reach the widgets through these public final fields; the
 * binding itself stores no input values.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds activity_refund: the views the screen reads, each required.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * LinearLayout root. bind casts to this type, so the layout's outer element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView customerServiceButton;

  /**
   * One of three EditText fields (name, phone, remark). The binding keeps only the widgets; any
   * text typed into them is read from the widget itself.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final EditText phoneEdit;

  /**
   * A third-party MaterialSpinner, looked up through the same generic call as the platform
   * widgets.
   */
  @NonNull
  public final MaterialSpinner reasonSpinner;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView channelText, @NonNull TextView customerServiceButton, @NonNull EditText nameEdit, @NonNull TextView orderNumText, @NonNull EditText phoneEdit, @NonNull MaterialSpinner reasonSpinner, @NonNull EditText remarkEdit, @NonNull TextView submitButton, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.channelText = channelText;
    this.customerServiceButton = customerServiceButton;
    this.nameEdit = nameEdit;
    this.orderNumText = orderNumText;
    this.phoneEdit = phoneEdit;
    this.reasonSpinner = reasonSpinner;
    this.remarkEdit = remarkEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, suited to passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // The view is added manually after inflation, so layout params still come from parent while
    // attachment follows the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names. id is set before each search so a break
    // carries the missing one out. For example, with phone_edit absent the message names
    // phone_edit, and reason_spinner through title_bar are skipped.
    missingId: {
      id = R.id.channel_text;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.customer_service_button;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.order_num_text;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      MaterialSpinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the passed root is another type.
      return new ActivityRefundBinding((LinearLayout) rootView, channelText, customerServiceButton, nameEdit, orderNumText, phoneEdit, reasonSpinner, remarkEdit, submitButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
