/*
 * Holds the views of one picture_recycle_item tree: a RelativeLayout root with an ImageView and a
 * CheckBox under it. inflate creates the tree and delegates to bind, which can also wrap a tree
 * inflated elsewhere. bind finds the image first and then the check box, and throws
 * NullPointerException with the field name of the first one absent.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class PictureRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CheckBox pictureCheckbox;

  private PictureRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picture,
      @NonNull CheckBox pictureCheckbox) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureCheckbox = pictureCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams, because the inflater never attaches. With
   * attachToParent true, parent must not be null, or addView throws.
   */
  @NonNull
  public static PictureRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureRecycleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.picture;
      missingName = "picture";
      // The result of findViewById is cast to ImageView here; a view of another class under
      // R.id.picture throws ClassCastException rather than reaching the null check.
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_checkbox;
      missingName = "pictureCheckbox";
      CheckBox pictureCheckbox = rootView.findViewById(id);
      if (pictureCheckbox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found; a root of any other
      // class throws ClassCastException here.
      return new PictureRecycleItemBinding((RelativeLayout) rootView, picture, pictureCheckbox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
