/*
 * Binds the dialog_notice layout, the largest holder here: eleven required children under a
 * RelativeLayout root, among them a Button, an ImageView, a nested RelativeLayout, two ScrollViews
 * and five TextViews. The inflate overloads create the tree and call bind. bind resolves the
 * children one by one in a fixed order. It returns a holder only when all are found, and otherwise
 * throws a NullPointerException naming the first missing field. Callers reach the views through
 * public final fields and getRoot.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearIv;

  /**
   * A RelativeLayout child distinct from the root; both share the RelativeLayout type, so only
   * their positions tell them apart.
   */
  @NonNull
  public final RelativeLayout rlColse;

  /**
   * Two separate ScrollViews are exposed; each one is resolved through its own resource ID.
   */
  @NonNull
  public final ScrollView slIv;

  @NonNull
  public final ScrollView slText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIvContent;

  @NonNull
  public final TextView tvIvNickName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers cannot build a holder with null views; only bind calls this, with all
   * eleven children checked first.
   */
  private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearIv, @NonNull RelativeLayout rlColse,
      @NonNull ScrollView slIv, @NonNull ScrollView slText, @NonNull TextView tvContent,
      @NonNull TextView tvIvContent, @NonNull TextView tvIvNickName, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.linearIv = linearIv;
    this.rlColse = rlColse;
    this.slIv = slIv;
    this.slText = slText;
    this.tvContent = tvContent;
    this.tvIvContent = tvIvContent;
    this.tvIvNickName = tvIvNickName;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's own RelativeLayout, not the
    // parent; attaching follows below, and setting attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingView: {
      missingId = "btnSure";
      // Each lookup searches the root and its descendants, so nesting the views deeper in the
      // layout does not break binding.
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "linearIv";
      LinearLayout linearIv = rootView.findViewById(R.id.linear_iv);
      if (linearIv == null) {
        break missingView;
      }

      missingId = "rlColse";
      // Field and resource names are spelled alike here, so a message reading rlColse points to
      // the rl_colse ID.
      RelativeLayout rlColse = rootView.findViewById(R.id.rl_colse);
      if (rlColse == null) {
        break missingView;
      }

      missingId = "slIv";
      ScrollView slIv = rootView.findViewById(R.id.sl_iv);
      if (slIv == null) {
        break missingView;
      }

      missingId = "slText";
      // If sl_text is absent, the five earlier lookups succeed first and the error then names
      // slText.
      ScrollView slText = rootView.findViewById(R.id.sl_text);
      if (slText == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvIvContent";
      TextView tvIvContent = rootView.findViewById(R.id.tv_iv_content);
      if (tvIvContent == null) {
        break missingView;
      }

      missingId = "tvIvNickName";
      // The resource ID keeps its mixed case, tv_iv_nickName, and maps to the field tvIvNickName.
      TextView tvIvNickName = rootView.findViewById(R.id.tv_iv_nickName);
      if (tvIvNickName == null) {
        break missingView;
      }

      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
      if (tvNickName == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException after
      // all eleven lookups.
      return new DialogNoticeBinding((RelativeLayout) rootView, btnSure, ivClose, linearIv,
          rlColse, slIv, slText, tvContent, tvIvContent, tvIvNickName, tvNickName, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
