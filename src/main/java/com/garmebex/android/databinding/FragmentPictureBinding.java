/*
 * Binds the fragment_picture layout to typed final fields: a ConstraintLayout root containing a
 * Button, a CheckBox, a RecyclerView, a RelativeLayout and a TextView. The two inflate overloads
 * inflate the layout, attach it to a parent only on request, and pass the root to bind. bind can
 * also be called directly on a view inflated elsewhere. It looks up the five children in a fixed
 * order and constructs the binding only when every one is found.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * 图片素材页面
 */
public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Found by the ID recycler_picture; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerPicture;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPictureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSavePhone,
      @NonNull CheckBox cbSelectAll, @NonNull RecyclerView recyclerPicture,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.cbSelectAll = cbSelectAll;
    this.recyclerPicture = recyclerPicture;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs for its cast and its lookups.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Example: if cb_select_all is absent, btnSavePhone is found first, the next lookup returns
    // null, and the break leaves missingId as "cbSelectAll" for the exception message.
    missingId: {
      missingId = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(R.id.btn_save_phone);
      if (btnSavePhone == null) {
        break missingId;
      }

      missingId = "cbSelectAll";
      CheckBox cbSelectAll = rootView.findViewById(R.id.cb_select_all);
      if (cbSelectAll == null) {
        break missingId;
      }

      missingId = "recyclerPicture";
      RecyclerView recyclerPicture = rootView.findViewById(R.id.recycler_picture);
      if (recyclerPicture == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPictureBinding((ConstraintLayout) rootView, btnSavePhone, cbSelectAll,
          recyclerPicture, rlTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
