/*
 * Connects SetPasswordActivity's annotated fields to its layout. The constructor finds each view
 * by id, casts it to the field's type and assigns it. It also gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. unbind undoes all of this: it clears the
 * activity's fields and the four listeners, and keeps the clickable views only long enough to
 * detach them.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View rlBackView;

  private View ivNewClearView;

  private View ivSureClearView;

  private View rlCompleteView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * in onCreate before binding.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup raises an error that includes this
    // description.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can detach the listener later.
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on to the
    // shared switch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_clear, "field 'ivNewClear' and method 'onViewClicked'");
    target.ivNewClear = Utils.castView(view, R.id.iv_new_clear, "field 'ivNewClear'", ImageView.class);
    ivNewClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and cast; this binding keeps no reference to
    // them.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.rlNewPassword = Utils.findRequiredViewAsType(source, R.id.rl_new_password, "field 'rlNewPassword'", RelativeLayout.class);
    target.vNewPasswordLine = Utils.findRequiredView(source, R.id.v_new_password_line, "field 'vNewPasswordLine'");
    view = Utils.findRequiredView(source, R.id.iv_sure_clear, "field 'ivSureClear' and method 'onViewClicked'");
    target.ivSureClear = Utils.castView(view, R.id.iv_sure_clear, "field 'ivSureClear'", ImageView.class);
    ivSureClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.rlSurePassword = Utils.findRequiredViewAsType(source, R.id.rl_sure_password, "field 'rlSurePassword'", RelativeLayout.class);
    target.vSurePasswordLine = Utils.findRequiredView(source, R.id.v_sure_password_line, "field 'vSurePasswordLine'");
    target.tvPasswordTrip = Utils.findRequiredViewAsType(source, R.id.tv_password_trip, "field 'tvPasswordTrip'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivNewClear = null;
    target.etNewPassword = null;
    target.rlNewPassword = null;
    target.vNewPasswordLine = null;
    target.ivSureClear = null;
    target.etSurePassword = null;
    target.rlSurePassword = null;
    target.vSurePasswordLine = null;
    target.tvPasswordTrip = null;
    target.tvComplete = null;
    target.rlComplete = null;

    // Detaching the listeners stops these views from holding the activity through the forwarding
    // callbacks.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivNewClearView.setOnClickListener(null);
    ivNewClearView = null;
    ivSureClearView.setOnClickListener(null);
    ivSureClearView = null;
    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
  }
}
