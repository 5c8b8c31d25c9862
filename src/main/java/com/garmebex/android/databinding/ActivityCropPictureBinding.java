/*
 * Wraps the views of the activity_crop_picture layout in one object, so callers use typed fields
 * instead of repeated findViewById calls. The one-argument inflate forwards to the three-argument
 * inflate, which inflates the layout, optionally adds the root to a parent, and then calls bind.
 * bind finds twenty-one child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws NullPointerException naming that
 * field, so a binding object never holds a null view.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.CropImageView;

/**
 * The only way to get an instance is bind, directly or through inflate, because the constructor is
 * private. All public fields are final and are set once there.
 */
public final class ActivityCropPictureBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to this project widget type, so a view of a different class under
   * ci_cropview makes bind throw ClassCastException.
   */
  @NonNull
  public final CropImageView ciCropview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlipLeftRight;

  @NonNull
  public final ImageView ivFlipTopBottom;

  @NonNull
  public final ImageView ivRotateLeft;

  @NonNull
  public final ImageView ivRotateRight;

  @NonNull
  public final LinearLayout linearRotate;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller has to attach
   * them.
   */
  @NonNull
  public final RecyclerView recyclerviewRatio;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlCropSize;

  @NonNull
  public final RelativeLayout rlCropView;

  @NonNull
  public final RelativeLayout rlEditorBtn;

  @NonNull
  public final RelativeLayout rlRotate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRotate;

  /**
   * Typed as plain View, so any view class under v_crop is accepted, and only its absence can make
   * bind fail; the same holds for vRotate.
   */
  @NonNull
  public final View vCrop;

  @NonNull
  public final View vRotate;

  /**
   * Stores the references without checking them; the null checks happen in bind before this is
   * called.
   */
  private ActivityCropPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView ciCropview, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlipLeftRight, @NonNull ImageView ivFlipTopBottom,
      @NonNull ImageView ivRotateLeft, @NonNull ImageView ivRotateRight,
      @NonNull LinearLayout linearRotate, @NonNull RecyclerView recyclerviewRatio,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCrop, @NonNull RelativeLayout rlCropSize,
      @NonNull RelativeLayout rlCropView, @NonNull RelativeLayout rlEditorBtn,
      @NonNull RelativeLayout rlRotate, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCrop,
      @NonNull TextView tvNext, @NonNull TextView tvRotate, @NonNull View vCrop,
      @NonNull View vRotate) {
    this.rootView = rootView;
    this.ciCropview = ciCropview;
    this.ivBack = ivBack;
    this.ivFlipLeftRight = ivFlipLeftRight;
    this.ivFlipTopBottom = ivFlipTopBottom;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.linearRotate = linearRotate;
    this.recyclerviewRatio = recyclerviewRatio;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlCrop = rlCrop;
    this.rlCropSize = rlCropSize;
    this.rlCropView = rlCropView;
    this.rlEditorBtn = rlEditorBtn;
    this.rlRotate = rlRotate;
    this.rlTitle = rlTitle;
    this.tvCrop = tvCrop;
    this.tvNext = tvNext;
    this.tvRotate = tvRotate;
    this.vCrop = vCrop;
    this.vRotate = vRotate;
  }

  /**
   * Returns the same view that bind received, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no LayoutParams from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies LayoutParams, and
    // adding is handled by the check below.
    View root = inflater.inflate(R.layout.activity_crop_picture, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw at its end, and success returns from
    // inside, so the throw runs only when a view is missing.
    missingId: {
      missingId = "ciCropview";
      // findViewById searches rootView and all its descendants. It returns null only when no view
      // carries this ID.
      CropImageView ciCropview = rootView.findViewById(R.id.ci_cropview);
      if (ciCropview == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivFlipLeftRight";
      ImageView ivFlipLeftRight = rootView.findViewById(R.id.iv_flip_left_right);
      if (ivFlipLeftRight == null) {
        break missingId;
      }

      missingId = "ivFlipTopBottom";
      ImageView ivFlipTopBottom = rootView.findViewById(R.id.iv_flip_top_bottom);
      if (ivFlipTopBottom == null) {
        break missingId;
      }

      missingId = "ivRotateLeft";
      ImageView ivRotateLeft = rootView.findViewById(R.id.iv_rotate_left);
      if (ivRotateLeft == null) {
        break missingId;
      }

      missingId = "ivRotateRight";
      ImageView ivRotateRight = rootView.findViewById(R.id.iv_rotate_right);
      if (ivRotateRight == null) {
        break missingId;
      }

      missingId = "linearRotate";
      LinearLayout linearRotate = rootView.findViewById(R.id.linear_rotate);
      if (linearRotate == null) {
        break missingId;
      }

      missingId = "recyclerviewRatio";
      RecyclerView recyclerviewRatio = rootView.findViewById(R.id.recyclerview_ratio);
      if (recyclerviewRatio == null) {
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

      missingId = "rlCrop";
      RelativeLayout rlCrop = rootView.findViewById(R.id.rl_crop);
      if (rlCrop == null) {
        break missingId;
      }

      missingId = "rlCropSize";
      RelativeLayout rlCropSize = rootView.findViewById(R.id.rl_crop_size);
      if (rlCropSize == null) {
        break missingId;
      }

      missingId = "rlCropView";
      RelativeLayout rlCropView = rootView.findViewById(R.id.rl_crop_view);
      if (rlCropView == null) {
        break missingId;
      }

      missingId = "rlEditorBtn";
      RelativeLayout rlEditorBtn = rootView.findViewById(R.id.rl_editor_btn);
      if (rlEditorBtn == null) {
        break missingId;
      }

      missingId = "rlRotate";
      RelativeLayout rlRotate = rootView.findViewById(R.id.rl_rotate);
      if (rlRotate == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvCrop";
      TextView tvCrop = rootView.findViewById(R.id.tv_crop);
      if (tvCrop == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvRotate";
      TextView tvRotate = rootView.findViewById(R.id.tv_rotate);
      if (tvRotate == null) {
        break missingId;
      }

      // vCrop and vRotate need no cast beyond View, so for them only a missing ID can stop the
      // binding.
      missingId = "vCrop";
      View vCrop = rootView.findViewById(R.id.v_crop);
      if (vCrop == null) {
        break missingId;
      }

      missingId = "vRotate";
      View vRotate = rootView.findViewById(R.id.v_rotate);
      if (vRotate == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout. Several parameters share the
      // RelativeLayout type, so this argument order must track the constructor exactly; a swap
      // would compile and bind fields to the wrong views.
      return new ActivityCropPictureBinding((RelativeLayout) rootView, ciCropview, ivBack,
          ivFlipLeftRight, ivFlipTopBottom, ivRotateLeft, ivRotateRight, linearRotate,
          recyclerviewRatio, rlBack, rlBottom, rlCrop, rlCropSize, rlCropView, rlEditorBtn, rlRotate,
          rlTitle, tvCrop, tvNext, tvRotate, vCrop, vRotate);
    }
    // missingId still holds the name set just before the failed lookup. For example, if rl_crop is
    // absent, the lookups from ciCropview through rlBottom succeed, the message ends with rlCrop,
    // and the remaining IDs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
