/*
 * Holds the one TextView of the item_video_to_text_foot layout alongside its LinearLayout root, so
 * code using it can set the text without a lookup each time. inflate and bind share one path:
 * inflate produces the views, and bind checks for tv_foot before building the holder.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemVideoToTextFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private ItemVideoToTextFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoToTextFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoToTextFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_to_text_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoToTextFootBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "tvFoot";
      TextView tvFoot = (TextView) rootView.findViewById(R.id.tv_foot);
      if (tvFoot == null) {
        break missing;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. Passing a view whose top
      // element is a RelativeLayout or any other type throws ClassCastException.
      return new ItemVideoToTextFootBinding((LinearLayout) rootView, tvFoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
