/*
 * Gives typed access to the views of the fragment_video_one_no_quality layout, which holds an
 * extra RelativeLayout, rlSavePhone, and no RecyclerView. The static inflate methods and bind form
 * one path. Inflation creates the tree. bind checks each of the six required IDs and builds an
 * instance only when all are present.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class FragmentVideoOneNoQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivNoQualityCover;

  @NonNull
  public final RelativeLayout rlSavePhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoOneNoQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull ImageView ivNoQualityCover,
      @NonNull RelativeLayout rlSavePhone, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivNoQualityCover = ivNoQualityCover;
    this.rlSavePhone = rlSavePhone;
    this.rlTitle = rlTitle;
    this.rlVideo = rlVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOneNoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent, so no container layout parameters, and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOneNoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; the parent,
    // when given, only provides layout parameters until addView below.
    View root = inflater.inflate(R.layout.fragment_video_one_no_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOneNoQualityBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Every lookup records id and name before searching, so a null result breaks to the throw with
    // those values intact. If rl_save_phone is missing, btnSavePhone and ivNoQualityCover were
    // already found, name is rlSavePhone, and the remaining three IDs are not checked.
    missingId: {
      id = R.id.btn_save_phone;
      name = "btnSavePhone";
      Button btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        break missingId;
      }

      id = R.id.iv_no_quality_cover;
      name = "ivNoQualityCover";
      ImageView ivNoQualityCover = rootView.findViewById(id);
      if (ivNoQualityCover == null) {
        break missingId;
      }

      id = R.id.rl_save_phone;
      name = "rlSavePhone";
      RelativeLayout rlSavePhone = rootView.findViewById(id);
      if (rlSavePhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      name = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video;
      name = "rlVideo";
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new FragmentVideoOneNoQualityBinding((ConstraintLayout) rootView, btnSavePhone,
          ivNoQualityCover, rlSavePhone, rlTitle, rlVideo, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
