/*
 * Binds the activity_wxchat_customer_service layout, whose top element is a RelativeLayout, to six
 * typed child references. inflate builds the tree and delegates to bind, which looks up each child
 * by ID in field order. bind throws naming the first child that is absent, and otherwise hands all
 * six to the private constructor; getRoot then returns the view to display.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityWxchatCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxServer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as a plain View, so bind accepts any element class under v_line without a cast.
   */
  @NonNull
  public final View vLine;

  private ActivityWxchatCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView ivBack, @NonNull ImageView ivWxServer,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivWxServer = ivWxServer;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxchatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxchatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below only when requested, which keeps
    // the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_wxchat_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxchatCustomerServiceBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, so a break leaves the name of the
    // failed lookup. For example, if rl_back is absent while btn_save, iv_back and iv_wx_server
    // were found, the name is rlBack.
    missingId: {
      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivWxServer";
      ImageView ivWxServer = (ImageView) rootView.findViewById(R.id.iv_wx_server);
      if (ivWxServer == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all six children were found.
      return new ActivityWxchatCustomerServiceBinding((RelativeLayout) rootView, btnSave, ivBack,
          ivWxServer, rlBack, rlTitle, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
