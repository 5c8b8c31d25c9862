/*
 * Exposes sixteen views of R.layout.activity_change_image_type, laid out under a RelativeLayout
 * root, through final fields: two ImageViews, six RelativeLayouts, seven TextViews and one plain
 * View. The two inflate overloads create the tree and hand its root to bind; bind resolves each id
 * in a fixed order and constructs the binding only after every one is found, otherwise it throws.
 * The instance keeps nothing but these references, and getRoot always returns the root that bind
 * was given.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityChangeImageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlOld;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBmp;

  @NonNull
  public final TextView tvJpg;

  @NonNull
  public final TextView tvNewType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOldType;

  @NonNull
  public final TextView tvPng;

  @NonNull
  public final TextView tvWebp;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after confirming each argument is non-null, which is what makes the
   * NonNull field annotations hold.
   */
  private ActivityChangeImageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlNew, @NonNull RelativeLayout rlOld,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBmp, @NonNull TextView tvJpg,
      @NonNull TextView tvNewType, @NonNull TextView tvNext, @NonNull TextView tvOldType,
      @NonNull TextView tvPng, @NonNull TextView tvWebp, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlImage = rlImage;
    this.rlNew = rlNew;
    this.rlOld = rlOld;
    this.rlTitle = rlTitle;
    this.tvBmp = tvBmp;
    this.tvJpg = tvJpg;
    this.tvNewType = tvNewType;
    this.tvNext = tvNext;
    this.tvOldType = tvOldType;
    this.tvPng = tvPng;
    this.tvWebp = tvWebp;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static ActivityChangeImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is built detached and without a
    // parent to resolve its root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result equal to the layout root; with true it would
    // return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_change_image_type, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeImageTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlImage";
      RelativeLayout rlImage = rootView.findViewById(R.id.rl_image);
      if (rlImage == null) {
        break missingId;
      }

      missingId = "rlNew";
      RelativeLayout rlNew = rootView.findViewById(R.id.rl_new);
      if (rlNew == null) {
        break missingId;
      }

      missingId = "rlOld";
      RelativeLayout rlOld = rootView.findViewById(R.id.rl_old);
      if (rlOld == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvBmp";
      // Each of these lookups fails with ClassCastException, not through the null path, if the id
      // belongs to a view that is not a TextView.
      TextView tvBmp = rootView.findViewById(R.id.tv_bmp);
      if (tvBmp == null) {
        break missingId;
      }

      missingId = "tvJpg";
      TextView tvJpg = rootView.findViewById(R.id.tv_jpg);
      if (tvJpg == null) {
        break missingId;
      }

      missingId = "tvNewType";
      TextView tvNewType = rootView.findViewById(R.id.tv_new_type);
      if (tvNewType == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvOldType";
      TextView tvOldType = rootView.findViewById(R.id.tv_old_type);
      if (tvOldType == null) {
        break missingId;
      }

      missingId = "tvPng";
      TextView tvPng = rootView.findViewById(R.id.tv_png);
      if (tvPng == null) {
        break missingId;
      }

      missingId = "tvWebp";
      TextView tvWebp = rootView.findViewById(R.id.tv_webp);
      if (tvWebp == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Only reached once all sixteen locals are non-null; a root other than a RelativeLayout
      // still fails on this cast.
      return new ActivityChangeImageTypeBinding((RelativeLayout) rootView, ivBack, ivImage, rlBack,
          rlBottom, rlImage, rlNew, rlOld, rlTitle, tvBmp, tvJpg, tvNewType, tvNext, tvOldType,
          tvPng, tvWebp, vLine);
    }
    // Example: with the first eight views present but tv_bmp missing, missingId was last set to
    // tvBmp, so the message reads 'Missing required view with ID: tvBmp' and the seven later
    // lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
