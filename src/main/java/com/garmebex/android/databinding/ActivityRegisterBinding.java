/*
 * Binds the views of the register layout to typed final fields, so callers reach them without
 * their own lookups. Both inflate methods end in bind, and a caller can also hand an already
 * inflated view straight to bind. bind looks up thirteen views by ID in field-name order. It stops
 * with a NullPointerException naming the first one it cannot find, and builds the object only when
 * every lookup succeeds. Once built, the object holds these references and nothing else, and none
 * of them can be reassigned.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object that was given to bind, cast to
   * RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvPhoneTrip;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final View vCodeLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPhoneLine;

  /**
   * Private, so bind is the one place that creates an instance, and it passes each view here only
   * after that view's null check.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNum, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvComplete,
      @NonNull TextView tvPhoneAddress, @NonNull TextView tvPhoneTrip,
      @NonNull TextView tvSendCode, @NonNull View vCodeLine, @NonNull View vLine,
      @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.rlBack = rlBack;
    this.rlCode = rlCode;
    this.rlComplete = rlComplete;
    this.rlPhone = rlPhone;
    this.tvComplete = tvComplete;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvPhoneTrip = tvPhoneTrip;
    this.tvSendCode = tvSendCode;
    this.vCodeLine = vCodeLine;
    this.vLine = vLine;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and the caller must place
    // getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view, which leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the inflated view
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so nested views are found. A view of
   * the wrong type under a matching ID fails its cast with ClassCastException instead of reaching
   * the null check.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingView;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      missingView = "etCode";
      EditText etCode = (EditText) rootView.findViewById(R.id.et_code);
      // Example: if the layout lacks et_code, the block exits here with missingView set to
      // "etCode", and the exception message ends with etCode.
      if (etCode == null) {
        break missingId;
      }

      missingView = "etPhoneNum";
      EditText etPhoneNum = (EditText) rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      missingView = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingView = "rlCode";
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(R.id.rl_code);
      if (rlCode == null) {
        break missingId;
      }

      missingView = "rlComplete";
      RelativeLayout rlComplete = (RelativeLayout) rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missingId;
      }

      missingView = "rlPhone";
      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingView = "tvComplete";
      TextView tvComplete = (TextView) rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingView = "tvPhoneAddress";
      TextView tvPhoneAddress = (TextView) rootView.findViewById(R.id.tv_phone_address);
      if (tvPhoneAddress == null) {
        break missingId;
      }

      missingView = "tvPhoneTrip";
      TextView tvPhoneTrip = (TextView) rootView.findViewById(R.id.tv_phone_trip);
      if (tvPhoneTrip == null) {
        break missingId;
      }

      missingView = "tvSendCode";
      TextView tvSendCode = (TextView) rootView.findViewById(R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      missingView = "vCodeLine";
      View vCodeLine = rootView.findViewById(R.id.v_code_line);
      if (vCodeLine == null) {
        break missingId;
      }

      missingView = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingView = "vPhoneLine";
      View vPhoneLine = rootView.findViewById(R.id.v_phone_line);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The root cast here needs the
      // layout's outermost element to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etCode, etPhoneNum, rlBack,
          rlCode, rlComplete, rlPhone, tvComplete, tvPhoneAddress, tvPhoneTrip, tvSendCode,
          vCodeLine, vLine, vPhoneLine);
    }
    // Reached only through a break, so missingView names the first view not found, and any views
    // after it were not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
