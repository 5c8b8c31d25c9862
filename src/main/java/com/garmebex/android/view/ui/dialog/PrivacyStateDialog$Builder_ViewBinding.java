/*
 * Connects a PrivacyStateDialog.Builder to six views of its layout: a title, the message, two
 * tappable text views and two buttons. The constructor looks each one up by id and stores it in
 * the builder's fields, and unbind sets them all back to null. unbind may run once; a second call
 * throws because target is already null.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class PrivacyStateDialog$Builder_ViewBinding implements Unbinder {
  private PrivacyStateDialog.Builder target;

  public PrivacyStateDialog$Builder_ViewBinding(PrivacyStateDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout needs all six views before the builder can be used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    PrivacyStateDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
