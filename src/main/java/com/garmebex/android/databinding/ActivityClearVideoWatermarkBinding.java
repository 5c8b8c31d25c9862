/*
 * Wraps the views of the activity_clear_video_watermark layout in one object, so callers read
 * typed fields instead of calling findViewById themselves. The one-argument inflate forwards to
 * the three-argument inflate, which inflates the layout and hands its root to bind. bind finds all
 * eighteen child views by ID and passes them, with the root, to the private constructor. If any ID
 * is missing from the layout, bind throws NullPointerException, so a binding object exists only
 * when every field is set.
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
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Instances come only from bind because the constructor is private. Every field is final, so the
 * view references cannot be replaced after binding.
 */
public final class ActivityClearVideoWatermarkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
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

  @NonNull
  public final RelativeLayout linearVideoView;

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
  public final TextView tvTrip;

  @NonNull
  public final ImageView videoBg;

  /**
   * findViewById's result is cast to this declared type, so the view with ID videoPlaySeekBar must
   * be this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only stores references and checks nothing itself; it depends on bind having already rejected
   * null lookups.
   */
  private ActivityClearVideoWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnd, @NonNull ImageView ivPlayStop,
      @NonNull ImageView ivStart, @NonNull RelativeLayout linearVideoView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPlayMenu, @NonNull RelativeLayout rlPlayProgress,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull TextView tvTrip, @NonNull ImageView videoBg,
      @NonNull VideoPlaySeekBar videoPlaySeekBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivPlayStop = ivPlayStop;
    this.ivStart = ivStart;
    this.linearVideoView = linearVideoView;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlayProgress = rlPlayProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.tvTrip = tvTrip;
    this.videoBg = videoBg;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityClearVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies LayoutParams for
    // the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_clear_video_watermark, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding is built from the same root whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityClearVideoWatermarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each null lookup breaks out of this labeled block to the throw below, and a full success
    // returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      missingId = "ivBack";
      // findViewById searches rootView and its descendants. A view of another class under this ID
      // fails with ClassCastException rather than being reported as missing.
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

      missingId = "linearVideoView";
      RelativeLayout linearVideoView = rootView.findViewById(R.id.linear_video_view);
      if (linearVideoView == null) {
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

      missingId = "tvTrip";
      TextView tvTrip = rootView.findViewById(R.id.tv_trip);
      if (tvTrip == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout. The argument order
      // must match the constructor, because many parameters share a type and a swapped pair would
      // still compile.
      return new ActivityClearVideoWatermarkBinding((RelativeLayout) rootView, ivBack, ivEnd,
          ivPlayStop, ivStart, linearVideoView, rlBack, rlBottom, rlPlayMenu, rlPlayProgress,
          rlTitle, rlVideoView, tvCurrentTime, tvEndTime, tvNext, tvTrip, videoBg,
          videoPlaySeekBar, videoView);
    }
    // missingId holds the name of the last lookup tried, which is the one that failed. For
    // example, if iv_end is absent, the message ends with ivEnd and no later IDs are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
