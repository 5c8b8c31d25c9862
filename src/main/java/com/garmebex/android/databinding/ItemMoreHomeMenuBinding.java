/*
 * Binds the item_more_home_menu layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind then finds two ImageViews and one TextView inside it by ID and stores them,
 * with the RelativeLayout root, in one holder whose fields never change. Callers either inflate
 * new views or pass an existing root straight to bind. Both paths end in bind, so a layout missing
 * any of the three IDs fails the same way.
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

public final class ItemMoreHomeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  private ItemMoreHomeMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted, so the parent only
    // supplies layout parameters and addView below does the attaching. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_more_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHomeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingId;
    missing: {
      missingId = "ivDelete";
      ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missing;
      }

      missingId = "ivMenu";
      ImageView ivMenu = (ImageView) rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missing;
      }

      missingId = "tvMenu";
      TextView tvMenu = (TextView) rootView.findViewById(R.id.tv_menu);
      if (tvMenu == null) {
        break missing;
      }

      return new ItemMoreHomeMenuBinding((RelativeLayout) rootView, ivDelete, ivMenu, tvMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
