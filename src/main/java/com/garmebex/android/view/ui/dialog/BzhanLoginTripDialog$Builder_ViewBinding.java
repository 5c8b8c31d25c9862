/*
 * Fills the four view fields of a BzhanLoginTripDialog.Builder from an inflated layout and clears
 * them again in unbind(). The builder's call to ButterKnife.bind(this, layout) finds this class by
 * the builder's name and runs its constructor.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class BzhanLoginTripDialog$Builder_ViewBinding implements Unbinder {
  private BzhanLoginTripDialog.Builder target;

  public BzhanLoginTripDialog$Builder_ViewBinding(BzhanLoginTripDialog.Builder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    target.tvToGet = Utils.findRequiredViewAsType(source, R.id.tv_to_get, "field 'tvToGet'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BzhanLoginTripDialog.Builder target = this.target;
    // target is set to null just below, so a second unbind() throws here: unbinding works once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrip = null;
    target.tvToLogin = null;
    target.tvToGet = null;
    target.checkBox = null;
  }
}
