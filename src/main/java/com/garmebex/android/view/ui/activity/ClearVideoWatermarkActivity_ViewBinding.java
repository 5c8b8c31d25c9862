/*
 * Wires a ClearVideoWatermarkActivity to its layout with ButterKnife: the player, its time labels
 * and seek bar, and the title and bottom bars. The constructor finds, casts and stores sixteen
 * views in the activity's fields. It gives debounced listeners to iv_play_stop, iv_start, iv_end,
 * tv_next and rl_back, all of which pass the tapped view to onViewClicked. unbind nulls those same
 * sixteen fields, then uses the five clickable views kept here to remove their listeners.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Binds the remove-video-watermark screen: the player, its controls and the title bar. Back, play,
 * start, end and next go to onViewClicked.
 */
public class ClearVideoWatermarkActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind clears it.
     */
    private ClearVideoWatermarkActivity target;

    /**
     * These five references exist only so that unbind can detach each listener after the
     * activity's fields are already null.
     */
    private View ivPlayStopView;
    private View ivStartView;
    private View ivEndView;
    private View tvNextView;
    private View rlBackView;

    @UiThread
    public ClearVideoWatermarkActivity_ViewBinding(ClearVideoWatermarkActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClearVideoWatermarkActivity_ViewBinding(final ClearVideoWatermarkActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run in source order, so a layout that lacks several ids fails at the first
        // missing one, and the fields set before it are left assigned.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        // The clickable view is found as a plain View, cast for the activity's field, and then
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_play_stop, "field 'ivPlayStop' and method 'onViewClicked'");
        target.ivPlayStop = Utils.castView(view, R.id.iv_play_stop, "field 'ivPlayStop'", ImageView.class);
        ivPlayStopView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share onViewClicked, which has to tell them apart by
                // the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        ivStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast is to the app's own VideoPlaySeekBar, so the layout must use that class for
        // this id or binding fails.
        target.videoPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.videoPlaySeekBar, "field 'videoPlaySeekBar'", VideoPlaySeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onViewClicked'");
        target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
        ivEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
        target.rlPlayMenu = Utils.findRequiredViewAsType(source, R.id.rl_play_menu, "field 'rlPlayMenu'", RelativeLayout.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back gets no listener of its own; only rl_back is wired to onViewClicked.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClearVideoWatermarkActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the sixteen fields set in the constructor is nulled here, so a field added to
        // one list must be added to the other.
        target.videoView = null;
        target.ivPlayStop = null;
        target.tvCurrentTime = null;
        target.tvEndTime = null;
        target.ivStart = null;
        target.videoPlaySeekBar = null;
        target.ivEnd = null;
        target.rlPlayProgress = null;
        target.rlPlayMenu = null;
        target.rlVideoView = null;
        target.tvNext = null;
        target.ivBack = null;
        target.rlBack = null;
        target.rlTitle = null;
        target.rlBottom = null;
        target.videoBg = null;

        // The listeners hold target, so they are removed from the views.
        ivPlayStopView.setOnClickListener(null);
        ivPlayStopView = null;
        ivStartView.setOnClickListener(null);
        ivStartView = null;
        ivEndView.setOnClickListener(null);
        ivEndView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
