/*
 * Binds the activity_video_to_text_time_buy_record layout to typed fields for its eight child
 * views. inflate builds the hierarchy and passes the root to bind, which checks each view in turn
 * and constructs the instance only when none is absent. Unlike the sibling bindings, it has no
 * ivBack or rlTitle field; it resolves rl_back together with tv_title and tv_time.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityVideoToTextTimeBuyRecordBinding implements ViewBinding {
  /**
   * Root of this binding; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final RecyclerView recycleRecord;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies only views it has already confirmed are present.
   */
  private ActivityVideoToTextTimeBuyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoRecord, @NonNull LinearLayout linearRecord,
      @NonNull LinearLayout linearTime, @NonNull RecyclerView recycleRecord,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvRecord, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearNoRecord = linearNoRecord;
    this.linearRecord = linearRecord;
    this.linearTime = linearTime;
    this.recycleRecord = recycleRecord;
    this.rlBack = rlBack;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToTextTimeBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToTextTimeBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets its root directly; when
    // attachToParent is true it is added to parent on the next lines.
    View root = inflater.inflate(R.layout.activity_video_to_text_time_buy_record, parent, false);
    // parent is dereferenced here without a check, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToTextTimeBuyRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // The eight lookups run in declaration order. The first null result records its name and
    // leaves the block, so no further lookups run and the return statement is skipped.
    missingView: {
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

      LinearLayout linearTime = rootView.findViewById(R.id.linear_time);
      if (linearTime == null) {
        missingId = "linearTime";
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

      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        missingId = "tvRecord";
        break missingView;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingView;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingView;
      }

      // The cast requires a LinearLayout root; a mismatched root type throws ClassCastException
      // after all eight lookups succeed.
      return new ActivityVideoToTextTimeBuyRecordBinding((LinearLayout) rootView, linearNoRecord,
          linearRecord, linearTime, recycleRecord, rlBack, tvRecord, tvTime, tvTitle);
    }
    // Only a break reaches this line. If tv_time and tv_title are both absent, tv_time is checked
    // first, so the message ends in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
