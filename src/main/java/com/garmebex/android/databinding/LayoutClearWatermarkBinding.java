/*
 * Wraps the layout_clear_watermark layout. bind finds an ImageView and a RelativeLayout by ID
 * under the RelativeLayout root and stores them in a holder whose fields never change. inflate and
 * bind share one ending, so a holder exists only when both IDs are found.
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

public final class LayoutClearWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout layoutClearWatermark;

  private LayoutClearWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout layoutClearWatermark) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutClearWatermark = layoutClearWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A given parent shapes the root's layout parameters, and addView
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_clear_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearWatermarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missing;
      }

      missingId = "layoutClearWatermark";
      // findViewById also checks the view it is called on, so if the root itself carries
      // layout_clear_watermark, this field refers to the same object as rootView.
      RelativeLayout layoutClearWatermark =
          (RelativeLayout) rootView.findViewById(R.id.layout_clear_watermark);
      if (layoutClearWatermark == null) {
        break missing;
      }

      return new LayoutClearWatermarkBinding((RelativeLayout) rootView, ivDelete,
          layoutClearWatermark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
