/*
 * Binds ChangeVideoCoverActivity's title bar, video area, cover seek bar and time labels to its
 * fields, fourteen in all. Clicks on tvNext, ivInDicm and the back row go to onViewClicked(View);
 * ivBack gets no listener, while rlBack does. The constructor stores each found view on the
 * activity, and unbind undoes that exactly once before detaching the three listeners.
 */
package com.garmebex.android.view.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoCoverSeekBar;

public class ChangeVideoCoverActivity_ViewBinding implements Unbinder {
  private ChangeVideoCoverActivity target;

  /**
   * tvNextView, ivInDicmView and rlBackView keep the clickable views so unbind can still reach
   * them after the activity's fields are nulled.
   */
  private View tvNextView;

  private View ivInDicmView;

  private View rlBackView;

  public ChangeVideoCoverActivity_ViewBinding(ChangeVideoCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVideoCoverActivity_ViewBinding(final ChangeVideoCoverActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is only found and type-checked; it gets no click listener, unlike rlBack, which is
    // bound at the end.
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
    // Bound with the same handler as tvNext and rlBack, so onViewClicked gets the clicked view and
    // must tell the three sources apart from it.
    view = Utils.findRequiredView(source, R.id.iv_in_dicm, "field 'ivInDicm' and method 'onViewClicked'");
    target.ivInDicm = Utils.castView(view, R.id.iv_in_dicm, "field 'ivInDicm'", ImageView.class);
    ivInDicmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    // VideoCoverSeekBar is the app's own widget; castView checks the found view against that
    // class, so a layout that uses another seek bar type fails here.
    target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", VideoCoverSeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    // Looks up R.id.surfaceView under the name the layout gives it, so the field and the id have
    // to change together.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.linearVideoView = Utils.findRequiredViewAsType(source, R.id.linear_video_view, "field 'linearVideoView'", LinearLayout.class);
    // The back row is bound last; the lookup order only decides which missing view is reported,
    // since the first failed lookup throws and ends binding.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeVideoCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, because this line empties target on the first
    // call.
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.ivInDicm = null;
    target.rlBottom = null;
    target.ivVideoCover = null;
    target.rlVideoView = null;
    target.videoSeekBar = null;
    target.tvCurrentTime = null;
    target.tvTrip = null;
    target.tvTotalTime = null;
    target.surfaceView = null;
    target.linearVideoView = null;
    target.rlBack = null;

    // Listeners are removed after the fields are cleared, using the references kept in this
    // object.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivInDicmView.setOnClickListener(null);
    ivInDicmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
