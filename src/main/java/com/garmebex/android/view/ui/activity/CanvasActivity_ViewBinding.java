/*
 * Binds the views of a CanvasActivity layout to the activity's fields and sends their clicks to
 * the activity. The constructor looks up each view by resource id under a root view and casts it
 * to the field's type. For the 27 clickable views, it also installs a listener that forwards to
 * target.onViewClicked(v) and keeps the view in a private field of this class. unbind() reverses
 * both steps: it nulls every bound field on the activity, then detaches each stored listener. It
 * must be called at most once, after a constructor has returned.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.canvas.GestureCropImageView;

public class CanvasActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind(), and that null
   * is the only guard against a second unbind() call.
   */
  private CanvasActivity target;

  /**
   * Each *Click field holds the same View that was assigned to the activity field, kept separately
   * so unbind() can still reach it to remove the listener after the activity's fields have been
   * nulled.
   */
  private View tvNextClick;

  private View rlRatioClick;

  private View rlScaleClick;

  private View rlCanvasBgClick;

  private View ivCenterClick;

  private View ivLeftClick;

  private View ivRightClick;

  private View ivTopClick;

  private View ivBottomClick;

  private View ivMenuVagueClick;

  private View ivMenuColorClick;

  private View ivMenuStyleClick;

  private View ivMenuInitialClick;

  private View ivVagueCloseClick;

  private View ciVagueZeroClick;

  private View ciVagueOneClick;

  private View ciVagueTwoClick;

  private View ciVagueThreeClick;

  private View ciVagueFourClick;

  private View rlVagueClick;

  private View ivColorCloseClick;

  private View rlColorClick;

  private View ivStyleCloseClick;

  private View rlStyleClick;

  private View ivInitialCloseClick;

  private View rlInitialClick;

  private View rlBackClick;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content view must already be set, or the first required lookup fails.
   */
  public CanvasActivity_ViewBinding(CanvasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. If any lookup or cast throws partway through, the fields and
   * listeners already set stay in place and no binding object is returned, so unbind() cannot be
   * used to undo them.
   */
  public CanvasActivity_ViewBinding(final CanvasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted field name is
    // used only to build the error message when the id is absent or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is fetched once and reused for both the field and the listener. The description
    // names both so a missing id reports which field and which handler depended on it.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field name if the layout
    // declares an incompatible class.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    // The listener passes the clicked view itself, and every clickable view here shares the same
    // onViewClicked handler. The activity therefore has to tell the sources apart by the view's
    // id. DebouncingOnClickListener drops a repeated click that arrives while an earlier one is
    // still pending, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    // vRatio is kept as a plain View with no cast, so any view class under that id is accepted.
    target.vRatio = Utils.findRequiredView(source, R.id.v_ratio, "field 'vRatio'");
    // rlRatio is both stored on the activity and made clickable, using the same lookup-then-cast
    // sequence as tvNext.
    view = Utils.findRequiredView(source, R.id.rl_ratio, "field 'rlRatio' and method 'onViewClicked'");
    target.rlRatio = Utils.castView(view, R.id.rl_ratio, "field 'rlRatio'", RelativeLayout.class);
    rlRatioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.vScale = Utils.findRequiredView(source, R.id.v_scale, "field 'vScale'");
    view = Utils.findRequiredView(source, R.id.rl_scale, "field 'rlScale' and method 'onViewClicked'");
    target.rlScale = Utils.castView(view, R.id.rl_scale, "field 'rlScale'", RelativeLayout.class);
    rlScaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCanvasBg = Utils.findRequiredViewAsType(source, R.id.tv_canvas_bg, "field 'tvCanvasBg'", TextView.class);
    target.vCanvasBg = Utils.findRequiredView(source, R.id.v_canvas_bg, "field 'vCanvasBg'");
    view = Utils.findRequiredView(source, R.id.rl_canvas_bg, "field 'rlCanvasBg' and method 'onViewClicked'");
    target.rlCanvasBg = Utils.castView(view, R.id.rl_canvas_bg, "field 'rlCanvasBg'", RelativeLayout.class);
    rlCanvasBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlEditorBtn is only looked up and stored; no click listener is attached, so taps on it are
    // not forwarded.
    target.rlEditorBtn = Utils.findRequiredViewAsType(source, R.id.rl_editor_btn, "field 'rlEditorBtn'", RelativeLayout.class);
    // The RecyclerView is only located here; no adapter or layout manager is set, so the activity
    // must configure it before it shows anything.
    target.recyclerviewRatio = Utils.findRequiredViewAsType(source, R.id.recyclerview_ratio, "field 'recyclerviewRatio'", RecyclerView.class);
    // ivCenter, ivLeft, ivRight, ivTop and ivBottom follow the same pattern, each routed to
    // onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'ivCenter' and method 'onViewClicked'");
    target.ivCenter = Utils.castView(view, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    ivCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onViewClicked'");
    target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    ivBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlScaleBtn is stored without a listener; only its child image views forward clicks.
    target.rlScaleBtn = Utils.findRequiredViewAsType(source, R.id.rl_scale_btn, "field 'rlScaleBtn'", RelativeLayout.class);
    // The four menu image views are each made clickable and forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_menu_vague, "field 'ivMenuVague' and method 'onViewClicked'");
    target.ivMenuVague = Utils.castView(view, R.id.iv_menu_vague, "field 'ivMenuVague'", ImageView.class);
    ivMenuVagueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_color, "field 'ivMenuColor' and method 'onViewClicked'");
    target.ivMenuColor = Utils.castView(view, R.id.iv_menu_color, "field 'ivMenuColor'", ImageView.class);
    ivMenuColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_style, "field 'ivMenuStyle' and method 'onViewClicked'");
    target.ivMenuStyle = Utils.castView(view, R.id.iv_menu_style, "field 'ivMenuStyle'", ImageView.class);
    ivMenuStyleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_initial, "field 'ivMenuInitial' and method 'onViewClicked'");
    target.ivMenuInitial = Utils.castView(view, R.id.iv_menu_initial, "field 'ivMenuInitial'", ImageView.class);
    ivMenuInitialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlCanvasItemBg and tvVague are stored as plain typed fields with no click handling.
    target.rlCanvasItemBg = Utils.findRequiredViewAsType(source, R.id.rl_canvas_item_bg, "field 'rlCanvasItemBg'", RelativeLayout.class);
    target.tvVague = Utils.findRequiredViewAsType(source, R.id.tv_vague, "field 'tvVague'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vague_close, "field 'ivVagueClose' and method 'onViewClicked'");
    target.ivVagueClose = Utils.castView(view, R.id.iv_vague_close, "field 'ivVagueClose'", ImageView.class);
    ivVagueCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five ciVague views are cast to ImageView, and each gets its own listener. That lets the
    // shared handler distinguish which of the five was tapped by id.
    view = Utils.findRequiredView(source, R.id.ci_vague_zero, "field 'ciVagueZero' and method 'onViewClicked'");
    target.ciVagueZero = Utils.castView(view, R.id.ci_vague_zero, "field 'ciVagueZero'", ImageView.class);
    ciVagueZeroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_vague_one, "field 'ciVagueOne' and method 'onViewClicked'");
    target.ciVagueOne = Utils.castView(view, R.id.ci_vague_one, "field 'ciVagueOne'", ImageView.class);
    ciVagueOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_vague_two, "field 'ciVagueTwo' and method 'onViewClicked'");
    target.ciVagueTwo = Utils.castView(view, R.id.ci_vague_two, "field 'ciVagueTwo'", ImageView.class);
    ciVagueTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_vague_three, "field 'ciVagueThree' and method 'onViewClicked'");
    target.ciVagueThree = Utils.castView(view, R.id.ci_vague_three, "field 'ciVagueThree'", ImageView.class);
    ciVagueThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_vague_four, "field 'ciVagueFour' and method 'onViewClicked'");
    target.ciVagueFour = Utils.castView(view, R.id.ci_vague_four, "field 'ciVagueFour'", ImageView.class);
    ciVagueFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rlVague container is also clickable, so a tap on it and a tap on one of its clickable
    // children reach onViewClicked as separate calls with different views.
    view = Utils.findRequiredView(source, R.id.rl_vague, "field 'rlVague' and method 'onViewClicked'");
    target.rlVague = Utils.castView(view, R.id.rl_vague, "field 'rlVague'", RelativeLayout.class);
    rlVagueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The color, style and initial groups below each bind a TextView, a close image, a
    // RecyclerView and a clickable container, in that order.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_color_close, "field 'ivColorClose' and method 'onViewClicked'");
    target.ivColorClose = Utils.castView(view, R.id.iv_color_close, "field 'ivColorClose'", ImageView.class);
    ivColorCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recycleColor, like the other RecyclerViews here, is only located; filling it is left to the
    // activity.
    target.recycleColor = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycleColor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onViewClicked'");
    target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    rlColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_style_close, "field 'ivStyleClose' and method 'onViewClicked'");
    target.ivStyleClose = Utils.castView(view, R.id.iv_style_close, "field 'ivStyleClose'", ImageView.class);
    ivStyleCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleStyle = Utils.findRequiredViewAsType(source, R.id.recycle_style, "field 'recycleStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_style, "field 'rlStyle' and method 'onViewClicked'");
    target.rlStyle = Utils.castView(view, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
    rlStyleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_initial_close, "field 'ivInitialClose' and method 'onViewClicked'");
    target.ivInitialClose = Utils.castView(view, R.id.iv_initial_close, "field 'ivInitialClose'", ImageView.class);
    ivInitialCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleInitial = Utils.findRequiredViewAsType(source, R.id.recycle_initial, "field 'recycleInitial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_initial, "field 'rlInitial' and method 'onViewClicked'");
    target.rlInitial = Utils.castView(view, R.id.rl_initial, "field 'rlInitial'", RelativeLayout.class);
    rlInitialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // zoom is cast to GestureCropImageView, so the layout must declare that class or a subclass
    // under this id, or binding fails.
    target.zoom = Utils.findRequiredViewAsType(source, R.id.zoom, "field 'zoom'", GestureCropImageView.class);
    target.rlCanvasView = Utils.findRequiredViewAsType(source, R.id.rl_canvas_view, "field 'rlCanvasView'", RelativeLayout.class);
    // rlBack is the last view bound. A missing rl_back id therefore throws only after all other
    // fields and listeners above have been set.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the bindings made by the constructor. After it returns, the activity's view fields read
   * null and taps on the detached views no longer reach onViewClicked.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the activity can still be reached after this.target is nulled
    // on the next lines.
    CanvasActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any clearing, so even if a later step throws, a repeated unbind()
    // call still fails at the null check.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Activity code that reads
    // these fields after unbind() must therefore handle null.
    target.ivBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.tvRatio = null;
    target.vRatio = null;
    target.rlRatio = null;
    target.tvScale = null;
    target.vScale = null;
    target.rlScale = null;
    target.tvCanvasBg = null;
    target.vCanvasBg = null;
    target.rlCanvasBg = null;
    target.rlEditorBtn = null;
    target.recyclerviewRatio = null;
    target.ivCenter = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.rlScaleBtn = null;
    target.ivMenuVague = null;
    target.ivMenuColor = null;
    target.ivMenuStyle = null;
    target.ivMenuInitial = null;
    target.rlCanvasItemBg = null;
    target.tvVague = null;
    target.ivVagueClose = null;
    target.ciVagueZero = null;
    target.ciVagueOne = null;
    target.ciVagueTwo = null;
    target.ciVagueThree = null;
    target.ciVagueFour = null;
    target.rlVague = null;
    target.tvColor = null;
    target.ivColorClose = null;
    target.recycleColor = null;
    target.rlColor = null;
    target.tvStyle = null;
    target.ivStyleClose = null;
    target.recycleStyle = null;
    target.rlStyle = null;
    target.tvInitial = null;
    target.ivInitialClose = null;
    target.recycleInitial = null;
    target.rlInitial = null;
    target.rlBottom = null;
    target.zoom = null;
    target.rlCanvasView = null;
    target.rlBack = null;

    // The anonymous listeners capture the activity through the final target parameter. Detaching
    // them stops a view that outlives the activity from keeping it reachable, and stops clicks
    // from calling onViewClicked on an unbound activity.
    tvNextClick.setOnClickListener(null);
    // Each stored click view is nulled right after its listener is removed, so this binding object
    // holds no view references once unbind() finishes.
    tvNextClick = null;
    rlRatioClick.setOnClickListener(null);
    rlRatioClick = null;
    rlScaleClick.setOnClickListener(null);
    rlScaleClick = null;
    rlCanvasBgClick.setOnClickListener(null);
    rlCanvasBgClick = null;
    ivCenterClick.setOnClickListener(null);
    ivCenterClick = null;
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
    ivTopClick.setOnClickListener(null);
    ivTopClick = null;
    ivBottomClick.setOnClickListener(null);
    ivBottomClick = null;
    ivMenuVagueClick.setOnClickListener(null);
    ivMenuVagueClick = null;
    ivMenuColorClick.setOnClickListener(null);
    ivMenuColorClick = null;
    ivMenuStyleClick.setOnClickListener(null);
    ivMenuStyleClick = null;
    ivMenuInitialClick.setOnClickListener(null);
    ivMenuInitialClick = null;
    ivVagueCloseClick.setOnClickListener(null);
    ivVagueCloseClick = null;
    // The five ciVague listeners are removed individually, matching the separate listener each one
    // received in the constructor.
    ciVagueZeroClick.setOnClickListener(null);
    ciVagueZeroClick = null;
    ciVagueOneClick.setOnClickListener(null);
    ciVagueOneClick = null;
    ciVagueTwoClick.setOnClickListener(null);
    ciVagueTwoClick = null;
    ciVagueThreeClick.setOnClickListener(null);
    ciVagueThreeClick = null;
    ciVagueFourClick.setOnClickListener(null);
    ciVagueFourClick = null;
    // The container listeners for the vague, color, style and initial groups are removed alongside
    // the listeners of their close images.
    rlVagueClick.setOnClickListener(null);
    rlVagueClick = null;
    ivColorCloseClick.setOnClickListener(null);
    ivColorCloseClick = null;
    rlColorClick.setOnClickListener(null);
    rlColorClick = null;
    ivStyleCloseClick.setOnClickListener(null);
    ivStyleCloseClick = null;
    rlStyleClick.setOnClickListener(null);
    rlStyleClick = null;
    ivInitialCloseClick.setOnClickListener(null);
    ivInitialCloseClick = null;
    rlInitialClick.setOnClickListener(null);
    rlInitialClick = null;
    // rlBack's listener is the last one removed, mirroring its position as the last view bound in
    // the constructor.
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
  }
}
