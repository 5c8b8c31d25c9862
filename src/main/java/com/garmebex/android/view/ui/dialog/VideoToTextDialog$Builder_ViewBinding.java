/*
 * Assigns the loading dialog's wait and cancel buttons, loading image and message text to the
 * Builder's four fields, and nulls those same four on unbind. The constructor does every lookup at
 * once from the inflated layout.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class VideoToTextDialog$Builder_ViewBinding implements Unbinder {
  private VideoToTextDialog.Builder target;

  public VideoToTextDialog$Builder_ViewBinding(VideoToTextDialog.Builder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted text naming the
    // field.
    target.btnWait = Utils.findRequiredViewAsType(source, R.id.btn_wait, "field 'btnWait'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoToTextDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target means a repeated unbind throws above.
    this.target = null;

    target.btnWait = null;
    target.btnCancel = null;
    target.ivLoading = null;
    target.tvContent = null;
  }
}
