/*
 * Binds the item_video_to_text_time_product layout. A LinearLayout child and seven TextViews under
 * a RelativeLayout root become final public fields. inflate builds the tree and passes it to bind,
 * which runs eight lookups in a fixed order and builds the holder only after all succeed. A
 * returned instance therefore exposes every view without null checks, and a layout missing any ID
 * fails with the first absent field's name.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemVideoToTextTimeProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrip;

  private ItemVideoToTextTimeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearInfo, @NonNull TextView tvBuy, @NonNull TextView tvExpireTime,
      @NonNull TextView tvLanguage, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTrip) {
    this.rootView = rootView;
    this.linearInfo = linearInfo;
    this.tvBuy = tvBuy;
    this.tvExpireTime = tvExpireTime;
    this.tvLanguage = tvLanguage;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrip = tvTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoToTextTimeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoToTextTimeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView does the attaching,
    // and a null parent then throws before bind is reached.
    View root = inflater.inflate(R.layout.item_video_to_text_time_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoToTextTimeProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "linearInfo";
      // linear_info must resolve to a LinearLayout or a subclass, otherwise the cast throws
      // ClassCastException rather than reporting it as missing.
      LinearLayout linearInfo = (LinearLayout) rootView.findViewById(R.id.linear_info);
      if (linearInfo == null) {
        break missing;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missing;
      }

      missingId = "tvExpireTime";
      TextView tvExpireTime = (TextView) rootView.findViewById(R.id.tv_expire_time);
      if (tvExpireTime == null) {
        break missing;
      }

      missingId = "tvLanguage";
      // Because lookups stop at the first null, a layout missing both tv_language and tv_title
      // reports only tvLanguage.
      TextView tvLanguage = (TextView) rootView.findViewById(R.id.tv_language);
      if (tvLanguage == null) {
        break missing;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      missingId = "tvTrip";
      TextView tvTrip = (TextView) rootView.findViewById(R.id.tv_trip);
      if (tvTrip == null) {
        break missing;
      }

      // The root cast to RelativeLayout matches getRoot, so a layout with another top element
      // throws ClassCastException here after all eight lookups have passed.
      return new ItemVideoToTextTimeProductBinding((RelativeLayout) rootView, linearInfo, tvBuy,
          tvExpireTime, tvLanguage, tvPrice, tvTime, tvTitle, tvTrip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
