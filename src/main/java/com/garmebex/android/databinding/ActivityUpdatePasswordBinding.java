/*
 * Gives typed access to the views of the update-password layout. An instance comes from inflate,
 * which builds R.layout.activity_update_password and hands its root to bind, or from bind called
 * directly on a view that already holds that hierarchy. bind finds seventeen child views by ID and
 * passes them, with the root, to the private constructor, so every public field of a returned
 * instance is non-null. A missing view ends construction with a NullPointerException rather than a
 * partly filled binding.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and refers to the view in the root's
   * hierarchy with the matching ID; for example, etNewPassword comes from R.id.et_new_password.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final ImageView ivNewClear;

  @NonNull
  public final ImageView ivOldClear;

  @NonNull
  public final ImageView ivSureClear;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  @NonNull
  public final RelativeLayout rlSurePassword;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPhoneTrip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNewPasswordLine;

  @NonNull
  public final View vOldPasswordLine;

  @NonNull
  public final View vSurePasswordLine;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * succeeded. Several parameters share a type, so reordering them here or in bind would still
   * compile while wiring fields to the wrong views.
   */
  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull EditText etSurePassword, @NonNull ImageView ivNewClear, @NonNull ImageView ivOldClear,
      @NonNull ImageView ivSureClear, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlComplete, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlOldPassword, @NonNull RelativeLayout rlSurePassword,
      @NonNull TextView tvComplete, @NonNull TextView tvPhoneTrip, @NonNull View vLine,
      @NonNull View vNewPasswordLine, @NonNull View vOldPasswordLine,
      @NonNull View vSurePasswordLine) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etSurePassword = etSurePassword;
    this.ivNewClear = ivNewClear;
    this.ivOldClear = ivOldClear;
    this.ivSureClear = ivSureClear;
    this.rlBack = rlBack;
    this.rlComplete = rlComplete;
    this.rlNewPassword = rlNewPassword;
    this.rlOldPassword = rlOldPassword;
    this.rlSurePassword = rlSurePassword;
    this.tvComplete = tvComplete;
    this.tvPhoneTrip = tvPhoneTrip;
    this.vLine = vLine;
    this.vNewPasswordLine = vNewPasswordLine;
    this.vOldPasswordLine = vOldPasswordLine;
    this.vSurePasswordLine = vSurePasswordLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. The parent argument still lets it build matching layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // With attachToParent true and a null parent, this throws a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one names the error.
    String missingId;
    // Each lookup sets missingId first, so a break leaves it naming the view that was not found. A
    // found view whose class differs from its local's type throws ClassCastException on assignment
    // instead.
    missingId: {
      missingId = "etNewPassword";
      EditText etNewPassword = rootView.findViewById(R.id.et_new_password);
      if (etNewPassword == null) {
        break missingId;
      }

      missingId = "etOldPassword";
      EditText etOldPassword = rootView.findViewById(R.id.et_old_password);
      if (etOldPassword == null) {
        break missingId;
      }

      missingId = "etSurePassword";
      EditText etSurePassword = rootView.findViewById(R.id.et_sure_password);
      // Example: with et_sure_password absent, the two lookups above succeed, missingId is
      // etSurePassword, and the error reads Missing required view with ID: etSurePassword.
      if (etSurePassword == null) {
        break missingId;
      }

      missingId = "ivNewClear";
      ImageView ivNewClear = rootView.findViewById(R.id.iv_new_clear);
      if (ivNewClear == null) {
        break missingId;
      }

      missingId = "ivOldClear";
      ImageView ivOldClear = rootView.findViewById(R.id.iv_old_clear);
      if (ivOldClear == null) {
        break missingId;
      }

      missingId = "ivSureClear";
      ImageView ivSureClear = rootView.findViewById(R.id.iv_sure_clear);
      if (ivSureClear == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlComplete";
      RelativeLayout rlComplete = rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missingId;
      }

      missingId = "rlNewPassword";
      RelativeLayout rlNewPassword = rootView.findViewById(R.id.rl_new_password);
      if (rlNewPassword == null) {
        break missingId;
      }

      missingId = "rlOldPassword";
      RelativeLayout rlOldPassword = rootView.findViewById(R.id.rl_old_password);
      if (rlOldPassword == null) {
        break missingId;
      }

      missingId = "rlSurePassword";
      RelativeLayout rlSurePassword = rootView.findViewById(R.id.rl_sure_password);
      if (rlSurePassword == null) {
        break missingId;
      }

      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingId = "tvPhoneTrip";
      TextView tvPhoneTrip = rootView.findViewById(R.id.tv_phone_trip);
      if (tvPhoneTrip == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingId = "vNewPasswordLine";
      View vNewPasswordLine = rootView.findViewById(R.id.v_new_password_line);
      if (vNewPasswordLine == null) {
        break missingId;
      }

      missingId = "vOldPasswordLine";
      View vOldPasswordLine = rootView.findViewById(R.id.v_old_password_line);
      if (vOldPasswordLine == null) {
        break missingId;
      }

      missingId = "vSurePasswordLine";
      View vSurePasswordLine = rootView.findViewById(R.id.v_sure_password_line);
      if (vSurePasswordLine == null) {
        break missingId;
      }

      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView, etNewPassword,
          etOldPassword, etSurePassword, ivNewClear, ivOldClear, ivSureClear, rlBack, rlComplete,
          rlNewPassword, rlOldPassword, rlSurePassword, tvComplete, tvPhoneTrip, vLine,
          vNewPasswordLine, vOldPasswordLine, vSurePasswordLine);
    }
    // Reached only through a break. The message names the field, not the R.id resource name, and
    // only the first absent view in the alphabetical lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
