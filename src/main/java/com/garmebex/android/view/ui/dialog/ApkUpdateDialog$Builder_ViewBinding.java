/*
 * Wires the four views of ApkUpdateDialog.Builder from an inflated layout and clears them again.
 * The constructor looks up each view by id and casts it to the field's type, failing if a view is
 * missing. unbind nulls the fields and throws if it is called a second time.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class ApkUpdateDialog$Builder_ViewBinding implements Unbinder {
  private ApkUpdateDialog.Builder target;

  @UiThread
  public ApkUpdateDialog$Builder_ViewBinding(ApkUpdateDialog.Builder target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApkUpdateDialog.Builder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.rlClose = null;
    target.ivUpdate = null;
    target.tvContent = null;
  }
}
