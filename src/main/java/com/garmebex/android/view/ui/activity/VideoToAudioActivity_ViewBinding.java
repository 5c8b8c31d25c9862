/*
 * Wires the fields and click handlers of a VideoToAudioActivity to the views of its layout, and
 * later undoes that wiring. The constructor finds each view by id under a root view, casts it to
 * the field's type and stores it on the activity. Five of the views also get a debounced listener
 * that calls the activity's onViewClicked with the tapped view. unbind can run only once;
 * afterwards every field it set is null and those listeners are gone.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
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
 * Binds the video-to-audio screen: the player and its controls. Back, start, play, end and the
 * extract button go to onViewClicked.
 */
public class VideoToAudioActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is caught.
     */
    private VideoToAudioActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * reach them to take their listeners off.
     */
    private View rlBackView;
    private View ivStartView;
    private View ivPlayStopView;
    private View ivEndView;
    private View btnCollectAudioView;

    @UiThread
    public VideoToAudioActivity_ViewBinding(VideoToAudioActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoToAudioActivity_ViewBinding(final VideoToAudioActivity target, View source) {
        // unbind reads the activity back from this field, while the listeners use the final
        // parameter instead.
        this.target = target;

        View view;
        // A view that needs a handler is first found untyped, so the same object can be cast into
        // the field and also kept for the listener. The quoted text names the field and method in
        // the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the five listeners passes the tapped view, so onViewClicked must tell
                // the buttons apart by that view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a handler are found and cast in one call, and nothing else keeps them
        // here.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.videoPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.videoPlaySeekBar, "field 'videoPlaySeekBar'", VideoPlaySeekBar.class);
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
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_collect_audio, "field 'btnCollectAudio' and method 'onViewClicked'");
        target.btnCollectAudio = Utils.castView(view, R.id.btn_collect_audio, "field 'btnCollectAudio'", Button.class);
        btnCollectAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are bound last, but the order has no effect, since each lookup is
        // independent and all search the same source.
        target.rlPlayMenu = Utils.findRequiredViewAsType(source, R.id.rl_play_menu, "field 'rlPlayMenu'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled.
        VideoToAudioActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared, so the activity stops holding its views
        // after unbind.
        target.rlBack = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvNext = null;
        target.rlBottom = null;
        target.videoPlaySeekBar = null;
        target.ivStart = null;
        target.ivPlayStop = null;
        target.ivEnd = null;
        target.tvCurrentTime = null;
        target.tvEndTime = null;
        target.rlPlayProgress = null;
        target.btnCollectAudio = null;
        target.rlPlayMenu = null;
        target.videoView = null;
        target.rlVideoView = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        // Each stored view is dropped too, so the binding keeps no views after unbind.
        rlBackView = null;
        ivStartView.setOnClickListener(null);
        ivStartView = null;
        ivPlayStopView.setOnClickListener(null);
        ivPlayStopView = null;
        ivEndView.setOnClickListener(null);
        ivEndView = null;
        btnCollectAudioView.setOnClickListener(null);
        btnCollectAudioView = null;
    }
}
