/*
 * Binds the fragment_picture_one layout to typed final fields: a ConstraintLayout root holding a
 * Button, an ImageView, a RelativeLayout and a TextView. Both inflate overloads, like direct
 * calls, end in bind. bind resolves the four children by ID in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent child.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * 单张图片素材页面
 */
public final class FragmentPictureOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivOnePicture;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are created only by bind after every child has been found.
   */
  private FragmentPictureOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull ImageView ivOnePicture,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivOnePicture = ivOnePicture;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout parameters; attaching happens in the addView call
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureOneBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Reaching the end of this block means all four views exist, and the return exits the method;
    // the throw after it runs only through a break, for example with missingId "ivOnePicture" when
    // iv_one_picture is missing.
    missingId: {
      missingId = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(R.id.btn_save_phone);
      if (btnSavePhone == null) {
        break missingId;
      }

      missingId = "ivOnePicture";
      ImageView ivOnePicture = rootView.findViewById(R.id.iv_one_picture);
      if (ivOnePicture == null) {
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

      return new FragmentPictureOneBinding((ConstraintLayout) rootView, btnSavePhone, ivOnePicture,
          rlTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
