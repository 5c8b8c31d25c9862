/*
 * Wires BindMobileActivity's phone-number and code form to its layout. Twelve views are found
 * under one root and stored on the activity. Three of them, the back row, the send-code text and
 * the complete row, report clicks to the same onViewClicked(View), and the activity tells them
 * apart by the view it is handed. unbind nulls all twelve fields, then removes the three listeners
 * through the references kept here, and it throws if run twice.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View rlBackView;

  /**
   * Each clickable view keeps its own reference here because unbind clears the activity's copy
   * before it removes the listeners.
   */
  private View tvSendCodeView;

  private View rlCompleteView;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source, and castView throws the same when the view has another type, so a
    // layout mismatch fails during binding rather than at first use.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vLine, vPhoneLine and vCodeLine are kept as plain View, so no cast is made for them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPhoneTrip = Utils.findRequiredViewAsType(source, R.id.tv_phone_trip, "field 'tvPhoneTrip'", TextView.class);
    target.tvPhoneAddress = Utils.findRequiredViewAsType(source, R.id.tv_phone_address, "field 'tvPhoneAddress'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.vPhoneLine = Utils.findRequiredView(source, R.id.v_phone_line, "field 'vPhoneLine'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.vCodeLine = Utils.findRequiredView(source, R.id.v_code_line, "field 'vCodeLine'");
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // touching views already released.
    this.target = null;

    target.rlBack = null;
    target.vLine = null;
    target.tvPhoneTrip = null;
    target.tvPhoneAddress = null;
    target.etPhoneNum = null;
    target.rlPhone = null;
    target.vPhoneLine = null;
    target.etCode = null;
    target.vCodeLine = null;
    target.tvSendCode = null;
    target.rlCode = null;
    target.rlComplete = null;

    // Removing the listener drops the anonymous class that holds the activity, so this view no
    // longer keeps the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
  }
}
