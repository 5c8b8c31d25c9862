/*
 * Binds the dialog_privacy layout: a RelativeLayout root with two Buttons, a LinearLayout and five
 * TextViews. The inflate overloads build the tree and then call bind. bind looks up all eight
 * children in a fixed order and returns a holder exposing them as public final fields. If one is
 * absent it throws a NullPointerException naming the first absent field. The holder keeps only
 * these references and the root.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers get instances only from bind, with every reference checked non-null.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout linearBtn, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvLook, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.linearBtn = linearBtn;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root that bind expects; when
    // attachToParent is true the view is added below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingView: {
      // Lookups follow this order; for example, if tv_agree and tv_privacy are both missing, the
      // error names tvAgree because it is checked first.
      missingId = "btnCancel";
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

      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvLook";
      // Every TextView ID is checked even when the others succeed, so a layout change that drops
      // tv_look fails here rather than later at use.
      TextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        break missingView;
      }

      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogPrivacyBinding((RelativeLayout) rootView, btnCancel, btnSure, linearBtn,
          tvAgree, tvContent, tvLook, tvPrivacy, tvTitle);
    }
    // missingId carries the field name set just before the failed lookup, so the message names it,
    // for example tvPrivacy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
