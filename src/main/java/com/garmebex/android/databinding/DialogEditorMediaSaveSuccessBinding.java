/*
 * Binds the dialog_editor_media_save_success layout, rooted at a RelativeLayout, to one ImageView
 * and three TextViews. inflate creates the tree and passes it to bind, which resolves the four
 * children by ID. bind stops at the first absent child with a NullPointerException naming it, and
 * otherwise constructs the binding whose getRoot returns the root.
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

public final class DialogEditorMediaSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvContinueEditor;

  @NonNull
  public final TextView tvSave;

  private DialogEditorMediaSaveSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvBackHome,
      @NonNull TextView tvContinueEditor, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvBackHome = tvBackHome;
    this.tvContinueEditor = tvContinueEditor;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorMediaSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorMediaSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own RelativeLayout;
    // when attachToParent is true the parent must be non-null because it is used to add the view.
    View root = inflater.inflate(R.layout.dialog_editor_media_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorMediaSaveSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    // The order is ivSuccess, tvBackHome, tvContinueEditor, tvSave. A tree lacking only tv_save
    // still performs three successful lookups before failing with "tvSave".
    missingId: {
      missingId = "ivSuccess";
      ImageView ivSuccess = (ImageView) rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "tvBackHome";
      TextView tvBackHome = (TextView) rootView.findViewById(R.id.tv_back_home);
      if (tvBackHome == null) {
        break missingId;
      }

      missingId = "tvContinueEditor";
      TextView tvContinueEditor = (TextView) rootView.findViewById(R.id.tv_continue_editor);
      if (tvContinueEditor == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all four children are found, so
      // a wrong root class surfaces as ClassCastException here.
      return new DialogEditorMediaSaveSuccessBinding((RelativeLayout) rootView, ivSuccess,
          tvBackHome, tvContinueEditor, tvSave);
    }
    // The message uses the field name, for example tvContinueEditor, not the layout ID
    // tv_continue_editor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
