/*
 * Binds the views of the activity_pictures_preview layout: a save button, a back icon, a title
 * row, a number label and a ViewPager2. inflate builds the tree and gives its root to bind. bind
 * checks the five children in order and passes them, with the root, to the private constructor.
 * The root here is a ConstraintLayout, not a RelativeLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garmebex.android.R;

public final class ActivityPicturesPreviewBinding implements ViewBinding {
  /**
   * Set only by bind, after the ConstraintLayout cast, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPicturesPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePhone, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNum, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSavePhone = btnSavePhone;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  /**
   * Returns ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_pictures_preview, parent, false);
    // addView needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturesPreviewBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_save_phone;
      Button btnSavePhone = rootView.findViewById(id);
      if (btnSavePhone == null) {
        missingId = "btnSavePhone";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        missingId = "tvNum";
        break missingId;
      }

      // This id is written in camel case, so it matches the field name and the reported name
      // exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPicturesPreviewBinding((ConstraintLayout) rootView, btnSavePhone, ivBack,
          rlTitle, tvNum, viewPager);
    }
    // Runs only after a break. With btn_save_phone absent, the message ends in "btnSavePhone",
    // whatever else is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
