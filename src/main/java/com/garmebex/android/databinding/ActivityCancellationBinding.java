/*
 * Holds ten views of R.layout.activity_cancellation beneath a RelativeLayout root, among them a
 * Button, a CheckBox, two ImageViews and three RelativeLayouts. inflate builds the view tree and
 * delegates to bind, which resolves the ids in declaration order and either returns a complete
 * binding or stops at the first gap with a NullPointerException. No view is created or altered
 * beyond inflation, so a binding is only a typed set of references into one tree.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipChild;

  @NonNull
  public final View vLine;

  /**
   * Arguments arrive in the same order bind resolves them and are stored unchanged.
   */
  private ActivityCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginOut, @NonNull CheckBox checkBox, @NonNull ImageView ivBack,
      @NonNull ImageView ivTip, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTip, @NonNull TextView tvTipChild,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.checkBox = checkBox;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.rlBack = rlBack;
    this.rlTip = rlTip;
    this.rlTitle = rlTitle;
    this.tvTip = tvTip;
    this.tvTipChild = tvTipChild;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the layout's root-level layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so its return value is the layout root that bind must
    // receive, not the parent.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      // Attaching is a separate step; attachToParent true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "btnLoginOut";
      Button btnLoginOut = rootView.findViewById(R.id.btn_login_out);
      if (btnLoginOut == null) {
        break missingId;
      }

      missingId = "checkBox";
      // A view of another class stored under check_box makes this assignment throw
      // ClassCastException before the null test.
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivTip";
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTipChild";
      TextView tvTipChild = rootView.findViewById(R.id.tv_tip_child);
      if (tvTipChild == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws even though every
      // child lookup succeeded.
      return new ActivityCancellationBinding((RelativeLayout) rootView, btnLoginOut, checkBox,
          ivBack, ivTip, rlBack, rlTip, rlTitle, tvTip, tvTipChild, vLine);
    }
    // Example: if btn_login_out and check_box exist but iv_back does not, the exception names
    // ivBack and the seven later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
