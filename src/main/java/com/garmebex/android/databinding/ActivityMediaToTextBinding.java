/*
 * Holds typed references to the nine child views of the activity_media_to_text layout under its
 * RelativeLayout root. These include two text buttons, an editable text field and several
 * container rows. inflate inflates the layout and passes its root to bind. bind finds each ID in a
 * fixed order, throws at the first absent one, and otherwise builds an instance whose fields are
 * all non-null.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityMediaToTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed EditText despite the tv prefix. The view at tv_text must be an EditText or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final EditText tvText;

  /**
   * Only bind calls this, after all nine lookups have returned views, so no field is ever null.
   */
  private ActivityMediaToTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBackHome, @NonNull TextView btnCopy, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottomMenu,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlTitle, @NonNull EditText tvText) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnCopy = btnCopy;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlBottomMenu = rlBottomMenu;
    this.rlEdit = rlEdit;
    this.rlText = rlText;
    this.rlTitle = rlTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done below on request,
    // and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_media_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaToTextBinding bind(@NonNull View rootView) {
    // Field name of the required view being looked up; reported if it is missing
    String missingId;
    // A break skips the return and falls through to the throw below this block.
    missingId: {
      // Set before each lookup so that the error names the failing view. For example, if
      // btn_back_home and btn_copy exist but iv_back does not, the message ends in "ivBack".
      missingId = "btnBackHome";
      // The view returned by findViewById is cast to the declared type on assignment. A wrong view
      // class at this ID throws ClassCastException, not the missing-view error.
      TextView btnBackHome = rootView.findViewById(R.id.btn_back_home);
      if (btnBackHome == null) {
        break missingId;
      }

      missingId = "btnCopy";
      TextView btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlBottomMenu";
      RelativeLayout rlBottomMenu = rootView.findViewById(R.id.rl_bottom_menu);
      if (rlBottomMenu == null) {
        break missingId;
      }

      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }

      missingId = "rlText";
      RelativeLayout rlText = rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvText";
      EditText tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityMediaToTextBinding((RelativeLayout) rootView, btnBackHome, btnCopy, ivBack,
          rlBack, rlBottomMenu, rlEdit, rlText, rlTitle, tvText);
    }
    // Only the first missing view is reported, by its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
