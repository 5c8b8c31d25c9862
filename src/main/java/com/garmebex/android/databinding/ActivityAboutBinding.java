/*
 * Binds the activity_about layout to a RelativeLayout root and seven required child views, stored
 * in final fields. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, then hands the result to bind. bind looks up each id in turn, and it either returns a
 * fully filled instance or throws naming the first view it could not find.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so bind does no cast for it and any view type may carry the v_line id.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after checking all seven child views.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.rlAgree = rlAgree;
    this.rlBack = rlBack;
    this.rlPrivacy = rlPrivacy;
    this.rlTitle = rlTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Lookups run in field order, and the first null leaves this block with missingId set. For
    // example, if rl_privacy is absent, missingId is "rlPrivacy" and the last two lookups are
    // never made.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "rlAgree";
      RelativeLayout rlAgree = (RelativeLayout) rootView.findViewById(R.id.rl_agree);
      if (rlAgree == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlPrivacy";
      RelativeLayout rlPrivacy = (RelativeLayout) rootView.findViewById(R.id.rl_privacy);
      if (rlPrivacy == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivBack, ivLogo, rlAgree, rlBack,
          rlPrivacy, rlTitle, vLine);
    }
    // Reached only by a break, so the message always names one of the seven fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
