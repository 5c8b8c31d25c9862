/*
 * Binds the dialog_update_apk layout to typed final fields: a RelativeLayout root holding an
 * ImageView, a nested RelativeLayout and two TextViews. Both inflate overloads inflate the layout
 * and pass the result to bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves the four children in a fixed order and either returns a binding with every field set or
 * throws, so callers never get a binding with a null field.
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

/**
 * 更新弹框
 */
public final class DialogUpdateApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * A RelativeLayout nested inside the root and distinct from rootView; getRoot returns the outer
   * one.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateApkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpdate,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.rlClose = rlClose;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateApkBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // When all four children are found, the return inside this labeled block ends the method, so
    // control reaches the throw only through a break. Example: if iv_update and rl_close are found
    // but tv_content is not, missingId is "tvContent" at the break and the message ends with that
    // name.
    missingId: {
      missingId = "ivUpdate";
      ImageView ivUpdate = rootView.findViewById(R.id.iv_update);
      if (ivUpdate == null) {
        break missingId;
      }

      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpdateApkBinding((RelativeLayout) rootView, ivUpdate, rlClose, tvContent,
          tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
