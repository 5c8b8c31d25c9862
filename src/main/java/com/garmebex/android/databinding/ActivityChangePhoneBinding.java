/*
 * Binds the activity_change_phone layout: the inflate methods create the view tree and hand it to
 * bind, which fetches the eleven required views and stores them in final fields. bind throws
 * before any instance exists if a view is missing, so every field of a returned binding refers to
 * a view inside the tree under getRoot.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etPhoneNum is the only EditText here; bind requires et_phone_num to resolve to an EditText or
   * a subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final LinearLayout linearCustomerService;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvPhoneTrip;

  /**
   * Typed as plain View, so any element class under v_line is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPhoneLine;

  /**
   * Private: instances come only from bind, which passes arguments already checked against null.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhoneNum, @NonNull LinearLayout linearCustomerService,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvComplete,
      @NonNull TextView tvCustomerService, @NonNull TextView tvPhoneAddress,
      @NonNull TextView tvPhoneTrip, @NonNull View vLine, @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.linearCustomerService = linearCustomerService;
    this.rlBack = rlBack;
    this.rlComplete = rlComplete;
    this.rlPhone = rlPhone;
    this.tvComplete = tvComplete;
    this.tvCustomerService = tvCustomerService;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvPhoneTrip = tvPhoneTrip;
    this.vLine = vLine;
    this.vPhoneLine = vPhoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the inflater is told not to attach, so
    // it returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // Needs a non-null parent when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // missingId is overwritten before each lookup; a null result breaks out of the labeled block
    // with it still naming that field, and the throw at the end uses it.
    String missingId;
    missingId: {
      missingId = "etPhoneNum";
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      missingId = "linearCustomerService";
      LinearLayout linearCustomerService = rootView.findViewById(R.id.linear_customer_service);
      if (linearCustomerService == null) {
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

      missingId = "rlPhone";
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvPhoneAddress";
      TextView tvPhoneAddress = rootView.findViewById(R.id.tv_phone_address);
      if (tvPhoneAddress == null) {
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

      missingId = "vPhoneLine";
      View vPhoneLine = rootView.findViewById(R.id.v_phone_line);
      if (vPhoneLine == null) {
        break missingId;
      }

      // The cast happens after all eleven lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child view was found.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, etPhoneNum,
          linearCustomerService, rlBack, rlComplete, rlPhone, tvComplete, tvCustomerService,
          tvPhoneAddress, tvPhoneTrip, vLine, vPhoneLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
