/*
 * Ties an EditorVideoActivity to its inflated views. The two-argument constructor finds each view
 * by id under source, checks its class and stores it in the activity's field. Ten of those views
 * also get a debounced listener that passes the tapped view to the activity. The ten listened-to
 * views are kept in this object as well, because unbind clears the activity's fields first and
 * still has to reach those views to detach their listeners. unbind is the single teardown step and
 * leaves the activity holding no views.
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
import com.garmebex.android.view.widget.VideoSeekBar;
import com.garmebex.android.view.widget.VideoSpeedSeekBar;

/**
 * Binds the video editor: the player, the clip and speed panels and the title bar. The ten
 * clickable views share onViewClicked.
 */
public class EditorVideoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null from the first unbind on.
     */
    private EditorVideoActivity target;

    /**
     * One field per view that has a listener, matching the ten listener blocks below, so unbind
     * can clear each listener without going through the activity.
     */
    private View tvSaveView;
    private View rlDaofangView;
    private View rlSpeedView;
    private View rlClipView;
    private View ivPlayView;
    private View ivSpeedCancelView;
    private View ivSpeedSureView;
    private View ivClipCancelView;
    private View ivClipSureView;
    private View rlBackView;

    @UiThread
    public EditorVideoActivity_ViewBinding(EditorVideoActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread after the layout is set, since it reads views and sets listeners
     * on them. Any missing or mistyped id throws before the activity is usable.
     */
    @UiThread
    public EditorVideoActivity_ViewBinding(final EditorVideoActivity target, View source) {
        this.target = target;

        View view;
        // The description is only used in the exception thrown when tv_save is not found, which
        // names both the field and its handler.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable control funnels into the same handler with itself as the
                // argument, so that handler has to branch on the view it gets.
                target.onViewClicked(p0);
            }
        });
        // Plain fields with no handler are found and cast in a single call and are not kept here.
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_daofang, "field 'rlDaofang' and method 'onViewClicked'");
        target.rlDaofang = Utils.castView(view, R.id.rl_daofang, "field 'rlDaofang'", RelativeLayout.class);
        rlDaofangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rlSpeed' and method 'onViewClicked'");
        target.rlSpeed = Utils.castView(view, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
        rlSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clip, "field 'rlClip' and method 'onViewClicked'");
        target.rlClip = Utils.castView(view, R.id.rl_clip, "field 'rlClip'", RelativeLayout.class);
        rlClipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHandleMenu = Utils.findRequiredViewAsType(source, R.id.rl_handle_menu, "field 'rlHandleMenu'", RelativeLayout.class);
        // amVideoSeekbar is the app's VideoSeekBar; the cast fails if the layout puts another
        // class under this id.
        target.amVideoSeekbar = Utils.findRequiredViewAsType(source, R.id.am_video_seekbar, "field 'amVideoSeekbar'", VideoSeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlPlayBtn gets no listener here; taps on the play control come through ivPlay above.
        target.rlPlayBtn = Utils.findRequiredViewAsType(source, R.id.rl_play_btn, "field 'rlPlayBtn'", RelativeLayout.class);
        target.rlSpeedChildBtn = Utils.findRequiredViewAsType(source, R.id.rl_speed_child_btn, "field 'rlSpeedChildBtn'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_speed_cancel, "field 'ivSpeedCancel' and method 'onViewClicked'");
        target.ivSpeedCancel = Utils.castView(view, R.id.iv_speed_cancel, "field 'ivSpeedCancel'", ImageView.class);
        ivSpeedCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_speed_sure, "field 'ivSpeedSure' and method 'onViewClicked'");
        target.ivSpeedSure = Utils.castView(view, R.id.iv_speed_sure, "field 'ivSpeedSure'", ImageView.class);
        ivSpeedSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The speed bar uses the app's VideoSpeedSeekBar type and is checked the same way.
        target.seekBarSpeed = Utils.findRequiredViewAsType(source, R.id.seekBar_speed, "field 'seekBarSpeed'", VideoSpeedSeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_clip_cancel, "field 'ivClipCancel' and method 'onViewClicked'");
        target.ivClipCancel = Utils.castView(view, R.id.iv_clip_cancel, "field 'ivClipCancel'", ImageView.class);
        ivClipCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip_sure, "field 'ivClipSure' and method 'onViewClicked'");
        target.ivClipSure = Utils.castView(view, R.id.iv_clip_sure, "field 'ivClipSure'", ImageView.class);
        ivClipSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clip panel's container and its two time labels have no listeners, so only the
        // activity holds them.
        target.rlClipChildBtn = Utils.findRequiredViewAsType(source, R.id.rl_clip_child_btn, "field 'rlClipChildBtn'", RelativeLayout.class);
        target.tvClipStartTime = Utils.findRequiredViewAsType(source, R.id.tv_clip_start_time, "field 'tvClipStartTime'", TextView.class);
        target.tvClipStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_clip_start_end, "field 'tvClipStartEnd'", TextView.class);
        // rl_back is the last clickable view bound. The order of lookups does not change
        // behaviour, but every lookup must succeed.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup; once it succeeds, every field listed in unbind has been set.
        target.rlMainMenu = Utils.findRequiredViewAsType(source, R.id.rl_main_menu, "field 'rlMainMenu'", RelativeLayout.class);
    }

    /**
     * Nulls the twenty-four view fields of the activity, then detaches and drops the ten
     * listeners. Activity code that runs after this finds null views.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditorVideoActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor wrote is cleared here, those with and without listeners
        // alike.
        target.tvSave = null;
        target.videoBg = null;
        target.tvTime = null;
        target.videoView = null;
        target.rlVideoView = null;
        target.rlDaofang = null;
        target.rlSpeed = null;
        target.rlClip = null;
        target.rlHandleMenu = null;
        target.amVideoSeekbar = null;
        target.ivPlay = null;
        target.rlPlayBtn = null;
        target.rlSpeedChildBtn = null;
        target.ivSpeedCancel = null;
        target.tvProgress = null;
        target.ivSpeedSure = null;
        target.seekBarSpeed = null;
        target.ivClipCancel = null;
        target.ivClipSure = null;
        target.rlClipChildBtn = null;
        target.tvClipStartTime = null;
        target.tvClipStartEnd = null;
        target.rlBack = null;
        target.rlMainMenu = null;

        // The listeners hold target, so they are removed from the views.
        tvSaveView.setOnClickListener(null);
        // After this block the binding itself refers to no view and no activity.
        tvSaveView = null;
        rlDaofangView.setOnClickListener(null);
        rlDaofangView = null;
        rlSpeedView.setOnClickListener(null);
        rlSpeedView = null;
        rlClipView.setOnClickListener(null);
        rlClipView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivSpeedCancelView.setOnClickListener(null);
        ivSpeedCancelView = null;
        ivSpeedSureView.setOnClickListener(null);
        ivSpeedSureView = null;
        ivClipCancelView.setOnClickListener(null);
        ivClipCancelView = null;
        ivClipSureView.setOnClickListener(null);
        ivClipSureView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
