package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the customer-service screen: the QR image and the save button. Back and save go to
 * onViewClicked.
 */
public class WxCustomerServerActivity_ViewBinding implements Unbinder {
    private WxCustomerServerActivity target;

    private View rlBackView;
    private View btnSaveView;

    @UiThread
    public WxCustomerServerActivity_ViewBinding(WxCustomerServerActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxCustomerServerActivity_ViewBinding(final WxCustomerServerActivity target, View source) {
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
        target.ivWxServer = Utils.findRequiredViewAsType(source, R.id.iv_wx_server, "field 'ivWxServer'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WxCustomerServerActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.ivWxServer = null;
        target.btnSave = null;
        target.vLine = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
