/*
 * ButterKnife view binding for ChangeImageTypeActivity: the constructor looks up every bound id
 * under a root view, casts it and writes it into the activity's fields. Six ids also get a
 * debouncing click listener that forwards to onViewClicked, and their raw views are kept here.
 * unbind reverses all of this once, nulling the fields and detaching the listeners. Required
 * lookups throw when an id is missing or has the wrong type, and the message names the field.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

public class ChangeImageTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ChangeImageTypeActivity target;

  /**
   * Raw clickable views are kept separately so unbind can still detach listeners after the
   * target's fields are nulled.
   */
  private View tvNextView;

  private View tvJpgView;

  private View tvPngView;

  private View tvBmpView;

  private View tvWebpView;

  private View rlBackView;

  public ChangeImageTypeActivity_ViewBinding(ChangeImageTypeActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; onCreate
    // binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeImageTypeActivity_ViewBinding(final ChangeImageTypeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up and cast in two steps so the uncast view can be stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOldType = Utils.findRequiredViewAsType(source, R.id.tv_old_type, "field 'tvOldType'", TextView.class);
    target.rlOld = Utils.findRequiredViewAsType(source, R.id.rl_old, "field 'rlOld'", RelativeLayout.class);
    target.tvNewType = Utils.findRequiredViewAsType(source, R.id.tv_new_type, "field 'tvNewType'", TextView.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    // vLine is a plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_jpg, "field 'tvJpg' and method 'onViewClicked'");
    target.tvJpg = Utils.castView(view, R.id.tv_jpg, "field 'tvJpg'", TextView.class);
    tvJpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_png, "field 'tvPng' and method 'onViewClicked'");
    target.tvPng = Utils.castView(view, R.id.tv_png, "field 'tvPng'", TextView.class);
    tvPngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmp, "field 'tvBmp' and method 'onViewClicked'");
    target.tvBmp = Utils.castView(view, R.id.tv_bmp, "field 'tvBmp'", TextView.class);
    tvBmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webp, "field 'tvWebp' and method 'onViewClicked'");
    target.tvWebp = Utils.castView(view, R.id.tv_webp, "field 'tvWebp'", TextView.class);
    tvWebpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeImageTypeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer holds the activity.
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is destroyed.
    target.ivBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.tvOldType = null;
    target.rlOld = null;
    target.tvNewType = null;
    target.rlNew = null;
    target.vLine = null;
    target.tvJpg = null;
    target.tvPng = null;
    target.tvBmp = null;
    target.tvWebp = null;
    target.rlBottom = null;
    target.ivImage = null;
    target.rlImage = null;
    target.rlBack = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener classes.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvJpgView.setOnClickListener(null);
    tvJpgView = null;
    tvPngView.setOnClickListener(null);
    tvPngView = null;
    tvBmpView.setOnClickListener(null);
    tvBmpView = null;
    tvWebpView.setOnClickListener(null);
    tvWebpView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
