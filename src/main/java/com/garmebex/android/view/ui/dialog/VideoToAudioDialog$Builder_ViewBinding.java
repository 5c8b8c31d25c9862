/*
 * ButterKnife view binding for VideoToAudioDialog.Builder. The constructor finds tv_back in the
 * inflated layout and stores it in the Builder's package-private tvBack field, and unbind clears
 * that field again. findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.garmebex.android.view.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class VideoToAudioDialog$Builder_ViewBinding implements Unbinder {
  private VideoToAudioDialog.Builder target;

  public VideoToAudioDialog$Builder_ViewBinding(VideoToAudioDialog.Builder target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoToAudioDialog.Builder target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
  }
}
