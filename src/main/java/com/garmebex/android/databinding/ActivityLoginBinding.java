/*
 * Holds typed references to the views of the activity_login layout, whose root is a RelativeLayout
 * with twelve child views below it. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent. An instance is built only after every lookup succeeds, so each public field is set once
 * and is never null.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view itself, returned by getRoot; bind casts it, so the layout must have a
   * RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout linearCustomerService;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPhoneLogin;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWechatLogin;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoneLogin, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout linearCustomerService, @NonNull ImageView profileImage,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPhoneLogin, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWechatLogin, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivBack = ivBack;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.linearCustomerService = linearCustomerService;
    this.profileImage = profileImage;
    this.rlAgree = rlAgree;
    this.rlBack = rlBack;
    this.rlPhoneLogin = rlPhoneLogin;
    this.rlTitle = rlTitle;
    this.rlWechatLogin = rlWechatLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container; the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and the view is added just below, on request. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout lacking a required ID fails here rather than later when
    // a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Field name of the required view being looked up; reported if it is missing
    String missingId;
    // A break from inside this labeled block skips the final return and lands on the throw below
    // it. Falling out of the block without returning is impossible.
    missingId: {
      // missingId is set before each lookup so that a break reports the view that just failed. For
      // example, if check_box is found but iv_back is not, the message ends in "ivBack".
      missingId = "checkBox";
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view of the wrong class at this ID throws ClassCastException, not the missing-view
      // error.
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivPhoneLogin";
      ImageView ivPhoneLogin = rootView.findViewById(R.id.iv_phone_login);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      missingId = "ivWechatLogin";
      ImageView ivWechatLogin = rootView.findViewById(R.id.iv_wechat_login);
      if (ivWechatLogin == null) {
        break missingId;
      }

      missingId = "linearCustomerService";
      LinearLayout linearCustomerService = rootView.findViewById(R.id.linear_customer_service);
      if (linearCustomerService == null) {
        break missingId;
      }

      missingId = "profileImage";
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      missingId = "rlAgree";
      RelativeLayout rlAgree = rootView.findViewById(R.id.rl_agree);
      if (rlAgree == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlPhoneLogin";
      RelativeLayout rlPhoneLogin = rootView.findViewById(R.id.rl_phone_login);
      if (rlPhoneLogin == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlWechatLogin";
      RelativeLayout rlWechatLogin = rootView.findViewById(R.id.rl_wechat_login);
      if (rlWechatLogin == null) {
        break missingId;
      }

      missingId = "tvUserAgreement";
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the inflated or supplied view is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkBox, ivBack, ivPhoneLogin,
          ivWechatLogin, linearCustomerService, profileImage, rlAgree, rlBack, rlPhoneLogin,
          rlTitle, rlWechatLogin, tvUserAgreement);
    }
    // Reached only through a break. Only the first missing view is reported, by its field name
    // rather than its resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
