/*
 * Holds typed references to the views of the activity_crop_video_time layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload inflates that layout
 * and hands the root to bind. bind finds every required view by id in a fixed order and fails on
 * the first one that is absent. A successful bind builds one instance through the private
 * constructor, whose final fields never change afterwards. The layout's root must be a
 * RelativeLayout, because bind casts it and getRoot returns it as one.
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
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoSeekBar;

public final class ActivityCropVideoTimeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under am_video_seekbar must be a VideoSeekBar or a subclass of it, or bind fails with
   * a cast error.
   */
  @NonNull
  public final VideoSeekBar amVideoSeekbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivStart;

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
  public final TextView tvClipStartEnd;

  @NonNull
  public final TextView tvClipStartTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after it has found every view, so each argument has already been checked
   * for null.
   */
  private ActivityCropVideoTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoSeekBar amVideoSeekbar, @NonNull ImageView ivBack, @NonNull ImageView ivEnd,
      @NonNull ImageView ivPlayStop, @NonNull ImageView ivStart, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPlayMenu,
      @NonNull RelativeLayout rlPlayProgress, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoView, @NonNull TextView tvClipStartEnd,
      @NonNull TextView tvClipStartTime, @NonNull TextView tvNext, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.amVideoSeekbar = amVideoSeekbar;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivPlayStop = ivPlayStop;
    this.ivStart = ivStart;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlayProgress = rlPlayProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.tvClipStartEnd = tvClipStartEnd;
    this.tvClipStartTime = tvClipStartTime;
    this.tvNext = tvNext;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, so callers can pass it
   * to setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent is available to build layout
   * params for the root.
   */
  @NonNull
  public static ActivityCropVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is a separate addView afterwards.
   * With attachToParent true and a null parent, that call throws a NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ActivityCropVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static ActivityCropVideoTimeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name, looks the view up, and breaks out of this labelled block
    // on the first null. The only way past the last check is the return, so code after the block
    // runs only when a view is missing.
    missingId: {
      missingId = "amVideoSeekbar";
      // findViewById is generic, so assigning its result casts it; a view of another type under
      // this id throws ClassCastException here.
      VideoSeekBar amVideoSeekbar = rootView.findViewById(R.id.am_video_seekbar);
      if (amVideoSeekbar == null) {
        break missingId;
      }

      missingId = "ivBack";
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

      missingId = "tvClipStartEnd";
      TextView tvClipStartEnd = rootView.findViewById(R.id.tv_clip_start_end);
      if (tvClipStartEnd == null) {
        break missingId;
      }

      missingId = "tvClipStartTime";
      TextView tvClipStartTime = rootView.findViewById(R.id.tv_clip_start_time);
      if (tvClipStartTime == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityCropVideoTimeBinding((RelativeLayout) rootView, amVideoSeekbar, ivBack,
          ivEnd, ivPlayStop, ivStart, rlBack, rlBottom, rlPlayMenu, rlPlayProgress, rlTitle,
          rlVideoView, tvClipStartEnd, tvClipStartTime, tvNext, videoView);
    }
    // The message names the field, not the resource id. If iv_back and tv_next are both absent, it
    // reads "Missing required view with ID: ivBack", because ivBack is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
