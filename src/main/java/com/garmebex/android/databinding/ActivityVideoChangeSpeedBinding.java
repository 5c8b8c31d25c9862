/*
 * Gives typed access to the views of the video speed-change layout, which include a VideoView and
 * the app's ScbVideoSpeedSeekBar and VideoPlaySeekBar widgets. inflate builds
 * R.layout.activity_video_change_speed and passes its root to bind, and bind can also be called on
 * a view that already holds that hierarchy. bind finds twenty-three child views by ID and hands
 * them, with the root, to the private constructor, so every public field of a returned instance is
 * non-null. The first view that cannot be found stops construction with a NullPointerException.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.ScbVideoSpeedSeekBar;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

public final class ActivityVideoChangeSpeedBinding implements ViewBinding {
  /**
   * The root is whatever view bind received, cast to RelativeLayout there. getRoot returns it with
   * that narrower type in place of ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor. Each field holds the view with the matching ID inside this root
   * only, so IDs that also occur in other layouts, such as iv_back or rl_back, cannot resolve to
   * views outside this hierarchy.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout linearSpeed;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPlayMenu;

  @NonNull
  public final RelativeLayout rlPlayProgress;

  @NonNull
  public final RelativeLayout rlPlaySeekProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  /**
   * Typed as the app's custom seek bar. bind's typed lookup fails with ClassCastException if the
   * view under R.id.speed_bar is of another class.
   */
  @NonNull
  public final ScbVideoSpeedSeekBar speedBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneFourth;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that instances exist only after bind has found every view. The twenty-four
   * arguments include runs of the same type, such as the eight TextViews, so an order change not
   * mirrored in bind still compiles yet binds fields to the wrong views.
   */
  private ActivityVideoChangeSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnd, @NonNull ImageView ivPlayStop,
      @NonNull ImageView ivStart, @NonNull LinearLayout linearSpeed, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPlayMenu,
      @NonNull RelativeLayout rlPlayProgress, @NonNull RelativeLayout rlPlaySeekProgress,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull ScbVideoSpeedSeekBar speedBar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvFour, @NonNull TextView tvHalf,
      @NonNull TextView tvNext, @NonNull TextView tvOne, @NonNull TextView tvOneFourth,
      @NonNull TextView tvTwo, @NonNull VideoPlaySeekBar videoPlaySeekBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnd = ivEnd;
    this.ivPlayStop = ivPlayStop;
    this.ivStart = ivStart;
    this.linearSpeed = linearSpeed;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlayProgress = rlPlayProgress;
    this.rlPlaySeekProgress = rlPlaySeekProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.speedBar = speedBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvFour = tvFour;
    this.tvHalf = tvHalf;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvOneFourth = tvOneFourth;
    this.tvTwo = tvTwo;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChangeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChangeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires.
    // Attaching to the parent, when asked, is done separately below, and the parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_change_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so the returned binding's getRoot is that view even when it
    // has just been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChangeSpeedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one names the error.
    String missingId;
    // missingId is assigned before each lookup, so a break leaves it naming the field just
    // searched for. Lookups run in alphabetical field order, from ivBack first to videoView last.
    missingId: {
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

      missingId = "linearSpeed";
      LinearLayout linearSpeed = rootView.findViewById(R.id.linear_speed);
      if (linearSpeed == null) {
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

      missingId = "rlPlaySeekProgress";
      RelativeLayout rlPlaySeekProgress = rootView.findViewById(R.id.rl_play_seek_progress);
      if (rlPlaySeekProgress == null) {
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

      missingId = "speedBar";
      ScbVideoSpeedSeekBar speedBar = rootView.findViewById(R.id.speed_bar);
      if (speedBar == null) {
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

      missingId = "tvFour";
      TextView tvFour = rootView.findViewById(R.id.tv_four);
      if (tvFour == null) {
        break missingId;
      }

      missingId = "tvHalf";
      TextView tvHalf = rootView.findViewById(R.id.tv_half);
      if (tvHalf == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvOneFourth";
      TextView tvOneFourth = rootView.findViewById(R.id.tv_one_fourth);
      if (tvOneFourth == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "videoPlaySeekBar";
      // This ID, R.id.videoPlaySeekBar, is camelCase, unlike the snake_case IDs around it, so the
      // field name and resource name coincide here.
      VideoPlaySeekBar videoPlaySeekBar = rootView.findViewById(R.id.videoPlaySeekBar);
      if (videoPlaySeekBar == null) {
        break missingId;
      }

      missingId = "videoView";
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // Reached only if all twenty-three lookups returned non-null. The RelativeLayout cast can
      // still throw ClassCastException for a root of another class.
      return new ActivityVideoChangeSpeedBinding((RelativeLayout) rootView, ivBack, ivEnd,
          ivPlayStop, ivStart, linearSpeed, rlBack, rlBottom, rlPlayMenu, rlPlayProgress,
          rlPlaySeekProgress, rlTitle, rlVideoView, speedBar, tvCurrentTime, tvEndTime, tvFour,
          tvHalf, tvNext, tvOne, tvOneFourth, tvTwo, videoPlaySeekBar, videoView);
    }
    // Example: a layout that lacks tv_half but holds every view looked up before it reports
    // Missing required view with ID: tvHalf, whatever later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
