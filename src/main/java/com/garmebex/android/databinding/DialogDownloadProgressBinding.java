/*
 * Binds the dialog_download_progress layout, a ConstraintLayout root holding the app's CirclePgBar
 * and a title TextView. inflate builds the tree, and bind looks up both children by ID. bind
 * either throws with the first missing name or returns a holder that keeps the root and the two
 * children.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.CirclePgBar;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ID circlePGbar equals the field name, so for this view the error message matches
   * the layout ID exactly.
   */
  @NonNull
  public final CirclePgBar circlePGbar;

  @NonNull
  public final TextView tvTitle;

  private DialogDownloadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePgBar circlePGbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circlePGbar = circlePGbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done here rather than by the inflater, so bind always receives the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    String missingId;
    // Checked in the order circlePGbar, then tvTitle; if both are missing the message names
    // circlePGbar.
    missingId: {
      missingId = "circlePGbar";
      CirclePgBar circlePGbar = (CirclePgBar) rootView.findViewById(R.id.circlePGbar);
      if (circlePGbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDownloadProgressBinding((ConstraintLayout) rootView, circlePGbar, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
