/*
 * Binds the views of the settings layout to typed final fields, twenty-two in all, plus the root.
 * Both inflate methods route into bind, which can also take a view inflated elsewhere. bind looks
 * each view up by ID in field-name order and throws a NullPointerException naming the first
 * missing one. It calls the private constructor only when all lookups succeed, so a built object
 * never holds a null field. The object holds only these references, all final, so it has no state
 * beyond the views it was built with.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * Fields are public and final, so callers read and configure views directly, but cannot swap one
 * for another view.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast from the view given to bind; getRoot returns this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBindMobileNext;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBindMobile;

  @NonNull
  public final RelativeLayout rlBindWx;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlFilings;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlSetPassword;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvBindMobileTitle;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvFilings;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSetPasswordTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller, and it passes twenty-three non-null views in the declared
   * field order.
   */
  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBindMobileNext, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBindMobile, @NonNull RelativeLayout rlBindWx,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlCancellation,
      @NonNull RelativeLayout rlFilings, @NonNull RelativeLayout rlLoginOut,
      @NonNull RelativeLayout rlSetPassword, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvBindMobile,
      @NonNull TextView tvBindMobileTitle, @NonNull TextView tvBindWx,
      @NonNull TextView tvCacheSize, @NonNull TextView tvDot, @NonNull TextView tvFilings,
      @NonNull TextView tvSetPassword, @NonNull TextView tvSetPasswordTitle,
      @NonNull TextView tvVersion, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBindMobileNext = ivBindMobileNext;
    this.rlBack = rlBack;
    this.rlBindMobile = rlBindMobile;
    this.rlBindWx = rlBindWx;
    this.rlCache = rlCache;
    this.rlCancellation = rlCancellation;
    this.rlFilings = rlFilings;
    this.rlLoginOut = rlLoginOut;
    this.rlSetPassword = rlSetPassword;
    this.rlTitle = rlTitle;
    this.rlUpdate = rlUpdate;
    this.tvBindMobile = tvBindMobile;
    this.tvBindMobileTitle = tvBindMobileTitle;
    this.tvBindWx = tvBindWx;
    this.tvCacheSize = tvCacheSize;
    this.tvDot = tvDot;
    this.tvFilings = tvFilings;
    this.tvSetPassword = tvSetPassword;
    this.tvSetPasswordTitle = tvSetPasswordTitle;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot stays false so the
    // next lines decide whether to add the view.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if a lookup then fails, parent already contains the
    // inflated view.
    return bind(root);
  }

  /**
   * Lookups run in field-name order, from ivBack to vLine. A matching ID holding a view of another
   * type throws ClassCastException at its cast rather than failing the null check.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports which view is missing.
    String missingView;
    // Breaking out of this block is the one way to reach the throw; finishing the block means
    // returning a new binding.
    missingId: {
      missingView = "ivBack";
      // Example: if iv_back is absent, missingView is still "ivBack" when the break happens, so
      // the thrown message ends with ivBack.
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingView = "ivBindMobileNext";
      // findViewById searches the whole subtree, so this image view may sit inside any nested
      // layout, not only directly under the root.
      ImageView ivBindMobileNext = (ImageView) rootView.findViewById(R.id.iv_bind_mobile_next);
      if (ivBindMobileNext == null) {
        break missingId;
      }

      missingView = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingView = "rlBindMobile";
      RelativeLayout rlBindMobile = (RelativeLayout) rootView.findViewById(R.id.rl_bind_mobile);
      if (rlBindMobile == null) {
        break missingId;
      }

      missingView = "rlBindWx";
      RelativeLayout rlBindWx = (RelativeLayout) rootView.findViewById(R.id.rl_bind_wx);
      if (rlBindWx == null) {
        break missingId;
      }

      missingView = "rlCache";
      RelativeLayout rlCache = (RelativeLayout) rootView.findViewById(R.id.rl_cache);
      if (rlCache == null) {
        break missingId;
      }

      missingView = "rlCancellation";
      // If rl_login_out were missing too, only rlCancellation would be reported here, since the
      // block exits at the first null.
      RelativeLayout rlCancellation = (RelativeLayout) rootView.findViewById(R.id.rl_cancellation);
      if (rlCancellation == null) {
        break missingId;
      }

      missingView = "rlFilings";
      RelativeLayout rlFilings = (RelativeLayout) rootView.findViewById(R.id.rl_filings);
      if (rlFilings == null) {
        break missingId;
      }

      missingView = "rlLoginOut";
      RelativeLayout rlLoginOut = (RelativeLayout) rootView.findViewById(R.id.rl_login_out);
      if (rlLoginOut == null) {
        break missingId;
      }

      missingView = "rlSetPassword";
      RelativeLayout rlSetPassword = (RelativeLayout) rootView.findViewById(R.id.rl_set_password);
      if (rlSetPassword == null) {
        break missingId;
      }

      missingView = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingView = "rlUpdate";
      RelativeLayout rlUpdate = (RelativeLayout) rootView.findViewById(R.id.rl_update);
      if (rlUpdate == null) {
        break missingId;
      }

      missingView = "tvBindMobile";
      TextView tvBindMobile = (TextView) rootView.findViewById(R.id.tv_bind_mobile);
      if (tvBindMobile == null) {
        break missingId;
      }

      missingView = "tvBindMobileTitle";
      TextView tvBindMobileTitle = (TextView) rootView.findViewById(R.id.tv_bind_mobile_title);
      if (tvBindMobileTitle == null) {
        break missingId;
      }

      missingView = "tvBindWx";
      TextView tvBindWx = (TextView) rootView.findViewById(R.id.tv_bind_wx);
      if (tvBindWx == null) {
        break missingId;
      }

      missingView = "tvCacheSize";
      TextView tvCacheSize = (TextView) rootView.findViewById(R.id.tv_cache_size);
      if (tvCacheSize == null) {
        break missingId;
      }

      missingView = "tvDot";
      TextView tvDot = (TextView) rootView.findViewById(R.id.tv_dot);
      if (tvDot == null) {
        break missingId;
      }

      missingView = "tvFilings";
      TextView tvFilings = (TextView) rootView.findViewById(R.id.tv_filings);
      if (tvFilings == null) {
        break missingId;
      }

      missingView = "tvSetPassword";
      TextView tvSetPassword = (TextView) rootView.findViewById(R.id.tv_set_password);
      if (tvSetPassword == null) {
        break missingId;
      }

      missingView = "tvSetPasswordTitle";
      TextView tvSetPasswordTitle = (TextView) rootView.findViewById(R.id.tv_set_password_title);
      if (tvSetPasswordTitle == null) {
        break missingId;
      }

      missingView = "tvVersion";
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      missingView = "vLine";
      // vLine is kept as a plain View, so there is no cast here and only the null check can fail.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null. The root cast needs the layout's
      // top element to be a RelativeLayout, or it throws ClassCastException.
      return new ActivitySetBinding((RelativeLayout) rootView, ivBack, ivBindMobileNext, rlBack,
          rlBindMobile, rlBindWx, rlCache, rlCancellation, rlFilings, rlLoginOut, rlSetPassword,
          rlTitle, rlUpdate, tvBindMobile, tvBindMobileTitle, tvBindWx, tvCacheSize, tvDot,
          tvFilings, tvSetPassword, tvSetPasswordTitle, tvVersion, vLine);
    }
    // missingView holds the field name of the first failed lookup, because it is set just before
    // each lookup and the block exits on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
