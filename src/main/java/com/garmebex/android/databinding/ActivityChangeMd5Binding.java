/*
 * Gives typed, non-null access to the views of the activity_change_md5 layout, so callers reach
 * each widget through a field instead of repeated lookups. Both inflate methods end in bind, and
 * bind can also be called directly on a tree that was already inflated. bind checks the
 * twenty-three required views in a fixed order and builds an instance only when every one is
 * present; otherwise it throws, so a constructed binding never holds a null field. All fields are
 * final and are assigned only by the private constructor.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoPlaySeekBar;
import com.garmebex.android.view.widget.video.SVideoView;

public final class ActivityChangeMd5Binding implements ViewBinding {
  /**
   * The view handed to bind, which is the top of the inflated tree rather than one of its
   * children; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id in the root's tree. bind checks
   * the declared type when it assigns the lookup result, so an element of another class in the
   * layout makes bind fail with ClassCastException instead of storing it.
   */
  @NonNull
  public final TextView etNewMd5;

  @NonNull
  public final TextView etOldMd5;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlNewMd5;

  @NonNull
  public final RelativeLayout rlOldMd5;

  @NonNull
  public final RelativeLayout rlPlayMenu;

  @NonNull
  public final RelativeLayout rlPlaySeekProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNewMd5;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOldMd5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final SVideoView videoView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument has passed its null check; the constructor itself checks nothing.
   */
  private ActivityChangeMd5Binding(@NonNull RelativeLayout rootView, @NonNull TextView etNewMd5,
      @NonNull TextView etOldMd5, @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull ImageView ivEnd, @NonNull ImageView ivPlayStop, @NonNull ImageView ivStart,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlNewMd5, @NonNull RelativeLayout rlOldMd5,
      @NonNull RelativeLayout rlPlayMenu, @NonNull RelativeLayout rlPlaySeekProgress,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvNewMd5, @NonNull TextView tvNext,
      @NonNull TextView tvOldMd5, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull VideoPlaySeekBar videoPlaySeekBar, @NonNull SVideoView videoView) {
    this.rootView = rootView;
    this.etNewMd5 = etNewMd5;
    this.etOldMd5 = etOldMd5;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivEnd = ivEnd;
    this.ivPlayStop = ivPlayStop;
    this.ivStart = ivStart;
    this.rlBottom = rlBottom;
    this.rlClose = rlClose;
    this.rlNewMd5 = rlNewMd5;
    this.rlOldMd5 = rlOldMd5;
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlaySeekProgress = rlPlaySeekProgress;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNewMd5 = tvNewMd5;
    this.tvNext = tvNext;
    this.tvOldMd5 = tvOldMd5;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout's root
   * class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * builds no layout params from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityChangeMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so parent only supplies the root's layout
    // params; with true it would return parent instead of the inflated root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_change_md5, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMd5Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up. Each step assigns it before its lookup, so
    // a null result that breaks out leaves it naming the first absent view in the order below.
    String missingId;
    // Labeled block: the normal path leaves through the return at its end, and every break skips
    // that return and lands on the throw.
    missingId: {
      missingId = "etNewMd5";
      TextView etNewMd5 = rootView.findViewById(R.id.et_new_md5);
      if (etNewMd5 == null) {
        break missingId;
      }

      // Example: if et_new_md5 is found but et_old_md5 is not, missingId is "etOldMd5" at the
      // break and the exception reads "Missing required view with ID: etOldMd5".
      missingId = "etOldMd5";
      TextView etOldMd5 = rootView.findViewById(R.id.et_old_md5);
      if (etOldMd5 == null) {
        break missingId;
      }

      missingId = "ivChange";
      ImageView ivChange = rootView.findViewById(R.id.iv_change);
      if (ivChange == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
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

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      missingId = "rlNewMd5";
      RelativeLayout rlNewMd5 = rootView.findViewById(R.id.rl_new_md5);
      if (rlNewMd5 == null) {
        break missingId;
      }

      missingId = "rlOldMd5";
      RelativeLayout rlOldMd5 = rootView.findViewById(R.id.rl_old_md5);
      if (rlOldMd5 == null) {
        break missingId;
      }

      missingId = "rlPlayMenu";
      RelativeLayout rlPlayMenu = rootView.findViewById(R.id.rl_play_menu);
      if (rlPlayMenu == null) {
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

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvNewMd5";
      TextView tvNewMd5 = rootView.findViewById(R.id.tv_new_md5);
      if (tvNewMd5 == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvOldMd5";
      TextView tvOldMd5 = rootView.findViewById(R.id.tv_old_md5);
      if (tvOldMd5 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTotalTime";
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      missingId = "videoPlaySeekBar";
      VideoPlaySeekBar videoPlaySeekBar = rootView.findViewById(R.id.videoPlaySeekBar);
      if (videoPlaySeekBar == null) {
        break missingId;
      }

      missingId = "videoView";
      SVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded, so a missing view is reported before
      // a wrong root type; a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityChangeMd5Binding((RelativeLayout) rootView, etNewMd5, etOldMd5, ivChange,
          ivClose, ivEnd, ivPlayStop, ivStart, rlBottom, rlClose, rlNewMd5, rlOldMd5, rlPlayMenu,
          rlPlaySeekProgress, rlTitle, rlVideoView, tvCurrentTime, tvNewMd5, tvNext, tvOldMd5,
          tvTitle, tvTotalTime, videoPlaySeekBar, videoView);
    }
    // Reached only by a break. The message names the camel-case field, such as ivPlayStop, not the
    // resource name iv_play_stop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
