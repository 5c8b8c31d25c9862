/*
 * Wires tvContent, btnCancel and btnSure of CancellationDialog.Builder from an inflated layout by
 * id, failing if any view is missing or of another type. unbind sets those fields back to null and
 * throws if the binding was already cleared.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class CancellationDialog$Builder_ViewBinding implements Unbinder {
  private CancellationDialog.Builder target;

  @UiThread
  public CancellationDialog$Builder_ViewBinding(CancellationDialog.Builder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationDialog.Builder target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
