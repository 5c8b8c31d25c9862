/*
 * Wires a CheckPhoneActivity to its layout with ButterKnife. The two-argument constructor finds
 * each required view under source, casts it and stores it in the activity's field. It also
 * attaches debounced click listeners to rl_back, rl_complete and tv_send_code, which pass the
 * tapped view to the activity's onViewClicked. Those three views are also kept here, so that
 * unbind can detach their listeners after it has nulled every view field.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the check-phone screen: the phone and SMS-code rows, with back, complete and send-code
 * routed to onViewClicked.
 */
public class CheckPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; nulling it is what marks the bindings as cleared.
     */
    private CheckPhoneActivity target;

    /**
     * Kept apart from the activity's own fields, so unbind can still reach these views after those
     * fields are nulled.
     */
    private View rlBackView;
    private View rlCompleteView;
    private View tvSendCodeView;

    @UiThread
    public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws here if the id is missing from source or the view has another type,
        // with the field named in the message, so a layout that lacks one of these ids fails at
        // bind time.
        target.tvPhoneAddress = Utils.findRequiredViewAsType(source, R.id.tv_phone_address, "field 'tvPhoneAddress'", TextView.class);
        target.tvPhoneTrip = Utils.findRequiredViewAsType(source, R.id.tv_phone_trip, "field 'tvPhoneTrip'", TextView.class);
        target.vPhoneLine = Utils.findRequiredView(source, R.id.v_phone_line, "field 'vPhoneLine'");
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.vCodeLine = Utils.findRequiredView(source, R.id.v_code_line, "field 'vCodeLine'");
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        // Clickable views are looked up once as a plain View and then cast for the field, and the
        // same object is kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked, which has to tell the views
                // apart by the view it is given.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
        target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
        rlCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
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
        CheckPhoneActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, and any later use of them in the
        // activity throws NullPointerException.
        target.tvPhoneAddress = null;
        target.tvPhoneTrip = null;
        target.vPhoneLine = null;
        target.rlPhone = null;
        target.etPhoneNum = null;
        target.vCodeLine = null;
        target.rlCode = null;
        target.rlBack = null;
        target.rlComplete = null;
        target.etCode = null;
        target.vLine = null;
        target.tvSendCode = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlCompleteView.setOnClickListener(null);
        rlCompleteView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
    }
}
