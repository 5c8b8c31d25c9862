/*
 * Binds the dialog_clip layout, rooted at a ConstraintLayout, to two buttons, the RelativeLayout
 * holding them, and title and content texts. inflate produces the tree, and bind resolves the five
 * children by ID, failing on the first absent one. The private constructor then stores them with
 * the root.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogClipBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of any other class fails with
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogClipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull RelativeLayout rlBtn, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlBtn = rlBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the return value the dialog_clip root; with
    // attachToParent true the parent must be non-null because it is used directly below.
    View root = inflater.inflate(R.layout.dialog_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipBinding bind(@NonNull View rootView) {
    String missingId;
    // The label gives one exit point for all five null checks, and missingId carries which lookup
    // failed, such as rlBtn if rl_btn is absent.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSure";
      Button btnSure = (Button) rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "rlBtn";
      RelativeLayout rlBtn = (RelativeLayout) rootView.findViewById(R.id.rl_btn);
      if (rlBtn == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here. The casts above also required each found view to be of
      // its declared class, or a ClassCastException was thrown earlier.
      return new DialogClipBinding((ConstraintLayout) rootView, btnCancel, btnSure, rlBtn,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
