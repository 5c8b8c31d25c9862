/*
 * Binds the activity_video_to_text_time layout to typed fields for its six child views. inflate
 * creates the hierarchy unattached and passes it to bind, attaching it to the given parent only
 * when requested. bind either returns a complete instance or throws a NullPointerException naming
 * the first absent view.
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

public final class ActivityVideoToTextTimeBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleProduct;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Only bind calls this, after all six lookups return non-null views.
   */
  private ActivityVideoToTextTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleProduct, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvRecord, @NonNull TextView tvRemainTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleProduct = recycleProduct;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvRecord = tvRecord;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToTextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToTextTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // afterwards gives the same end result without bind receiving the parent instead.
    View root = inflater.inflate(R.layout.activity_video_to_text_time, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToTextTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this block skips the constructor, so a partly bound instance is never
    // created.
    missingView: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingView;
      }

      RecyclerView recycleProduct = rootView.findViewById(R.id.recycle_product);
      if (recycleProduct == null) {
        missingId = "recycleProduct";
        break missingView;
      }

      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingView;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingView;
      }

      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingView;
      }

      TextView tvRemainTime = rootView.findViewById(R.id.tv_remain_time);
      if (tvRemainTime == null) {
        missingId = "tvRemainTime";
        break missingView;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityVideoToTextTimeBinding((LinearLayout) rootView, ivBack, recycleProduct,
          rlBack, rlTitle, tvRecord, tvRemainTime);
    }
    // The message carries the field-style name, so a missing recycle_product is reported as
    // recycleProduct.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
