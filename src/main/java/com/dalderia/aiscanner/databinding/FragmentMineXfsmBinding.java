/*
 * Keeps typed references to the views of the fragment_mine_xfsm layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up eighteen child views by id in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. Every field is final and points
 * into the tree returned by getRoot, so a binding stays valid only as long as that tree is in use.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class FragmentMineXfsmBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout only after all eighteen children are
   * found, so a root of another class fails late with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View aboutLine;

  @NonNull
  public final AppCompatTextView aboutUsMenu;

  @NonNull
  public final AppCompatTextView buyHistoryMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView floatTip;

  @NonNull
  public final AppCompatTextView identifyRecordMenu;

  /**
   * Declared as a LinearLayoutCompat group, not a text view, so code that treats it as text will
   * not compile.
   */
  @NonNull
  public final LinearLayoutCompat mineNoVipTv1;

  @NonNull
  public final LinearLayoutCompat noVipGroup;

  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final AppCompatTextView pennyText;

  @NonNull
  public final AppCompatTextView refundMenu;

  @NonNull
  public final AppCompatTextView serviceMenu;

  @NonNull
  public final AppCompatTextView settingMenu;

  @NonNull
  public final TextView tipFunction;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayoutCompat userInfoGroup;

  @NonNull
  public final LinearLayoutCompat vipFunctionGroup;

  @NonNull
  public final AppCompatTextView vipTimeTv;

  public FragmentMineXfsmBinding(@NonNull FrameLayout rootView, @NonNull View aboutLine,
      @NonNull AppCompatTextView aboutUsMenu, @NonNull AppCompatTextView buyHistoryMenu,
      @NonNull ConstraintLayout container, @NonNull TextView floatTip,
      @NonNull AppCompatTextView identifyRecordMenu,
      @NonNull LinearLayoutCompat mineNoVipTv1, @NonNull LinearLayoutCompat noVipGroup,
      @NonNull AppCompatTextView openButton, @NonNull AppCompatTextView pennyText,
      @NonNull AppCompatTextView refundMenu, @NonNull AppCompatTextView serviceMenu,
      @NonNull AppCompatTextView settingMenu, @NonNull TextView tipFunction,
      @NonNull AppCompatTextView userId, @NonNull LinearLayoutCompat userInfoGroup,
      @NonNull LinearLayoutCompat vipFunctionGroup, @NonNull AppCompatTextView vipTimeTv) {
    this.rootView = rootView;
    this.aboutLine = aboutLine;
    this.aboutUsMenu = aboutUsMenu;
    this.buyHistoryMenu = buyHistoryMenu;
    this.container = container;
    this.floatTip = floatTip;
    this.identifyRecordMenu = identifyRecordMenu;
    this.mineNoVipTv1 = mineNoVipTv1;
    this.noVipGroup = noVipGroup;
    this.openButton = openButton;
    this.pennyText = pennyText;
    this.refundMenu = refundMenu;
    this.serviceMenu = serviceMenu;
    this.settingMenu = settingMenu;
    this.tipFunction = tipFunction;
    this.userId = userId;
    this.userInfoGroup = userInfoGroup;
    this.vipFunctionGroup = vipFunctionGroup;
    this.vipTimeTv = vipTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineXfsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root element have no container to
    // produce LayoutParams from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineXfsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent serves only to build the root's
    // LayoutParams and the inflater returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine_xfsm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a child is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineXfsmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a lookup returns null, it still holds
      // the id that failed.
      id = R.id.about_line;
      View aboutLine = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when about_line and user_id are both absent only
      // about_line is reported.
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.about_us_menu;
      // The generic result is cast to AppCompatTextView on assignment; a view with this id of
      // another class throws ClassCastException instead of breaking out.
      AppCompatTextView aboutUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMenu == null) {
        break missingId;
      }

      id = R.id.buy_history_menu;
      AppCompatTextView buyHistoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryMenu == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.float_tip;
      TextView floatTip = ViewBindings.findChildViewById(rootView, id);
      if (floatTip == null) {
        break missingId;
      }

      id = R.id.identify_record_menu;
      AppCompatTextView identifyRecordMenu = ViewBindings.findChildViewById(rootView, id);
      if (identifyRecordMenu == null) {
        break missingId;
      }

      id = R.id.mine_no_vip_tv1;
      LinearLayoutCompat mineNoVipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mineNoVipTv1 == null) {
        break missingId;
      }

      id = R.id.no_vip_group;
      LinearLayoutCompat noVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (noVipGroup == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.penny_text;
      AppCompatTextView pennyText = ViewBindings.findChildViewById(rootView, id);
      if (pennyText == null) {
        break missingId;
      }

      id = R.id.refund_menu;
      AppCompatTextView refundMenu = ViewBindings.findChildViewById(rootView, id);
      if (refundMenu == null) {
        break missingId;
      }

      id = R.id.service_menu;
      AppCompatTextView serviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (serviceMenu == null) {
        break missingId;
      }

      id = R.id.setting_menu;
      AppCompatTextView settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      id = R.id.tip_function;
      TextView tipFunction = ViewBindings.findChildViewById(rootView, id);
      if (tipFunction == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      LinearLayoutCompat userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.vip_function_group;
      LinearLayoutCompat vipFunctionGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipFunctionGroup == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      AppCompatTextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentMineXfsmBinding((FrameLayout) rootView, aboutLine, aboutUsMenu,
          buyHistoryMenu, container, floatTip, identifyRecordMenu, mineNoVipTv1, noVipGroup,
          openButton, pennyText, refundMenu, serviceMenu, settingMenu, tipFunction, userId,
          userInfoGroup, vipFunctionGroup, vipTimeTv);
    }
    // getResourceName yields the package:type/entry form, e.g. a failed user_id lookup gives a
    // name ending in id/user_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
