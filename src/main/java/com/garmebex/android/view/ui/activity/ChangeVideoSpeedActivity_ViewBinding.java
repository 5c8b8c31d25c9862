/*
 * Binds ChangeVideoSpeedActivity's twenty-three layout views to its fields, among them a
 * VideoView, a ScbVideoSpeedSeekBar, the labels tvOneFourth through tvFour and a VideoPlaySeekBar.
 * Clicks from five views, tvNext, ivStart, ivPlayStop, ivEnd and rlBack, go to
 * onViewClicked(View). Lookups run in the order written under one root, and any missing id or
 * wrong type throws and stops binding part way. unbind may run once: it nulls all twenty-three
 * fields and then detaches the five listeners through references kept here.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.ScbVideoSpeedSeekBar;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

public class ChangeVideoSpeedActivity_ViewBinding implements Unbinder {
  private ChangeVideoSpeedActivity target;

  /**
   * One kept reference per clickable view, five in all, so unbind can clear each listener after
   * the matching activity field is already null.
   */
  private View tvNextView;

  private View ivStartView;

  private View ivPlayStopView;

  private View ivEndView;

  private View rlBackView;

  /**
   * Binds against the window's decor view, which contains the layout only after setContentView;
   * calling it sooner makes the first required lookup throw.
   */
  public ChangeVideoSpeedActivity_ViewBinding(ChangeVideoSpeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVideoSpeedActivity_ViewBinding(final ChangeVideoSpeedActivity target, View source) {
    this.target = target;

    View view;
    // If this or any later lookup throws, the fields set before it stay assigned on the activity,
    // and no binder exists to clear them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // ivStart, ivPlayStop and ivEnd share onViewClicked with tvNext and rlBack; the handler
    // receives the tapped view and has to distinguish them itself.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    // Debounced clicks are guarded by one flag shared across all such listeners. After a click,
    // further clicks on any of these five views are dropped until a post to the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_stop, "field 'ivPlayStop' and method 'onViewClicked'");
    target.ivPlayStop = Utils.castView(view, R.id.iv_play_stop, "field 'ivPlayStop'", ImageView.class);
    ivPlayStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onViewClicked'");
    target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    ivEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPlayMenu = Utils.findRequiredViewAsType(source, R.id.rl_play_menu, "field 'rlPlayMenu'", RelativeLayout.class);
    // speedBar and videoPlaySeekBar use app widget classes, and castView rejects any view in the
    // layout that is not of that class.
    target.speedBar = Utils.findRequiredViewAsType(source, R.id.speed_bar, "field 'speedBar'", ScbVideoSpeedSeekBar.class);
    target.tvOneFourth = Utils.findRequiredViewAsType(source, R.id.tv_one_fourth, "field 'tvOneFourth'", TextView.class);
    target.tvHalf = Utils.findRequiredViewAsType(source, R.id.tv_half, "field 'tvHalf'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Unlike most ids here, this one is camelCase, so the field and the layout id must be renamed
    // together.
    target.videoPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.videoPlaySeekBar, "field 'videoPlaySeekBar'", VideoPlaySeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four layouts bound after rlBack get no listeners; they are only stored on the activity.
    target.linearSpeed = Utils.findRequiredViewAsType(source, R.id.linear_speed, "field 'linearSpeed'", LinearLayout.class);
    target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
    target.rlPlaySeekProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_seek_progress, "field 'rlPlaySeekProgress'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeVideoSpeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Emptying target first is what makes a second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.ivStart = null;
    target.ivPlayStop = null;
    target.ivEnd = null;
    target.rlPlayMenu = null;
    target.speedBar = null;
    target.tvOneFourth = null;
    target.tvHalf = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvFour = null;
    target.videoView = null;
    target.rlVideoView = null;
    target.tvCurrentTime = null;
    target.tvEndTime = null;
    target.videoPlaySeekBar = null;
    target.rlBack = null;
    target.linearSpeed = null;
    target.rlPlayProgress = null;
    target.rlPlaySeekProgress = null;
    target.rlBottom = null;

    // Each listener is detached and its reference dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivPlayStopView.setOnClickListener(null);
    ivPlayStopView = null;
    ivEndView.setOnClickListener(null);
    ivEndView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
