/*
 * Binds the dialog_progress_down layout: an ImageView, a LinearLayout and two TextViews under a
 * ConstraintLayout root. It has the same fields as the picture and material editor holders, plus
 * tvProgress. The inflate overloads create the tree and call bind. bind resolves the four children
 * in order and returns a holder with public final references, or throws a NullPointerException
 * naming the first child not found.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogProgressDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout linerWebLoad;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so each instance comes from bind with all four views already found.
   */
  private DialogProgressDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull LinearLayout linerWebLoad,
      @NonNull TextView tvContent, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.linerWebLoad = linerWebLoad;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is what comes back; the parent only
    // shapes layout params, and a true attachToParent is applied below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_progress_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingView: {
      missingId = "ivProgress";
      // findViewById covers the root's whole subtree, so the lookup order decides only which name
      // the error reports.
      ImageView ivProgress = rootView.findViewById(R.id.iv_progress);
      if (ivProgress == null) {
        break missingView;
      }

      missingId = "linerWebLoad";
      LinearLayout linerWebLoad = rootView.findViewById(R.id.liner_web_load);
      if (linerWebLoad == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvProgress";
      // Checked last, so a layout that has only the first three views reports tvProgress.
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingView;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogProgressDownBinding((ConstraintLayout) rootView, ivProgress, linerWebLoad,
          tvContent, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
