/*
 * Binds the views of the activity_privacy layout: a back icon, back and title rows and a WebView.
 * inflate builds the tree and passes its root to bind. bind finds the four children in order and
 * passes them, with the root, to the private constructor. The root is a ConstraintLayout.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Set once by bind after the ConstraintLayout cast and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WebView webPrivacy;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull WebView webPrivacy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.webPrivacy = webPrivacy;
  }

  /**
   * Narrows the return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root. A given parent is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // Only the WebView's presence is checked here; no page is loaded.
      id = R.id.web_privacy;
      WebView webPrivacy = rootView.findViewById(id);
      if (webPrivacy == null) {
        missingId = "webPrivacy";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, ivBack, rlBack, rlTitle,
          webPrivacy);
    }
    // Reached only by a break. With web_privacy the only absent view, the message ends in
    // "webPrivacy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
