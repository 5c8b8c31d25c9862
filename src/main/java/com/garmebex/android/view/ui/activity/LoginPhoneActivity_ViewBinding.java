/*
 * Connects the phone login layout to LoginPhoneActivity. The constructor finds eight required
 * views by id and stores them in the activity's fields. For five of those views, it also keeps its
 * own reference and attaches a debounced listener that forwards taps to the activity's
 * onViewClicked. unbind undoes all of this once: it clears the activity's fields and detaches
 * every listener.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the phone login screen. Back, clear, login, register and forgot-password go to
 * onViewClicked.
 */
public class LoginPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it so that a repeated unbind is detected.
     */
    private LoginPhoneActivity target;

    /**
     * The clickable views are kept apart from the activity's fields, so unbind can still reach
     * them to remove their listeners after it has nulled those fields.
     */
    private View rlBackView;
    private View ivClearView;
    private View tvLoginView;
    private View linearRegisterView;
    private View linearForgetPasswordView;

    @UiThread
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast into its typed field,
        // then given its listener.
        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails at bind time instead of as a later null.
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // The description names both the field and the handler, so the error for a missing view
        // says which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler with the tapped view, so onViewClicked
                // has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTrip is bound as a field only and gets no listener.
        target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_register, "field 'linearRegister' and method 'onViewClicked'");
        target.linearRegister = Utils.castView(view, R.id.linear_register, "field 'linearRegister'", LinearLayout.class);
        linearRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_forget_password, "field 'linearForgetPassword' and method 'onViewClicked'");
        target.linearForgetPassword = Utils.castView(view, R.id.linear_forget_password, "field 'linearForgetPassword'", LinearLayout.class);
        linearForgetPasswordView = view;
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
        // Copied into a local so the field can be nulled before the rest of the teardown runs.
        LoginPhoneActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields keeps it from touching views of a torn-down layout and
        // lets those views be collected.
        target.etPhoneNum = null;
        target.etPassword = null;
        target.rlBack = null;
        target.ivClear = null;
        target.tvTrip = null;
        target.tvLogin = null;
        target.linearRegister = null;
        target.linearForgetPassword = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        linearRegisterView.setOnClickListener(null);
        linearRegisterView = null;
        linearForgetPasswordView.setOnClickListener(null);
        linearForgetPasswordView = null;
    }
}
