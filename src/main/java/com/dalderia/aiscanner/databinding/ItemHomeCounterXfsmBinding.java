/*
 * Binds the item_home_counter_xfsm layout, whose ConstraintLayout root is exposed both as rootView
 * and as container, alongside one icon and two text views. inflate builds the tree and passes its
 * root to bind. bind resolves the three children in order and throws, naming the first id it
 * cannot find.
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

public final class ItemHomeCounterXfsmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than to a child, so changes made through container and
   * through rootView affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemInfo;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * Takes rootView and container separately but does not compare them; bind supplies the root for
   * both.
   */
  public ItemHomeCounterXfsmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemInfo, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCounterXfsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCounterXfsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching happens in the step below,
    // and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_counter_xfsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCounterXfsmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The ConstraintLayout cast comes first, so a root of the wrong class fails with
      // ClassCastException before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_icon;
      // The generic result is cast on assignment, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_info;
      AppCompatTextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemHomeCounterXfsmBinding((ConstraintLayout) rootView, container, itemIcon,
          itemInfo, itemName);
    }
    // Because id was set before each lookup, this names the lookup that failed, e.g. item_name
    // when the icon and info were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
