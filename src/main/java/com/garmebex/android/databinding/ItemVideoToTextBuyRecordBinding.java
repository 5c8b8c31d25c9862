/*
 * Maps the item_video_to_text_buy_record layout onto five typed fields: four TextViews and one
 * plain View, all found beneath a RelativeLayout root. inflate builds the view tree and hands it
 * to bind. bind checks the IDs in a fixed order and builds the holder only after every lookup
 * succeeds, so a returned instance never has a null field. A caller that already holds an inflated
 * root can call bind directly and skip inflation.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemVideoToTextBuyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final View vLine;

  private ItemVideoToTextBuyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBuyDate, @NonNull TextView tvExpireDate,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRemainTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvBuyDate = tvBuyDate;
    this.tvExpireDate = tvExpireDate;
    this.tvProductTitle = tvProductTitle;
    this.tvRemainTime = tvRemainTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoToTextBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoToTextBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_to_text_buy_record, parent, false);
    // addView is the only place the new root joins a parent. Passing true with a null parent
    // throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoToTextBuyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "tvBuyDate";
      TextView tvBuyDate = (TextView) rootView.findViewById(R.id.tv_buy_date);
      if (tvBuyDate == null) {
        break missing;
      }

      // If the layout lacks tv_expire_date but has the rest, the block stops at this check and the
      // message ends with tvExpireDate, without reaching tvProductTitle.
      missingId = "tvExpireDate";
      TextView tvExpireDate = (TextView) rootView.findViewById(R.id.tv_expire_date);
      if (tvExpireDate == null) {
        break missing;
      }

      missingId = "tvProductTitle";
      TextView tvProductTitle = (TextView) rootView.findViewById(R.id.tv_product_title);
      if (tvProductTitle == null) {
        break missing;
      }

      missingId = "tvRemainTime";
      TextView tvRemainTime = (TextView) rootView.findViewById(R.id.tv_remain_time);
      if (tvRemainTime == null) {
        break missing;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missing;
      }

      // The root is cast to RelativeLayout to match getRoot, so a row layout with a different top
      // element throws ClassCastException here.
      return new ItemVideoToTextBuyRecordBinding((RelativeLayout) rootView, tvBuyDate, tvExpireDate,
          tvProductTitle, tvRemainTime, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
