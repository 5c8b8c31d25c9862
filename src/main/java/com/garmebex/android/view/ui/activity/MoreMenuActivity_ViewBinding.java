package com.garmebex.android.view.ui.activity;

import android.view.View;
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
 * Binds the more-menu screen: both menu grids and the edit bar. Save, cancel and back go to
 * onViewClicked.
 */
public class MoreMenuActivity_ViewBinding implements Unbinder {
    private MoreMenuActivity target;

    private View rlBackView;
    private View tvSaveView;
    private View tvCancelView;

    @UiThread
    public MoreMenuActivity_ViewBinding(MoreMenuActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreMenuActivity_ViewBinding(final MoreMenuActivity target, View source) {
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
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerviewHomeMenu = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_menu, "field 'recyclerviewHomeMenu'", RecyclerView.class);
        target.recyclerviewAllMenu = Utils.findRequiredViewAsType(source, R.id.recyclerview_all_menu, "field 'recyclerviewAllMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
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
        MoreMenuActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvSave = null;
        target.recyclerviewHomeMenu = null;
        target.recyclerviewAllMenu = null;
        target.tvCancel = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
