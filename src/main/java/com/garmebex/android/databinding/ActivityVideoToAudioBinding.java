/*
 * Gives typed access to the views of the video-to-audio layout, including a Button, a VideoView
 * and the app's VideoPlaySeekBar. inflate builds R.layout.activity_video_to_audio and passes its
 * root to bind, which can also be called on a view that already holds that hierarchy. bind finds
 * sixteen child views by ID and passes them, with the root, to the private constructor, so each
 * public field of a returned instance is non-null. A missing view stops construction with a
 * NullPointerException.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

public final class ActivityVideoToAudioBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once in the constructor from a lookup under this root by the matching ID;
   * for example, btnCollectAudio comes from R.id.btn_collect_audio.
   */
  @NonNull
  public final Button btnCollectAudio;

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
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind constructs instances, and only once every lookup has succeeded. The argument order
   * must match the call in bind exactly, because same-typed runs such as the six RelativeLayouts
   * after the ImageViews would accept a swap without a compile error.
   */
  private ActivityVideoToAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCollectAudio, @NonNull ImageView ivBack, @NonNull ImageView ivEnd,
      @NonNull ImageView ivPlayStop, @NonNull ImageView ivStart, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPlayMenu,
      @NonNull RelativeLayout rlPlayProgress, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoView, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull VideoPlaySeekBar videoPlaySeekBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCollectAudio = btnCollectAudio;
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
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not the parent. The
    // parent, if given, only informs the layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.activity_video_to_audio, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToAudioBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one names the error.
    String missingId;
    // Every lookup first records its field name in missingId, so a break leaves the name of the
    // absent view. A view found under an ID but of another class throws ClassCastException on
    // assignment.
    missingId: {
      // Lookups go in alphabetical field order, so a layout missing both btn_collect_audio and
      // video_view reports only btnCollectAudio.
      missingId = "btnCollectAudio";
      Button btnCollectAudio = rootView.findViewById(R.id.btn_collect_audio);
      if (btnCollectAudio == null) {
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

      // Reached only when all sixteen views were found. Casting a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityVideoToAudioBinding((RelativeLayout) rootView, btnCollectAudio, ivBack,
          ivEnd, ivPlayStop, ivStart, rlBack, rlBottom, rlPlayMenu, rlPlayProgress, rlTitle,
          rlVideoView, tvCurrentTime, tvEndTime, tvNext, videoPlaySeekBar, videoView);
    }
    // The message ends with the field name; for example, it reads Missing required view with ID:
    // tvNext when tv_next is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
