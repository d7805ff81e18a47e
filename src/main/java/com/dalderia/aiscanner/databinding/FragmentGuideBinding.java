/*
 * Binds fragment_guide, a LinearLayout page with a guide image, title, subtitle, info text and a
 * next button. Either inflate overload produces the root, and bind checks all five children,
 * returning a filled binding or throwing on the first missing id. The three-argument inflate fits
 * a fragment's onCreateView, where the container is passed with attach set to false.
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

/**
 * Binds fragment_guide: the views the screen reads, each required.
 */
public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageView here; the others are TextViews. Each field's type must match the widget
   * class in the layout, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  public FragmentGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView guideImage, @NonNull TextView infoText, @NonNull TextView nextButton, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container supplies layout params while the view stays unattached unless attachToParent
    // asks for it. Since the framework attaches a fragment's view itself, false is expected there.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go guide_image, info_text, next_button, sub_title_text, title_text. For example, if
    // next_button is absent, id still names it at the break and the last two are not searched.
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five are found; the cast needs a LinearLayout root.
      return new FragmentGuideBinding((LinearLayout) rootView, guideImage, infoText, nextButton, subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
