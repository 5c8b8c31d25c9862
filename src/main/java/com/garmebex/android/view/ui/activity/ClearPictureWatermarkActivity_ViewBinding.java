package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the remove-picture-watermark screen: the picture views, with back and next routed to
 * onViewClicked.
 */
public class ClearPictureWatermarkActivity_ViewBinding implements Unbinder {
    private ClearPictureWatermarkActivity target;

    private View tvNextView;
    private View rlBackView;

    @UiThread
    public ClearPictureWatermarkActivity_ViewBinding(ClearPictureWatermarkActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClearPictureWatermarkActivity_ViewBinding(final ClearPictureWatermarkActivity target, View source) {
        this.target = target;

        View view;
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.linearPictureView = Utils.findRequiredViewAsType(source, R.id.linear_picture_view, "field 'linearPictureView'", RelativeLayout.class);
        target.rlPictureView = Utils.findRequiredViewAsType(source, R.id.rl_picture_view, "field 'rlPictureView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClearPictureWatermarkActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShow = null;
        target.ivPicture = null;
        target.linearPictureView = null;
        target.rlPictureView = null;
        target.tvNext = null;
        target.rlBack = null;

        // The listeners hold target, so they are removed from the views.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
