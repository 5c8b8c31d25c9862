/*
 * Binds R.layout.activity_bind_phone, whose root is a RelativeLayout, to a holder exposing
 * thirteen of its views: two EditTexts, four RelativeLayouts, four TextViews and three plain
 * Views. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing root to bind; both paths run the same id lookups and produce a binding only when all
 * thirteen are present. Fields are final and set once in the private constructor, so a binding
 * always refers to one fixed view tree.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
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
   * Private so that instances come only from bind, which ensures that none of the arguments is
   * null.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; placing it on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself, which bind
    // needs; passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "etCode";
      // findViewById is generic, so an id that exists but names a view of another type fails with
      // ClassCastException here rather than reaching the null check.
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPhoneNum";
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlCode";
      RelativeLayout rlCode = rootView.findViewById(R.id.rl_code);
      if (rlCode == null) {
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

      missingId = "tvSendCode";
      TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
      if (tvSendCode == null) {
        break missingId;
      }

      missingId = "vCodeLine";
      View vCodeLine = rootView.findViewById(R.id.v_code_line);
      if (vCodeLine == null) {
        break missingId;
      }

      missingId = "vLine";
      // vLine and the other two line views are typed as plain View, so any kind of view at those
      // ids satisfies the lookup.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingId = "vPhoneLine";
      View vPhoneLine = rootView.findViewById(R.id.v_phone_line);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast then requires the root
      // to be a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etCode, etPhoneNum, rlBack,
          rlCode, rlComplete, rlPhone, tvComplete, tvPhoneAddress, tvPhoneTrip, tvSendCode,
          vCodeLine, vLine, vPhoneLine);
    }
    // The message carries the Java field name, not the resource id: a missing et_phone_num yields
    // 'Missing required view with ID: etPhoneNum'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
