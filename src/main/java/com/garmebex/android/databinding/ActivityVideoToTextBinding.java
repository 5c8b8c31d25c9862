/*
 * Binds the activity_video_to_text layout to typed fields for its fifteen child views, including a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the hierarchy and passes the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves every view by resource
 * ID and fails with a NullPointerException naming the first one it cannot find. The resulting
 * instance holds final references and keeps no other state.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityVideoToTextBinding implements ViewBinding {
  /**
   * Bound root, typed as LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyTime;

  @NonNull
  public final Button btnOneUse;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final RecyclerView recycleRecord;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlOneBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTwoBtn;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvVideoToText;

  /**
   * Reached only from bind, so every argument has already been checked as non-null; the
   * assignments just copy them into the final fields.
   */
  private ActivityVideoToTextBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyTime,
      @NonNull Button btnOneUse, @NonNull Button btnUse, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearNoRecord, @NonNull LinearLayout linearRecord,
      @NonNull RecyclerView recycleRecord, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlOneBtn, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTwoBtn, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull TextView tvRecord, @NonNull TextView tvRemainTime, @NonNull TextView tvVideoToText) {
    this.rootView = rootView;
    this.btnBuyTime = btnBuyTime;
    this.btnOneUse = btnOneUse;
    this.btnUse = btnUse;
    this.ivBack = ivBack;
    this.linearNoRecord = linearNoRecord;
    this.linearRecord = linearRecord;
    this.recycleRecord = recycleRecord;
    this.rlBack = rlBack;
    this.rlOneBtn = rlOneBtn;
    this.rlTitle = rlTitle;
    this.rlTwoBtn = rlTwoBtn;
    this.srRefresh = srRefresh;
    this.tvRecord = tvRecord;
    this.tvRemainTime = tvRemainTime;
    this.tvVideoToText = tvVideoToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the value returned here is the layout's own root, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_to_text, parent, false);
    // addView is called on parent without a null check, so attachToParent may be true only when a
    // parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToTextBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order, and a null result sets missingId and breaks out, skipping
    // construction. Two layouts that share an ID name such as rl_back or iv_back each resolve it
    // within their own root, because the search is limited to rootView's subtree.
    missingView: {
      Button btnBuyTime = rootView.findViewById(R.id.btn_buy_time);
      if (btnBuyTime == null) {
        missingId = "btnBuyTime";
        break missingView;
      }

      Button btnOneUse = rootView.findViewById(R.id.btn_one_use);
      if (btnOneUse == null) {
        missingId = "btnOneUse";
        break missingView;
      }

      Button btnUse = rootView.findViewById(R.id.btn_use);
      if (btnUse == null) {
        missingId = "btnUse";
        break missingView;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingView;
      }

      LinearLayout linearNoRecord = rootView.findViewById(R.id.linear_no_record);
      if (linearNoRecord == null) {
        missingId = "linearNoRecord";
        break missingView;
      }

      LinearLayout linearRecord = rootView.findViewById(R.id.linear_record);
      if (linearRecord == null) {
        missingId = "linearRecord";
        break missingView;
      }

      RecyclerView recycleRecord = rootView.findViewById(R.id.recycle_record);
      if (recycleRecord == null) {
        missingId = "recycleRecord";
        break missingView;
      }

      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingView;
      }

      RelativeLayout rlOneBtn = rootView.findViewById(R.id.rl_one_btn);
      if (rlOneBtn == null) {
        missingId = "rlOneBtn";
        break missingView;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingView;
      }

      RelativeLayout rlTwoBtn = rootView.findViewById(R.id.rl_two_btn);
      if (rlTwoBtn == null) {
        missingId = "rlTwoBtn";
        break missingView;
      }

      SwipeRefreshLayout srRefresh = rootView.findViewById(R.id.sr_refresh);
      if (srRefresh == null) {
        missingId = "srRefresh";
        break missingView;
      }

      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingView;
      }

      TextView tvRemainTime = rootView.findViewById(R.id.tv_remain_time);
      if (tvRemainTime == null) {
        missingId = "tvRemainTime";
        break missingView;
      }

      TextView tvVideoToText = rootView.findViewById(R.id.tv_video_to_text);
      if (tvVideoToText == null) {
        missingId = "tvVideoToText";
        break missingView;
      }

      // Casting to LinearLayout ties this binding to a layout whose root element is a
      // LinearLayout; any other root type fails here with ClassCastException.
      return new ActivityVideoToTextBinding((LinearLayout) rootView, btnBuyTime, btnOneUse, btnUse,
          ivBack, linearNoRecord, linearRecord, recycleRecord, rlBack, rlOneBtn, rlTitle, rlTwoBtn,
          srRefresh, tvRecord, tvRemainTime, tvVideoToText);
    }
    // Only the break statements lead here. For example, if btn_one_use is absent, the lookups for
    // btn_buy_time and btn_one_use run, later ones are skipped, and the message ends in btnOneUse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
