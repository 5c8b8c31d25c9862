/*
 * Wraps the views of the activity_crop_video_size layout in one object, so callers reach each view
 * through a typed field. The one-argument inflate forwards to the three-argument inflate, which
 * inflates the layout, adds it to the parent on request, and passes the root to bind. bind looks
 * up seventeen child views by ID in a fixed order and hands them, with the root, to the private
 * constructor. If any ID is missing, bind throws NullPointerException naming that field, so a
 * returned binding never holds a null view.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Instances are created only by bind, because the constructor is private. The final fields keep
 * the same view references for the binding's lifetime.
 */
public final class ActivityCropVideoSizeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivStart;

  /**
   * This class leaves the RecyclerView without an adapter or layout manager; setting them is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewRatio;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPlayMenu;

  @NonNull
  public final RelativeLayout rlPlayProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView videoBg;

  /**
   * The lookup result is cast to this project widget type, so a different view class under
   * videoPlaySeekBar makes bind throw ClassCastException.
   */
  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Assigns references only. The null checks are done in bind, which is the only caller.
   */
  private ActivityCropVideoSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnd, @NonNull ImageView ivPlayStop,
      @NonNull ImageView ivStart, @NonNull RecyclerView recyclerviewRatio,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPlayMenu, @NonNull RelativeLayout rlPlayProgress,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull ImageView videoBg, @NonNull VideoPlaySeekBar videoPlaySeekBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivPlayStop = ivPlayStop;
    this.ivStart = ivStart;
    this.recyclerviewRatio = recyclerviewRatio;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlayProgress = rlPlayProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.videoBg = videoBg;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropVideoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropVideoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies LayoutParams, and attaching is
    // handled by the check below.
    View root = inflater.inflate(R.layout.activity_crop_video_size, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropVideoSizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A null lookup breaks out of this labeled block to the throw after it, while success returns
    // from inside, so the throw runs only when a view is missing.
    missingId: {
      missingId = "ivBack";
      // findViewById searches rootView and its descendants; the result is then cast to the
      // declared local type.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivEnd";
      ImageView ivEnd = rootView.findViewById(R.id.iv_end);
      if (ivEnd == null) {
        break missingId;
      }

      missingId = "ivPlayStop";
      ImageView ivPlayStop = rootView.findViewById(R.id.iv_play_stop);
      if (ivPlayStop == null) {
        break missingId;
      }

      missingId = "ivStart";
      ImageView ivStart = rootView.findViewById(R.id.iv_start);
      if (ivStart == null) {
        break missingId;
      }

      missingId = "recyclerviewRatio";
      RecyclerView recyclerviewRatio = rootView.findViewById(R.id.recyclerview_ratio);
      if (recyclerviewRatio == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlPlayMenu";
      RelativeLayout rlPlayMenu = rootView.findViewById(R.id.rl_play_menu);
      if (rlPlayMenu == null) {
        break missingId;
      }

      missingId = "rlPlayProgress";
      RelativeLayout rlPlayProgress = rootView.findViewById(R.id.rl_play_progress);
      if (rlPlayProgress == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlVideoView";
      RelativeLayout rlVideoView = rootView.findViewById(R.id.rl_video_view);
      if (rlVideoView == null) {
        break missingId;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "videoBg";
      ImageView videoBg = rootView.findViewById(R.id.video_bg);
      if (videoBg == null) {
        break missingId;
      }

      missingId = "videoPlaySeekBar";
      VideoPlaySeekBar videoPlaySeekBar = rootView.findViewById(R.id.videoPlaySeekBar);
      if (videoPlaySeekBar == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Argument order must follow the
      // constructor, because same-typed parameters swapped by mistake would still compile.
      return new ActivityCropVideoSizeBinding((RelativeLayout) rootView, ivBack, ivEnd, ivPlayStop,
          ivStart, recyclerviewRatio, rlBack, rlBottom, rlPlayMenu, rlPlayProgress, rlTitle,
          rlVideoView, tvCurrentTime, tvEndTime, tvNext, videoBg, videoPlaySeekBar, videoView);
    }
    // missingId names the lookup that failed. For example, if rl_play_menu is absent, ivBack
    // through rlBottom resolve, the message ends with rlPlayMenu, and later IDs are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
