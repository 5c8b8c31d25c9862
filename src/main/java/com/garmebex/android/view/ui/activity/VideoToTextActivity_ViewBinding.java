/*
 * Finds every bound view of the activity by id, casts it, and stores it in the activity's matching
 * field. It also wires the four clickable views to onViewClicked through debouncing listeners.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time with a message
 * that names the field. unbind nulls every field and removes the click listeners, and it may run
 * only once; a second call throws IllegalStateException.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class VideoToTextActivity_ViewBinding implements Unbinder {
  private VideoToTextActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View rlBackView;

  private View btnUseView;

  private View btnBuyTimeView;

  private View btnOneUseView;

  public VideoToTextActivity_ViewBinding(VideoToTextActivity target) {
    // Binds against the window's decor view, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoToTextActivity_ViewBinding(final VideoToTextActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvVideoToText = Utils.findRequiredViewAsType(source, R.id.tv_video_to_text, "field 'tvVideoToText'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onViewClicked'");
    target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", Button.class);
    btnUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_time, "field 'btnBuyTime' and method 'onViewClicked'");
    target.btnBuyTime = Utils.castView(view, R.id.btn_buy_time, "field 'btnBuyTime'", Button.class);
    btnBuyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recycleRecord'", RecyclerView.class);
    target.linearRecord = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linearRecord'", LinearLayout.class);
    target.linearNoRecord = Utils.findRequiredViewAsType(source, R.id.linear_no_record, "field 'linearNoRecord'", LinearLayout.class);
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rlTwoBtn = Utils.findRequiredViewAsType(source, R.id.rl_two_btn, "field 'rlTwoBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_one_use, "field 'btnOneUse' and method 'onViewClicked'");
    target.btnOneUse = Utils.castView(view, R.id.btn_one_use, "field 'btnOneUse'", Button.class);
    btnOneUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlOneBtn = Utils.findRequiredViewAsType(source, R.id.rl_one_btn, "field 'rlOneBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoToTextActivity target = this.target;
    // A null target marks bindings that were already cleared, and calling again fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.rlTitle = null;
    target.tvVideoToText = null;
    target.tvRemainTime = null;
    target.btnUse = null;
    target.btnBuyTime = null;
    target.recycleRecord = null;
    target.linearRecord = null;
    target.linearNoRecord = null;
    target.srRefresh = null;
    target.rlTwoBtn = null;
    target.btnOneUse = null;
    target.rlOneBtn = null;

    // Removing the listeners drops each view's reference to the activity through its anonymous
    // listener.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnUseView.setOnClickListener(null);
    btnUseView = null;
    btnBuyTimeView.setOnClickListener(null);
    btnBuyTimeView = null;
    btnOneUseView.setOnClickListener(null);
    btnOneUseView = null;
  }
}
