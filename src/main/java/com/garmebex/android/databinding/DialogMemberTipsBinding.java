/*
 * Binds the dialog_member_tips layout, whose children match the login tips holder: two Buttons, a
 * LinearLayout and two TextViews under a RelativeLayout root. The inflate overloads build the view
 * tree and pass it to bind. bind looks up the five children in order and returns a holder exposing
 * them as public final fields. If a child is absent it throws a NullPointerException naming the
 * first one not found.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogMemberTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers get instances only through bind, after each reference has been checked.
   */
  private DialogMemberTipsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout linearBtn, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.linearBtn = linearBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root rather than the parent; a true
    // attachToParent is honoured by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingView: {
      missingId = "btnCancel";
      // Lookups search rootView and its subtree in this order; with btn_cancel present but
      // linear_btn and tv_title absent, the error names linearBtn.
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingView;
      }

      missingId = "btnSure";
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingView;
      }

      missingId = "linearBtn";
      LinearLayout linearBtn = rootView.findViewById(R.id.linear_btn);
      if (linearBtn == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new DialogMemberTipsBinding((RelativeLayout) rootView, btnCancel, btnSure, linearBtn,
          tvContent, tvTitle);
    }
    // missingId holds the field name at the time of the break, so the text names the field rather
    // than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
