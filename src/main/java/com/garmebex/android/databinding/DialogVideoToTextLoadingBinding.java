/*
 * Binds the dialog_video_to_text_loading layout to typed references: a RelativeLayout root, an
 * ImageView, a TextView, and two buttons together with their LinearLayout container. Every
 * instance comes from bind, reached either directly with an existing view or through the inflate
 * overloads. Those overloads inflate the layout without attaching it and add it to the parent
 * themselves when asked. bind checks the five children in declaration order and stops at the first
 * one that is missing.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogVideoToTextLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWait;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextView tvContent;

  private DialogVideoToTextLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnWait, @NonNull ImageView ivLoading,
      @NonNull LinearLayout linearBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWait = btnWait;
    this.ivLoading = ivLoading;
    this.linearBtn = linearBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoToTextLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoToTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_to_text_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoToTextLoadingBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view that was just not found; for example, when btn_wait is absent the exception names
    // "btnWait" and iv_loading is never searched.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnWait";
      Button btnWait = rootView.findViewById(R.id.btn_wait);
      if (btnWait == null) {
        break missingId;
      }

      missingId = "ivLoading";
      ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "linearBtn";
      LinearLayout linearBtn = rootView.findViewById(R.id.linear_btn);
      if (linearBtn == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's RelativeLayout root; bind does not check
      // the type before casting.
      return new DialogVideoToTextLoadingBinding((RelativeLayout) rootView, btnCancel, btnWait,
          ivLoading, linearBtn, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
