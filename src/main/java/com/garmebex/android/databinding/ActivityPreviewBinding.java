/*
 * Binds the views of the activity_preview layout: a preview image, a back icon, title, back and
 * bottom rows, a preview container and a save label. inflate builds the tree and passes its root
 * to bind. bind finds the seven children in order and calls the private constructor only when all
 * are present. Each field is final and set once.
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

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Does no validation; only bind calls it, and only with non-null views.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
  }

  /**
   * Narrowed to RelativeLayout so callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params the inflater builds without
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs in order to search it.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // The flag assumes a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // bind does not check which layout the tree came from. Any root that has all seven ids and
      // is a RelativeLayout binds successfully.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        missingId = "ivPreview";
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        missingId = "rlPreview";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      // A ClassCastException results if the root is not a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, ivBack, ivPreview, rlBack,
          rlBottom, rlPreview, rlTitle, tvSave);
    }
    // For example, if rl_bottom is the only absent view, the first three checks pass and the
    // message ends in "rlBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
