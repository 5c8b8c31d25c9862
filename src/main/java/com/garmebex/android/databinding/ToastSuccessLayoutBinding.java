/*
 * Binds the toast_success_layout tree: a ConstraintLayout root holding an ImageView and a
 * TextView. The inflate overloads inflate the layout and pass it to bind, which can also wrap a
 * tree made elsewhere. bind finds the image before the text and throws NullPointerException naming
 * the first missing field. The text child uses the same R.id.toast_text as the error toast's text.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ToastSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastText;

  private ToastSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toastImage, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root rather than parent; the root is
   * added by hand only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ToastSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if toast_image is absent, the first check breaks with missingName "toastImage", and
   * toast_text is never searched even if it exists.
   */
  @NonNull
  public static ToastSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.toast_image;
      missingName = "toastImage";
      ImageView toastImage = rootView.findViewById(id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toast_text;
      missingName = "toastText";
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ToastSuccessLayoutBinding((ConstraintLayout) rootView, toastImage, toastText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
