/*
 * Gives typed access to the item_home_top_xfsm layout, whose root is a ConstraintLayout holding an
 * icon, a name and an explanation text. The inflate overloads create the view tree and pass it to
 * bind, which looks up each required child by ID and throws if any is missing. The binding then
 * just keeps those references.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class ItemHomeTopXfsmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the cast root to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView itemExplain;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  public ItemHomeTopXfsmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView itemExplain,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemExplain = itemExplain;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopXfsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopXfsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still letting it use parent for
    // layout parameters. The explicit addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_top_xfsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopXfsmBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id holding the ID that failed; with
    // item_name missing, the message carries the resource name of item_name. Children are checked
    // in the order explain, icon, name, so only the first missing one is reported.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_explain;
      AppCompatTextView itemExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemExplain == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemHomeTopXfsmBinding((ConstraintLayout) rootView, container, itemExplain,
          itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
