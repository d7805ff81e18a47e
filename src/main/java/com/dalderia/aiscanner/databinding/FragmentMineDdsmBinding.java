/*
 * Holds typed references to the 23 children of the fragment_mine_ddsm layout and its FrameLayout
 * root. Both inflate methods end in bind, which looks up every child in alphabetical id order,
 * stops at the first that is absent and reports its resource name in a NullPointerException. On
 * success all 23 views and the root go to the constructor in one positional call, so that call's
 * argument order must match the constructor's parameter order.
 */
package com.dalderia.aiscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderia.aiscanner.R;

public final class FragmentMineDdsmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget with the about_line id satisfies bind; the other fields
   * need their specific widget class or a subclass.
   */
  @NonNull
  public final View aboutLine;

  @NonNull
  public final AppCompatTextView aboutUsMenu;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatTextView buyHistoryMenu;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Plain TextView, like tipFunction, so an AppCompatTextView in the layout also fits, since it
   * extends TextView.
   */
  @NonNull
  public final TextView floatTip;

  @NonNull
  public final LinearLayoutCompat haveVipGroup;

  @NonNull
  public final AppCompatImageView haveVipHg;

  @NonNull
  public final AppCompatTextView identifyRecordMenu;

  @NonNull
  public final LinearLayoutCompat mineHaveVipTv1;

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

  /**
   * Typed AppCompatImageView, unlike the other menu fields, which are AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView settingMenu;

  @NonNull
  public final TextView tipFunction;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayoutCompat userInfoGroup;

  @NonNull
  public final LinearLayoutCompat vipFunctionGroup;

  /**
   * A FrameLayout nested inside the FrameLayout root; bind finds it among the root's descendants,
   * not as the root itself.
   */
  @NonNull
  public final FrameLayout vipGroup;

  @NonNull
  public final AppCompatTextView vipTimeTv;

  /**
   * Takes 24 views by position; ten parameters are AppCompatTextView and seven are
   * LinearLayoutCompat, so swapping two of the same type still compiles but binds the wrong view
   * to a field.
   */
  public FragmentMineDdsmBinding(@NonNull FrameLayout rootView, @NonNull View aboutLine,
      @NonNull AppCompatTextView aboutUsMenu, @NonNull AppCompatTextView bindPhone,
      @NonNull AppCompatTextView buyHistoryMenu, @NonNull LinearLayoutCompat container,
      @NonNull TextView floatTip, @NonNull LinearLayoutCompat haveVipGroup,
      @NonNull AppCompatImageView haveVipHg, @NonNull AppCompatTextView identifyRecordMenu,
      @NonNull LinearLayoutCompat mineHaveVipTv1, @NonNull LinearLayoutCompat mineNoVipTv1,
      @NonNull LinearLayoutCompat noVipGroup, @NonNull AppCompatTextView openButton,
      @NonNull AppCompatTextView pennyText, @NonNull AppCompatTextView refundMenu,
      @NonNull AppCompatTextView serviceMenu, @NonNull AppCompatImageView settingMenu,
      @NonNull TextView tipFunction, @NonNull AppCompatTextView userId,
      @NonNull LinearLayoutCompat userInfoGroup, @NonNull LinearLayoutCompat vipFunctionGroup,
      @NonNull FrameLayout vipGroup, @NonNull AppCompatTextView vipTimeTv) {
    // Only assigns; the fields are final, so a binding never switches to other views after
    // construction.
    this.rootView = rootView;
    this.aboutLine = aboutLine;
    this.aboutUsMenu = aboutUsMenu;
    this.bindPhone = bindPhone;
    this.buyHistoryMenu = buyHistoryMenu;
    this.container = container;
    this.floatTip = floatTip;
    this.haveVipGroup = haveVipGroup;
    this.haveVipHg = haveVipHg;
    this.identifyRecordMenu = identifyRecordMenu;
    this.mineHaveVipTv1 = mineHaveVipTv1;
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
    this.vipGroup = vipGroup;
    this.vipTimeTv = vipTimeTv;
  }

  /**
   * Returns the same root instance bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineDdsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineDdsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root; the parent only
    // supplies layout params, and attaching is done by hand in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_ddsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineDdsmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The 23 lookups follow alphabetical id order, so if about_line and vip_time_tv are both
      // absent the break happens here and only about_line is named.
      id = R.id.about_line;
      View aboutLine = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.about_us_menu;
      AppCompatTextView aboutUsMenu = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMenu == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.buy_history_menu;
      AppCompatTextView buyHistoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryMenu == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.float_tip;
      TextView floatTip = ViewBindings.findChildViewById(rootView, id);
      if (floatTip == null) {
        break missingId;
      }

      id = R.id.have_vip_group;
      LinearLayoutCompat haveVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (haveVipGroup == null) {
        break missingId;
      }

      id = R.id.have_vip_hg;
      AppCompatImageView haveVipHg = ViewBindings.findChildViewById(rootView, id);
      if (haveVipHg == null) {
        break missingId;
      }

      id = R.id.identify_record_menu;
      AppCompatTextView identifyRecordMenu = ViewBindings.findChildViewById(rootView, id);
      if (identifyRecordMenu == null) {
        break missingId;
      }

      // mine_have_vip_tv1 and mine_no_vip_tv1 are looked up as LinearLayoutCompat, so the layout
      // must declare that class or a subclass for them.
      id = R.id.mine_have_vip_tv1;
      LinearLayoutCompat mineHaveVipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mineHaveVipTv1 == null) {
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

      // setting_menu is looked up as an image view; a text widget with this id would fail here
      // with a ClassCastException.
      id = R.id.setting_menu;
      AppCompatImageView settingMenu = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vip_group;
      FrameLayout vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      AppCompatTextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the FrameLayout cast can still throw if the
      // root is some other layout type.
      return new FragmentMineDdsmBinding((FrameLayout) rootView, aboutLine, aboutUsMenu, bindPhone,
          buyHistoryMenu, container, floatTip, haveVipGroup, haveVipHg, identifyRecordMenu,
          mineHaveVipTv1, mineNoVipTv1, noVipGroup, openButton, pennyText, refundMenu, serviceMenu,
          settingMenu, tipFunction, userId, userInfoGroup, vipFunctionGroup, vipGroup, vipTimeTv);
    }
    // id still holds the last value assigned before the break, which is exactly the child that was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so every path out of bind
    // either yields a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
