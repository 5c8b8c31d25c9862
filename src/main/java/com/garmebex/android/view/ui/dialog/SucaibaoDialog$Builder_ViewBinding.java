/*
 * Wires the three views of the inflated dialog layout into the Builder's fields and clears them
 * again on unbind, so the constructor and unbind must name the same fields.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class SucaibaoDialog$Builder_ViewBinding implements Unbinder {
  private SucaibaoDialog.Builder target;

  public SucaibaoDialog$Builder_ViewBinding(SucaibaoDialog.Builder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted text labels the field
    // in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    SucaibaoDialog.Builder target = this.target;
    // Because target is cleared below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
