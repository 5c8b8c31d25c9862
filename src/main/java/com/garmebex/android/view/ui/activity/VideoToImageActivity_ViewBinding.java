/*
 * Wires the fields and click handlers of a VideoToImageActivity to the views of its layout, and
 * later undoes that wiring. Each view is found by id under a root view, cast to its field's type
 * and stored on the activity. rl_back and btn_collect_image also get a debounced listener that
 * calls onViewClicked with the tapped view. unbind can run only once, and it clears all those
 * fields and both listeners.
 */
package com.garmebex.android.view.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.VideoCoverSeekBar;

/**
 * Binds the video-to-image screen: the frame preview and the seek bar. Back and the export button
 * go to onViewClicked.
 */
public class VideoToImageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is caught.
     */
    private VideoToImageActivity target;

    /**
     * Only the two clickable views are kept, so unbind can take their listeners off.
     */
    private View rlBackView;
    private View btnCollectImageView;

    @UiThread
    public VideoToImageActivity_ViewBinding(VideoToImageActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoToImageActivity_ViewBinding(final VideoToImageActivity target, View source) {
        this.target = target;

        View view;
        // Found untyped first, so one object serves both the cast field and the listener. The
        // quoted text names the field and method in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners pass the tapped view, so onViewClicked must tell back and export
                // apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_collect_image, "field 'btnCollectImage' and method 'onViewClicked'");
        target.btnCollectImage = Utils.castView(view, R.id.btn_collect_image, "field 'btnCollectImage'", Button.class);
        btnCollectImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The preview views have no handler, so they are found and cast in one call and not kept
        // here.
        target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", VideoCoverSeekBar.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.linearVideoView = Utils.findRequiredViewAsType(source, R.id.linear_video_view, "field 'linearVideoView'", LinearLayout.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled.
        VideoToImageActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the activity no longer reaches the
        // layout's views through them.
        target.rlBack = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvNext = null;
        target.rlBottom = null;
        target.btnCollectImage = null;
        target.videoSeekBar = null;
        target.surfaceView = null;
        target.rlPlayProgress = null;
        target.tvCurrentTime = null;
        target.tvTotalTime = null;
        target.linearVideoView = null;
        target.ivVideoCover = null;
        target.rlVideoView = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        // Dropping the stored views leaves the binding holding no view.
        rlBackView = null;
        btnCollectImageView.setOnClickListener(null);
        btnCollectImageView = null;
    }
}
