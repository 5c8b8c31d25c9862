/*
 * Binds the actiivty_video_change_cover layout to typed, final fields, one for the root and one
 * for each of fourteen required child views. Callers either call inflate, which inflates the
 * layout, optionally attaches it to a parent and then calls bind, or call bind on a view they
 * already hold. bind looks up each id in a fixed order and builds an instance only when every
 * lookup succeeds. Otherwise it throws before any binding exists, so a caller never gets an
 * instance with a missing view.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoCoverSeekBar;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the same view tree it was bound from.
 */
public final class ActiivtyVideoChangeCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and filled by casting the bound view, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInDicm;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout linearVideoView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoView;

  /**
   * Kept as a SurfaceView field so callers can reach its surface without another lookup.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTrip;

  /**
   * A widget type from the app's own view package, and bind casts to it, so the video_seek_bar id
   * must belong to that widget in the layout.
   */
  @NonNull
  public final VideoCoverSeekBar videoSeekBar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * argument has been checked as non-null.
   */
  private ActiivtyVideoChangeCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInDicm, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout linearVideoView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoView, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvNext, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTrip, @NonNull VideoCoverSeekBar videoSeekBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInDicm = ivInDicm;
    this.ivVideoCover = ivVideoCover;
    this.linearVideoView = linearVideoView;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.surfaceView = surfaceView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNext = tvNext;
    this.tvTotalTime = tvTotalTime;
    this.tvTrip = tvTrip;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyVideoChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyVideoChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes the parent, so the inflater can
    // build layout params from it while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.actiivty_video_change_cover, parent, false);
    // A caller that passes true must also pass a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned instance wraps the same root that is now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActiivtyVideoChangeCoverBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below. For example, if tv_next is absent, the ten lookups before it succeed, missingId
    // is "tvNext", and the message ends in "tvNext".
    missingId: {
      missingId = "ivBack";
      // findViewById searches the root and its descendants. A view with this id but of another
      // type would fail the cast with ClassCastException before the null check.
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivInDicm";
      ImageView ivInDicm = (ImageView) rootView.findViewById(R.id.iv_in_dicm);
      if (ivInDicm == null) {
        break missingId;
      }

      missingId = "ivVideoCover";
      ImageView ivVideoCover = (ImageView) rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        break missingId;
      }

      missingId = "linearVideoView";
      LinearLayout linearVideoView = (LinearLayout) rootView.findViewById(R.id.linear_video_view);
      if (linearVideoView == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlVideoView";
      RelativeLayout rlVideoView = (RelativeLayout) rootView.findViewById(R.id.rl_video_view);
      if (rlVideoView == null) {
        break missingId;
      }

      missingId = "surfaceView";
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = (TextView) rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvTotalTime";
      TextView tvTotalTime = (TextView) rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      missingId = "tvTrip";
      TextView tvTrip = (TextView) rootView.findViewById(R.id.tv_trip);
      if (tvTrip == null) {
        break missingId;
      }

      missingId = "videoSeekBar";
      VideoCoverSeekBar videoSeekBar = (VideoCoverSeekBar) rootView.findViewById(R.id.video_seek_bar);
      if (videoSeekBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast of rootView throws
      // ClassCastException if the bound view is not a RelativeLayout.
      return new ActiivtyVideoChangeCoverBinding((RelativeLayout) rootView, ivBack, ivInDicm,
          ivVideoCover, linearVideoView, rlBack, rlBottom, rlTitle, rlVideoView, surfaceView,
          tvCurrentTime, tvNext, tvTotalTime, tvTrip, videoSeekBar);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that failed,
    // not a resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
