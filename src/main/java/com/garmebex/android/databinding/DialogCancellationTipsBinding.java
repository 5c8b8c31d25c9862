/*
 * Binds the dialog_cancellation_tips layout: a RelativeLayout root holding two buttons, the
 * LinearLayout around them, and title and content texts. Both inflate overloads end in bind, which
 * fetches those five children by ID in a fixed order. bind throws at the first absent child, and
 * otherwise builds a holder with final fields whose getRoot returns the root.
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

public final class DialogCancellationTipsBinding implements ViewBinding {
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
   * Reachable only from bind, so every instance carries five non-null children found under the
   * same root.
   */
  private DialogCancellationTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull LinearLayout linearBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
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
  public static DialogCancellationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by this method, not by the inflater, so the view passed to bind
    // is always the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_cancellation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationTipsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, and the break after a null result carries that
    // name to the throw. For example, the message says "linearBtn" when linear_btn is absent but
    // both buttons exist.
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

      missingId = "linearBtn";
      LinearLayout linearBtn = (LinearLayout) rootView.findViewById(R.id.linear_btn);
      if (linearBtn == null) {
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

      return new DialogCancellationTipsBinding((RelativeLayout) rootView, btnCancel, btnSure,
          linearBtn, tvContent, tvTitle);
    }
    // Only a break leads here, so the message always names the single child whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
