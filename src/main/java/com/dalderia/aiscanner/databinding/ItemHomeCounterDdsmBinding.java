/*
 * Binds the item_home_counter_ddsm layout, whose LinearLayoutCompat root is exposed twice, as
 * rootView and as container, next to one icon and two text views. inflate builds the tree and
 * hands its root to bind. bind checks the three children in order and throws, naming the first
 * absent id.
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

public final class ItemHomeCounterDdsmBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemInfo;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * Does not check that rootView and container are one object; bind passes the root for both.
   */
  public ItemHomeCounterDdsmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemInfo, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCounterDdsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCounterDdsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when asked for, attaching is done by parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_counter_ddsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCounterDdsmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // before any id is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Children are checked in the order icon, info, name; id always holds the one last tried.
      id = R.id.item_icon;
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

      return new ItemHomeCounterDdsmBinding((LinearLayoutCompat) rootView, container, itemIcon,
          itemInfo, itemName);
    }
    // For example, when item_icon is found but item_info is not, id still holds item_info and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
