/*
 * Binds the item_video_to_text_record layout: one ImageView and four TextViews beneath a
 * RelativeLayout root become final public fields. inflate creates the tree and delegates to bind,
 * which looks up all five IDs in declaration order and returns a holder only once each one is
 * found. A returned instance therefore has every field set, and the same checks apply whether the
 * root was just inflated or passed in by the caller.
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

public final class ItemVideoToTextRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoToTextRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvDate, @NonNull TextView tvResult,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoToTextRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoToTextRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_to_text_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoToTextRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      // ivVideoCover is checked first, so a root holding none of the five IDs reports
      // ivVideoCover.
      missingId = "ivVideoCover";
      ImageView ivVideoCover = (ImageView) rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missing;
      }

      missingId = "tvDate";
      // The cast succeeds for any TextView subclass, such as a Button, but a view of unrelated
      // type with this ID throws ClassCastException.
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missing;
      }

      missingId = "tvResult";
      TextView tvResult = (TextView) rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missing;
      }

      missingId = "tvVideoTime";
      TextView tvVideoTime = (TextView) rootView.findViewById(R.id.tv_video_time);
      if (tvVideoTime == null) {
        break missing;
      }

      missingId = "tvVideoTitle";
      TextView tvVideoTitle = (TextView) rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missing;
      }

      // All five children are known non-null at this point, which is what lets the constructor's
      // parameters stay marked NonNull.
      return new ItemVideoToTextRecordBinding((RelativeLayout) rootView, ivVideoCover, tvDate,
          tvResult, tvVideoTime, tvVideoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
