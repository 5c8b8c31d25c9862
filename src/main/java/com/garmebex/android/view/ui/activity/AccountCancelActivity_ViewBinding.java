/*
 * Connects AccountCancelActivity's view fields to the views in its layout through ButterKnife's
 * Unbinder contract, and sends clicks on the back row and the login-out button to the activity's
 * onViewClicked(View). The constructor looks up each required view under one root view, casts it
 * and stores it on the activity. unbind reverses that, only once, by clearing the activity's three
 * fields and then detaching both listeners.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  /**
   * Held apart from target.rlBack because unbind nulls the activity's field before it removes the
   * listener.
   */
  private View rlBackView;

  private View btnLoginOutView;

  /**
   * Uses the window's decor view as the search root, so the views are only found once the
   * activity's content view has been set; otherwise the first required lookup throws.
   */
  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    // A second call fails here, because the first call empties target straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.checkBox = null;
    target.btnLoginOut = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
  }
}
