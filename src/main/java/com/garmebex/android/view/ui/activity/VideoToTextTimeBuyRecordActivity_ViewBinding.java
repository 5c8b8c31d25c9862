package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the purchase record screen: the remaining time, the record list and the empty panel. Only
 * rl_back is clickable, and its handler takes no View.
 */
public class VideoToTextTimeBuyRecordActivity_ViewBinding implements Unbinder {
    private VideoToTextTimeBuyRecordActivity target;

    private View rlBackView;

    @UiThread
    public VideoToTextTimeBuyRecordActivity_ViewBinding(VideoToTextTimeBuyRecordActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoToTextTimeBuyRecordActivity_ViewBinding(final VideoToTextTimeBuyRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.linearTime = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'linearTime'", LinearLayout.class);
        target.linearNoRecord = Utils.findRequiredViewAsType(source, R.id.linear_no_record, "field 'linearNoRecord'", LinearLayout.class);
        target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recycleRecord'", RecyclerView.class);
        target.linearRecord = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linearRecord'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoToTextTimeBuyRecordActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.linearTime = null;
        target.linearNoRecord = null;
        target.recycleRecord = null;
        target.linearRecord = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
