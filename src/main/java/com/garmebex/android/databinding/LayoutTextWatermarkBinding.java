/*
 * Binds the layout_text_watermark layout: its RelativeLayout root and five children, two
 * ImageViews, two RelativeLayouts and a TextView, are looked up once and kept in final fields. The
 * inflate overloads build the tree and pass it to bind, which can also wrap an existing tree. bind
 * searches the children in field order, throws NullPointerException naming the first one absent,
 * and only then casts the root.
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

public final class LayoutTextWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final RelativeLayout layoutClearWatermark;

  @NonNull
  public final TextView mcTextview;

  @NonNull
  public final RelativeLayout rlTextWatermark;

  /**
   * Private and unchecked; bind is the only caller, and it passes only views it has confirmed are
   * non-null.
   */
  private LayoutTextWatermarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivRotate, @NonNull RelativeLayout layoutClearWatermark,
      @NonNull TextView mcTextview, @NonNull RelativeLayout rlTextWatermark) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivRotate = ivRotate;
    this.layoutClearWatermark = layoutClearWatermark;
    this.mcTextview = mcTextview;
    this.rlTextWatermark = rlTextWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams, because the inflater is told not to attach. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if mc_textview is missing, the first three lookups succeed, the fourth breaks out
   * with missingName "mcTextview", and rl_text_watermark is never searched.
   */
  @NonNull
  public static LayoutTextWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_delete;
      missingName = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      missingName = "ivRotate";
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.layout_clear_watermark;
      missingName = "layoutClearWatermark";
      RelativeLayout layoutClearWatermark = rootView.findViewById(id);
      if (layoutClearWatermark == null) {
        break missingId;
      }

      id = R.id.mc_textview;
      missingName = "mcTextview";
      TextView mcTextview = rootView.findViewById(id);
      if (mcTextview == null) {
        break missingId;
      }

      id = R.id.rl_text_watermark;
      missingName = "rlTextWatermark";
      RelativeLayout rlTextWatermark = rootView.findViewById(id);
      if (rlTextWatermark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new LayoutTextWatermarkBinding((RelativeLayout) rootView, ivDelete, ivRotate,
          layoutClearWatermark, mcTextview, rlTextWatermark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
