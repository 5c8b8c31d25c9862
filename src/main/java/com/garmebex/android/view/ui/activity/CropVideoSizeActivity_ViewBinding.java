/*
 * Ties a CropVideoSizeActivity to its inflated views. The two-argument constructor looks each view
 * up under source, checks its class and writes it into the activity's field. Five of those views
 * also get a debounced listener that passes the tapped view on to the activity. unbind is the
 * reverse: it nulls every field it set and detaches those five listeners, and it can run only
 * once. The binding and the activity refer to each other until unbind breaks the link.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Binds the crop-video-size screen: the player, its controls and the ratio list. Start, play, end,
 * back and next go to onViewClicked.
 */
public class CropVideoSizeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set once in the constructor and set back to null by unbind.
     */
    private CropVideoSizeActivity target;

    /**
     * These five fields keep the views that got a listener, so unbind can still detach each
     * listener after the activity's own fields are already null.
     */
    private View rlBackView;
    private View tvNextView;
    private View ivStartView;
    private View ivPlayStopView;
    private View ivEndView;

    @UiThread
    public CropVideoSizeActivity_ViewBinding(CropVideoSizeActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropVideoSizeActivity_ViewBinding(final CropVideoSizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the id is not under
        // source, so a layout without rl_back breaks binding at once instead of at the first tap.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        // castView checks the class as well; a view with this id that is no RelativeLayout also
        // fails here.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners hand the same handler the tapped view, which is the only
                // thing that tells it which control fired.
                target.onViewClicked(p0);
            }
        });
        // Views with no handler are looked up and cast in one step, and this object keeps no extra
        // reference to them.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        ivStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_stop, "field 'ivPlayStop' and method 'onViewClicked'");
        target.ivPlayStop = Utils.castView(view, R.id.iv_play_stop, "field 'ivPlayStop'", ImageView.class);
        ivPlayStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onViewClicked'");
        target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
        ivEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPlayMenu = Utils.findRequiredViewAsType(source, R.id.rl_play_menu, "field 'rlPlayMenu'", RelativeLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        // The seek bar field has the app's own widget type, so the layout must use that exact
        // class or a subclass under this id.
        target.videoPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.videoPlaySeekBar, "field 'videoPlaySeekBar'", VideoPlaySeekBar.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.recyclerviewRatio = Utils.findRequiredViewAsType(source, R.id.recyclerview_ratio, "field 'recyclerviewRatio'", RecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    /**
     * Clears the activity's view fields and the listeners. Fields read after this are null, so
     * activity code that touches them later must check first.
     */
    @Override
    @CallSuper
    public void unbind() {
        CropVideoSizeActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, those with a listener and those
        // without.
        target.rlBack = null;
        target.rlTitle = null;
        target.tvNext = null;
        target.rlVideoView = null;
        target.videoView = null;
        target.videoBg = null;
        target.ivStart = null;
        target.ivPlayStop = null;
        target.ivEnd = null;
        target.rlPlayMenu = null;
        target.tvCurrentTime = null;
        target.videoPlaySeekBar = null;
        target.tvEndTime = null;
        target.rlPlayProgress = null;
        target.ivBack = null;
        target.recyclerviewRatio = null;
        target.rlBottom = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        // Dropping the kept references leaves the binding holding no views at all.
        rlBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        ivStartView.setOnClickListener(null);
        ivStartView = null;
        ivPlayStopView.setOnClickListener(null);
        ivPlayStopView = null;
        ivEndView.setOnClickListener(null);
        ivEndView = null;
    }
}
