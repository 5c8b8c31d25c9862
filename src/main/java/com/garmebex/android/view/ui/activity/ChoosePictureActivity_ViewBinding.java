/*
 * Binds ChoosePictureActivity's views by id and wires the back button's click to onViewClicked
 * through a debouncing listener. A required view that is missing from the layout makes
 * construction fail. unbind sets the bound fields to null and removes the click listener, and a
 * second call throws IllegalStateException because the target has already been cleared.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmebex.android.R;

public class ChoosePictureActivity_ViewBinding implements Unbinder {
  private ChoosePictureActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is set to null.
   */
  private View rlBackView;

  public ChoosePictureActivity_ViewBinding(ChoosePictureActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePictureActivity_ViewBinding(final ChoosePictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.pictureView = Utils.findRequiredViewAsType(source, R.id.picture_view, "field 'pictureView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePictureActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTitle = null;
    target.pictureView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
