/*
 * Binds ChangePhoneActivity's six layout views to its fields and sends clicks from three of them,
 * the back row, the customer-service row and the complete row, to onViewClicked(View). The
 * constructor must run against a root that holds every one of these ids, or the first missing one
 * throws. unbind may run once: it clears all six fields and then detaches the three listeners it
 * kept.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View rlBackView;

  private View linearCustomerServiceView;

  private View rlCompleteView;

  /**
   * Searches the activity's window decor view, which holds the layout only after the content view
   * has been set.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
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
    // The number field and the two text views are looked up without listeners; only the activity's
    // fields are set for them.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    // The click listener sits on the LinearLayout row, not on tvCustomerService, so onViewClicked
    // receives the row view.
    view = Utils.findRequiredView(source, R.id.linear_customer_service, "field 'linearCustomerService' and method 'onViewClicked'");
    target.linearCustomerService = Utils.castView(view, R.id.linear_customer_service, "field 'linearCustomerService'", LinearLayout.class);
    linearCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of repeating the work.
    this.target = null;

    target.rlBack = null;
    target.etPhoneNum = null;
    target.tvComplete = null;
    target.tvCustomerService = null;
    target.linearCustomerService = null;
    target.rlComplete = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    // Detached through the kept reference because target.linearCustomerService is already null at
    // this point.
    linearCustomerServiceView.setOnClickListener(null);
    linearCustomerServiceView = null;
    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
  }
}
