/*
 * Gives typed access to the item_more_all_menu layout: a RelativeLayout root with two ImageViews,
 * ivAdd and ivMenu, and the TextView tvMenu. It uses the same iv_menu and tv_menu IDs as the main
 * menu item, plus iv_add. inflate creates the tree and hands its root to bind, which checks all
 * three children before building an instance.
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

public final class ItemMoreAllMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  private ItemMoreAllMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the root returned here, not parent, which is why attachToRoot is false and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_more_all_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAllMenuBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Checks run ivAdd, ivMenu, then tvMenu, and the first null breaks out with name set to it.
    // For example, a missing iv_menu yields a message ending in ivMenu, and tv_menu is not
    // searched.
    missingId: {
      id = R.id.iv_add;
      name = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      name = "ivMenu";
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      name = "tvMenu";
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemMoreAllMenuBinding((RelativeLayout) rootView, ivAdd, ivMenu, tvMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
