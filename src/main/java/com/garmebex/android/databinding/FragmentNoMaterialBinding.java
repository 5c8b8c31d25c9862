/*
 * Binds the fragment_no_material layout to final typed fields: a ConstraintLayout root with an
 * ImageView, a RelativeLayout and two TextViews. Callers get an instance only through the static
 * inflate overloads or bind. inflate creates the view tree unattached, optionally adds it to the
 * given parent, and then calls bind, which resolves the four children by ID or throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * 无素材页面
 */
public final class FragmentNoMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoMaterial;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private FragmentNoMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoMaterial, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoMaterial = ivNoMaterial;
    this.rlTitle = rlTitle;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated root, not the parent, is what gets passed
    // to bind; with attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_no_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoMaterialBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingId;
    // Lookups run ivNoMaterial, rlTitle, tvDescribe, tvTitle; a break skips the rest and the
    // constructor, so the exception reports only the first absent view even when several are
    // missing.
    missingId: {
      missingId = "ivNoMaterial";
      ImageView ivNoMaterial = rootView.findViewById(R.id.iv_no_material);
      if (ivNoMaterial == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast is unchecked and relies on the layout's top
      // element being a ConstraintLayout.
      return new FragmentNoMaterialBinding((ConstraintLayout) rootView, ivNoMaterial, rlTitle,
          tvDescribe, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
