/*
 * Binds the video_one_quality_tem tree: a ConstraintLayout root holding a LinearLayout and two
 * TextViews, kept in final fields after one lookup. The inflate overloads create the tree and call
 * bind, which can also wrap a tree that already exists. bind searches the three children in field
 * order, throws NullPointerException naming the first one missing, and casts the root last.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class VideoOneQualityTemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linerQuality;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvQuality;

  /**
   * Private, so bind is the only way in. The two TextView parameters share a type, so swapping
   * them in bind would still compile but bind each field to the other view.
   */
  private VideoOneQualityTemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linerQuality, @NonNull TextView tvClear, @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.linerQuality = linerQuality;
    this.tvClear = tvClear;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOneQualityTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams, since attachToRoot is always false; when attachToParent
   * is true, a null parent makes addView throw.
   */
  @NonNull
  public static VideoOneQualityTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_one_quality_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_clear is missing, the LinearLayout lookup succeeds, the second check breaks
   * with missingName "tvClear", and tv_quality is not searched.
   */
  @NonNull
  public static VideoOneQualityTemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.liner_quality;
      missingName = "linerQuality";
      LinearLayout linerQuality = rootView.findViewById(id);
      if (linerQuality == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingName = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      missingName = "tvQuality";
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new VideoOneQualityTemBinding((ConstraintLayout) rootView, linerQuality, tvClear,
          tvQuality);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
