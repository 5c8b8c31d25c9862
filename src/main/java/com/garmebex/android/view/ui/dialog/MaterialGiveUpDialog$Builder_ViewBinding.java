/*
 * Connects a MaterialGiveUpDialog.Builder to the views of its inflated layout and later
 * disconnects them. The constructor looks up the message text and the two buttons by id and stores
 * them in the builder's package-visible fields. unbind clears those fields and works once only: a
 * second call finds target null and throws.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class MaterialGiveUpDialog$Builder_ViewBinding implements Unbinder {
  private MaterialGiveUpDialog.Builder target;

  public MaterialGiveUpDialog$Builder_ViewBinding(MaterialGiveUpDialog.Builder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so the layout needs all three views.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialGiveUpDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
