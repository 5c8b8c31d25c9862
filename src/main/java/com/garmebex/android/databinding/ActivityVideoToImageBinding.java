/*
 * Binds the activity_video_to_image layout to typed fields so callers can reach its views without
 * their own lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each of the fourteen child views by resource ID, in a fixed order, and stops at the
 * first one that is absent. If all are found, it builds an immutable instance whose getRoot
 * returns the view it was bound to. Each inflate or bind call yields a new, independent set of
 * references.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoCoverSeekBar;

public final class ActivityVideoToImageBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reachable only through getRoot, which narrows ViewBinding's View
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCollectImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout linearVideoView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPlayProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoCoverSeekBar videoSeekBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments and does no checking of its own.
   */
  private ActivityVideoToImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCollectImage, @NonNull ImageView ivBack, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout linearVideoView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPlayProgress,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvCurrentTime, @NonNull TextView tvNext,
      @NonNull TextView tvTotalTime, @NonNull VideoCoverSeekBar videoSeekBar) {
    this.rootView = rootView;
    this.btnCollectImage = btnCollectImage;
    this.ivBack = ivBack;
    this.ivVideoCover = ivVideoCover;
    this.linearVideoView = linearVideoView;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPlayProgress = rlPlayProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.surfaceView = surfaceView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNext = tvNext;
    this.tvTotalTime = tvTotalTime;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // view is attached nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked. That way bind receives
    // the inflated root itself rather than the parent that LayoutInflater returns when it
    // attaches. Passing parent here still lets the root get layout parameters from it.
    View root = inflater.inflate(R.layout.activity_video_to_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToImageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup either yields its view or records a name and leaves this labeled block, so the
    // constructor runs only when all fourteen views exist. findViewById searches rootView and its
    // descendants, so nesting depth in the layout does not matter.
    missingView: {
      Button btnCollectImage = rootView.findViewById(R.id.btn_collect_image);
      if (btnCollectImage == null) {
        missingId = "btnCollectImage";
        break missingView;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingView;
      }

      ImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        missingId = "ivVideoCover";
        break missingView;
      }

      LinearLayout linearVideoView = rootView.findViewById(R.id.linear_video_view);
      if (linearVideoView == null) {
        missingId = "linearVideoView";
        break missingView;
      }

      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        missingId = "rlBack";
        break missingView;
      }

      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missingView;
      }

      RelativeLayout rlPlayProgress = rootView.findViewById(R.id.rl_play_progress);
      if (rlPlayProgress == null) {
        missingId = "rlPlayProgress";
        break missingView;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingView;
      }

      RelativeLayout rlVideoView = rootView.findViewById(R.id.rl_video_view);
      if (rlVideoView == null) {
        missingId = "rlVideoView";
        break missingView;
      }

      SurfaceView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        missingId = "surfaceView";
        break missingView;
      }

      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        missingId = "tvCurrentTime";
        break missingView;
      }

      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingView;
      }

      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        missingId = "tvTotalTime";
        break missingView;
      }

      VideoCoverSeekBar videoSeekBar = rootView.findViewById(R.id.video_seek_bar);
      if (videoSeekBar == null) {
        missingId = "videoSeekBar";
        break missingView;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all lookups pass.
      return new ActivityVideoToImageBinding((RelativeLayout) rootView, btnCollectImage, ivBack,
          ivVideoCover, linearVideoView, rlBack, rlBottom, rlPlayProgress, rlTitle, rlVideoView,
          surfaceView, tvCurrentTime, tvNext, tvTotalTime, videoSeekBar);
    }
    // Reached only through a break. Only the first absent view in lookup order is reported, under
    // its field-style name rather than its resource name: with iv_back and tv_next both absent,
    // the message ends in ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
