/*
 * Assigns the tip dialog's text view and two buttons to the Builder's fields from the inflated
 * layout, and clears them on unbind; both must name the same fields.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class TripsDialog$Builder_ViewBinding implements Unbinder {
  private TripsDialog.Builder target;

  public TripsDialog$Builder_ViewBinding(TripsDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the stated class, naming the
    // field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    TripsDialog.Builder target = this.target;
    // A second unbind fails here, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
