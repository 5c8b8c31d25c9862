/*
 * Wraps the item_text_style_color layout. bind finds the two plain Views with IDs v_color and
 * v_frame beneath the RelativeLayout root and stores them as final fields. Both are typed only as
 * View, so neither needs a cast, and a missing ID is the only way their lookups can fail.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemTextStyleColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vColor;

  @NonNull
  public final View vFrame;

  private ItemTextStyleColorBinding(@NonNull RelativeLayout rootView, @NonNull View vColor,
      @NonNull View vFrame) {
    this.rootView = rootView;
    this.vColor = vColor;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only shapes the root's layout
    // parameters, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_text_style_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleColorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "vColor";
      View vColor = rootView.findViewById(R.id.v_color);
      if (vColor == null) {
        break missing;
      }

      // vFrame is looked up only after vColor is found, so when both are absent the message names
      // vColor.
      missingId = "vFrame";
      View vFrame = rootView.findViewById(R.id.v_frame);
      if (vFrame == null) {
        break missing;
      }

      return new ItemTextStyleColorBinding((RelativeLayout) rootView, vColor, vFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
