/*
 * Gives typed access to the item_choose_picture layout, whose RelativeLayout root contains the
 * ImageView imgFile. Callers either inflate a new tree, optionally attaching it to a parent, or
 * bind an existing one; both routes check that imgFile exists before an instance is made.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ItemChoosePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFile;

  private ItemChoosePictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFile) {
    this.rootView = rootView;
    this.imgFile = imgFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.img_file;
      name = "imgFile";
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      // Reached only when imgFile was found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemChoosePictureBinding((RelativeLayout) rootView, imgFile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
