/*
 * Binds the views of the set-password layout to typed final fields, fourteen plus the root. Both
 * inflate methods end in bind, and bind also accepts a view that was already inflated. bind checks
 * each ID in field-name order, from etNewPassword to vSurePasswordLine. On the first null it
 * throws a NullPointerException carrying that field's name, and otherwise it constructs the
 * immutable holder.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * The outermost view, cast from the argument of bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final ImageView ivNewClear;

  @NonNull
  public final ImageView ivSureClear;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlSurePassword;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPasswordTrip;

  @NonNull
  public final TextView tvPhoneTrip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNewPasswordLine;

  @NonNull
  public final View vSurePasswordLine;

  /**
   * Private, so an instance exists only after bind has checked all fourteen child views for null.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etSurePassword,
      @NonNull ImageView ivNewClear, @NonNull ImageView ivSureClear,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlNewPassword, @NonNull RelativeLayout rlSurePassword,
      @NonNull TextView tvComplete, @NonNull TextView tvPasswordTrip,
      @NonNull TextView tvPhoneTrip, @NonNull View vLine, @NonNull View vNewPasswordLine,
      @NonNull View vSurePasswordLine) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etSurePassword = etSurePassword;
    this.ivNewClear = ivNewClear;
    this.ivSureClear = ivSureClear;
    this.rlBack = rlBack;
    this.rlComplete = rlComplete;
    this.rlNewPassword = rlNewPassword;
    this.rlSurePassword = rlSurePassword;
    this.tvComplete = tvComplete;
    this.tvPasswordTrip = tvPasswordTrip;
    this.tvPhoneTrip = tvPhoneTrip;
    this.vLine = vLine;
    this.vNewPasswordLine = vNewPasswordLine;
    this.vSurePasswordLine = vSurePasswordLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends layout params to the root. attachToRoot is false so the flag below
    // alone decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the inflated tree already
    // inside parent.
    return bind(root);
  }

  /**
   * findViewById searches all descendants of rootView. A view whose ID matches but whose type
   * differs throws ClassCastException at its cast, before its null check.
   */
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingView;
    // Any break jumps to the throw at the end, skipping the remaining lookups and the constructor.
    missingId: {
      missingView = "etNewPassword";
      EditText etNewPassword = (EditText) rootView.findViewById(R.id.et_new_password);
      // Example: without et_new_password in the layout, the block exits here with missingView
      // "etNewPassword", and the message ends with that name.
      if (etNewPassword == null) {
        break missingId;
      }

      missingView = "etSurePassword";
      EditText etSurePassword = (EditText) rootView.findViewById(R.id.et_sure_password);
      if (etSurePassword == null) {
        break missingId;
      }

      missingView = "ivNewClear";
      ImageView ivNewClear = (ImageView) rootView.findViewById(R.id.iv_new_clear);
      if (ivNewClear == null) {
        break missingId;
      }

      missingView = "ivSureClear";
      ImageView ivSureClear = (ImageView) rootView.findViewById(R.id.iv_sure_clear);
      if (ivSureClear == null) {
        break missingId;
      }

      missingView = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingView = "rlComplete";
      RelativeLayout rlComplete = (RelativeLayout) rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missingId;
      }

      missingView = "rlNewPassword";
      RelativeLayout rlNewPassword = (RelativeLayout) rootView.findViewById(R.id.rl_new_password);
      if (rlNewPassword == null) {
        break missingId;
      }

      missingView = "rlSurePassword";
      RelativeLayout rlSurePassword = (RelativeLayout) rootView.findViewById(R.id.rl_sure_password);
      if (rlSurePassword == null) {
        break missingId;
      }

      missingView = "tvComplete";
      TextView tvComplete = (TextView) rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingView = "tvPasswordTrip";
      TextView tvPasswordTrip = (TextView) rootView.findViewById(R.id.tv_password_trip);
      if (tvPasswordTrip == null) {
        break missingId;
      }

      missingView = "tvPhoneTrip";
      TextView tvPhoneTrip = (TextView) rootView.findViewById(R.id.tv_phone_trip);
      if (tvPhoneTrip == null) {
        break missingId;
      }

      missingView = "vLine";
      // The three line views stay typed as plain View, so these lookups have no cast and only the
      // null check applies.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingView = "vNewPasswordLine";
      View vNewPasswordLine = rootView.findViewById(R.id.v_new_password_line);
      if (vNewPasswordLine == null) {
        break missingId;
      }

      missingView = "vSurePasswordLine";
      View vSurePasswordLine = rootView.findViewById(R.id.v_sure_password_line);
      if (vSurePasswordLine == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups are non-null. The root cast requires the layout's
      // outermost element to be a RelativeLayout, or it throws ClassCastException.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, etNewPassword, etSurePassword,
          ivNewClear, ivSureClear, rlBack, rlComplete, rlNewPassword, rlSurePassword, tvComplete,
          tvPasswordTrip, tvPhoneTrip, vLine, vNewPasswordLine, vSurePasswordLine);
    }
    // Reached only through a break, so missingView names the first view not found, and the lookups
    // after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
