/*
 * Gives typed access to the item_crop_ratio layout, a RelativeLayout root with the single
 * ImageView ivSize. The inflate overloads create the tree and delegate to bind, which refuses a
 * tree lacking iv_size by throwing NullPointerException with the field name.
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

public final class ItemCropRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSize;

  private ItemCropRatioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSize) {
    this.rootView = rootView;
    this.ivSize = ivSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crop_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropRatioBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      // id and name are set before the search so that, on a null result, the throw reports ivSize.
      id = R.id.iv_size;
      name = "ivSize";
      ImageView ivSize = rootView.findViewById(id);
      if (ivSize == null) {
        break missingId;
      }

      // Succeeds only if the root is a RelativeLayout.
      return new ItemCropRatioBinding((RelativeLayout) rootView, ivSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
