/*
 * Binds the activity_clear_picture_watermark layout to ten typed fields. Callers inflate through
 * either inflate method, which ends in bind, or call bind on an existing tree. bind looks up each
 * id in a fixed order and throws on the first one that is missing, so a returned binding never
 * holds null.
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

public final class ActivityClearPictureWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShow;

  /**
   * Declared as RelativeLayout, so the element under linear_picture_view must be a RelativeLayout
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearPictureView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPictureView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTrip;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivityClearPictureWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPicture, @NonNull ImageView ivShow,
      @NonNull RelativeLayout linearPictureView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPictureView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNext, @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.ivShow = ivShow;
    this.linearPictureView = linearPictureView;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPictureView = rlPictureView;
    this.rlTitle = rlTitle;
    this.tvNext = tvNext;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is left to addView below so that the inflater
    // returns the inflated root.
    View root = inflater.inflate(R.layout.activity_clear_picture_watermark, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearPictureWatermarkBinding bind(@NonNull View rootView) {
    // Example: if iv_back and iv_picture exist but iv_show does not, missingId is "ivShow" at the
    // break and the exception message is "Missing required view with ID: ivShow".
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivPicture";
      ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      missingId = "ivShow";
      ImageView ivShow = rootView.findViewById(R.id.iv_show);
      if (ivShow == null) {
        break missingId;
      }

      missingId = "linearPictureView";
      RelativeLayout linearPictureView = rootView.findViewById(R.id.linear_picture_view);
      if (linearPictureView == null) {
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

      missingId = "rlPictureView";
      RelativeLayout rlPictureView = rootView.findViewById(R.id.rl_picture_view);
      if (rlPictureView == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvTrip";
      TextView tvTrip = rootView.findViewById(R.id.tv_trip);
      if (tvTrip == null) {
        break missingId;
      }

      // The root cast runs last, after all ten views were found; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityClearPictureWatermarkBinding((RelativeLayout) rootView, ivBack, ivPicture,
          ivShow, linearPictureView, rlBack, rlBottom, rlPictureView, rlTitle, tvNext, tvTrip);
    }
    // Only reached through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
