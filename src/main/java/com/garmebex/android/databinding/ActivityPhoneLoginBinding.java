/*
 * Binds the views of the activity_phone_login layout, which has two text inputs, a clear icon,
 * several rows and labels, and three divider views, to seventeen typed fields. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and stops at the
 * first absent one. Otherwise it hands all of them to the private constructor. Instances are made
 * only through bind, and every field is final, so a binding always points at one tree.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, after the RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The constructor assigns these public fields and never reassigns them. Callers use them
   * directly instead of calling findViewById again.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout linearForgetPassword;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvScb;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPasswordLine;

  @NonNull
  public final View vPhoneLine;

  /**
   * Performs no checks of its own; bind has already rejected every null before calling it.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivClear,
      @NonNull LinearLayout linearForgetPassword, @NonNull LinearLayout linearRegister,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneAddress, @NonNull TextView tvRegister, @NonNull TextView tvScb,
      @NonNull TextView tvTrip, @NonNull View vLine, @NonNull View vPasswordLine,
      @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivClear = ivClear;
    this.linearForgetPassword = linearForgetPassword;
    this.linearRegister = linearRegister;
    this.rlBack = rlBack;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvRegister = tvRegister;
    this.tvScb = tvScb;
    this.tvTrip = tvTrip;
    this.vLine = vLine;
    this.vPasswordLine = vPasswordLine;
    this.vPhoneLine = vPhoneLine;
  }

  /**
   * Covariant override, so callers get a RelativeLayout back without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout params from a parent are not applied to the root.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which is what bind must receive. When
    // a parent is given, the inflater still uses it for the root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // Attaching here rather than in the inflater keeps root pointing at the inflated view. A true
    // flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The lookups run in the order the fields are declared. A tree missing only v_phone_line
      // gets through sixteen lookups before the last one fails.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        missingId = "etPassword";
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        missingId = "etPhoneNum";
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }

      id = R.id.linear_forget_password;
      LinearLayout linearForgetPassword = rootView.findViewById(id);
      if (linearForgetPassword == null) {
        missingId = "linearForgetPassword";
        break missingId;
      }

      id = R.id.linear_register;
      LinearLayout linearRegister = rootView.findViewById(id);
      if (linearRegister == null) {
        missingId = "linearRegister";
        break missingId;
      }

      // rl_back and v_line are also looked up by other bindings. The search is limited to this
      // rootView and its descendants, so the same id in another screen's tree is never found here.
      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        missingId = "rlPassword";
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        missingId = "tvForgetPassword";
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        missingId = "tvLogin";
        break missingId;
      }

      id = R.id.tv_phone_address;
      TextView tvPhoneAddress = rootView.findViewById(id);
      if (tvPhoneAddress == null) {
        missingId = "tvPhoneAddress";
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        missingId = "tvRegister";
        break missingId;
      }

      // Like every check, this one only tests that a view with the id exists. It does not check
      // the view's contents or visibility.
      id = R.id.tv_scb;
      TextView tvScb = rootView.findViewById(id);
      if (tvScb == null) {
        missingId = "tvScb";
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = rootView.findViewById(id);
      if (tvTrip == null) {
        missingId = "tvTrip";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      id = R.id.v_password_line;
      View vPasswordLine = rootView.findViewById(id);
      if (vPasswordLine == null) {
        missingId = "vPasswordLine";
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = rootView.findViewById(id);
      if (vPhoneLine == null) {
        missingId = "vPhoneLine";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout. Every child
      // can be present and it still fails.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, etPassword, etPhoneNum,
          ivClear, linearForgetPassword, linearRegister, rlBack, rlPassword, rlPhone,
          tvForgetPassword, tvLogin, tvPhoneAddress, tvRegister, tvScb, tvTrip, vLine, vPasswordLine,
          vPhoneLine);
    }
    // Only the name of the first absent view is reported. If et_password and tv_login are both
    // missing, the message ends in "etPassword", and the later checks never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
