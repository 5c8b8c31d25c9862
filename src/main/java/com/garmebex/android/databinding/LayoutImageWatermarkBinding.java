/*
 * Binds the layout_image_watermark layout. Three ImageViews and two RelativeLayouts under a
 * RelativeLayout root become final public fields. inflate builds the tree and hands it to bind,
 * which looks up the five IDs in order and constructs the holder only when every one is present,
 * so no field of a returned instance is null. An already inflated root can go straight to bind
 * under the same checks.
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

public final class LayoutImageWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final RelativeLayout layoutClearWatermark;

  @NonNull
  public final RelativeLayout rlImageview;

  private LayoutImageWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageview, @NonNull ImageView ivDelete, @NonNull ImageView ivRotate,
      @NonNull RelativeLayout layoutClearWatermark, @NonNull RelativeLayout rlImageview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivDelete = ivDelete;
    this.ivRotate = ivRotate;
    this.layoutClearWatermark = layoutClearWatermark;
    this.rlImageview = rlImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached during inflation. It only supplies layout parameters, and the
    // optional addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_image_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageWatermarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      // imageview is checked first of five, so a root lacking imageview and iv_rotate reports only
      // imageview.
      missingId = "imageview";
      ImageView imageview = (ImageView) rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missing;
      }

      missingId = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missing;
      }

      missingId = "ivRotate";
      ImageView ivRotate = (ImageView) rootView.findViewById(R.id.iv_rotate);
      if (ivRotate == null) {
        break missing;
      }

      missingId = "layoutClearWatermark";
      // findViewById also matches the view it is called on, so if the root itself has the
      // layout_clear_watermark ID, this field is the same object as rootView.
      RelativeLayout layoutClearWatermark =
          (RelativeLayout) rootView.findViewById(R.id.layout_clear_watermark);
      if (layoutClearWatermark == null) {
        break missing;
      }

      missingId = "rlImageview";
      RelativeLayout rlImageview = (RelativeLayout) rootView.findViewById(R.id.rl_imageview);
      if (rlImageview == null) {
        break missing;
      }

      // The root cast to RelativeLayout matches getRoot. A different top element throws
      // ClassCastException here once all five lookups have passed.
      return new LayoutImageWatermarkBinding((RelativeLayout) rootView, imageview, ivDelete,
          ivRotate, layoutClearWatermark, rlImageview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
