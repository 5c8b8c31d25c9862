/*
 * Binds the views of the activity_more_menu layout to typed fields. Either inflate call builds the
 * view tree and hands its root to bind, which finds eight child views by resource id and passes
 * them, with the root, to the private constructor. bind is the only place an instance is created,
 * so each field is set once and never changes. A caller can also call bind directly on a tree it
 * already holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityMoreMenuBinding implements ViewBinding {
  /**
   * bind stores the view it was given here, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerviewAllMenu;

  @NonNull
  public final RecyclerView recyclerviewHomeMenu;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLine;

  private ActivityMoreMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerviewAllMenu, @NonNull RecyclerView recyclerviewHomeMenu,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerviewAllMenu = recyclerviewAllMenu;
    this.recyclerviewHomeMenu = recyclerviewHomeMenu;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.vLine = vLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still lets it build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_more_menu, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMenuBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.recyclerview_all_menu;
      RecyclerView recyclerviewAllMenu = rootView.findViewById(id);
      if (recyclerviewAllMenu == null) {
        missingId = "recyclerviewAllMenu";
        break missingId;
      }

      id = R.id.recyclerview_home_menu;
      RecyclerView recyclerviewHomeMenu = rootView.findViewById(id);
      if (recyclerviewHomeMenu == null) {
        missingId = "recyclerviewHomeMenu";
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child
      // lookup succeeded.
      return new ActivityMoreMenuBinding((RelativeLayout) rootView, ivBack, recyclerviewAllMenu,
          recyclerviewHomeMenu, rlBack, rlTitle, tvCancel, tvSave, vLine);
    }
    // Reached only through a break. If both iv_back and v_line are absent, the checks stop at the
    // first one and the message ends in "ivBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
