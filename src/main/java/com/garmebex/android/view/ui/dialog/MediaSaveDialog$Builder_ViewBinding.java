/*
 * Fills the two text-view fields of a MediaSaveDialog.Builder from its inflated layout and clears
 * them in unbind(). The builder's ButterKnife.bind(this, layout) call runs this constructor. A
 * missing or wrongly typed view makes the lookup throw, and a second unbind() throws because
 * target is already null.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class MediaSaveDialog$Builder_ViewBinding implements Unbinder {
  private MediaSaveDialog.Builder target;

  public MediaSaveDialog$Builder_ViewBinding(MediaSaveDialog.Builder target, View source) {
    this.target = target;

    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    target.tvContinueEditor = Utils.findRequiredViewAsType(source, R.id.tv_continue_editor, "field 'tvContinueEditor'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaSaveDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackHome = null;
    target.tvContinueEditor = null;
  }
}
