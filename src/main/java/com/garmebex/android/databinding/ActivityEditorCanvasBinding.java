/*
 * Wraps the views of the activity_editor_canvas layout in typed final fields grouped by widget
 * type: image views, recycler lists, relative layouts, text views, plain views and one
 * GestureCropImageView from the app's canvas package. inflate creates the layout and passes its
 * root to bind. bind looks each required view up by id in alphabetical field order and throws on
 * the first one missing, so an instance exists only when all of them are present. The root must be
 * a RelativeLayout, because bind casts it to that type and getRoot returns it. Nothing here sets
 * listeners, adapters or view state; callers use the fields directly.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.canvas.GestureCropImageView;

/**
 * Has no setters: each field is fixed at construction, and every one is non-null after a
 * successful bind.
 */
public final class ActivityEditorCanvasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ci* image views come first in bind's lookup order, so a layout lacking one of them reports
   * it before any other missing view.
   */
  @NonNull
  public final ImageView ciVagueFour;

  @NonNull
  public final ImageView ciVagueOne;

  @NonNull
  public final ImageView ciVagueThree;

  @NonNull
  public final ImageView ciVagueTwo;

  @NonNull
  public final ImageView ciVagueZero;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivColorClose;

  @NonNull
  public final ImageView ivInitialClose;

  @NonNull
  public final ImageView ivLeft;

  /**
   * The ivMenu* fields and the matching *Close fields, such as ivMenuColor and ivColorClose, are
   * separate views with separate ids, and bind requires every one of them.
   */
  @NonNull
  public final ImageView ivMenuColor;

  @NonNull
  public final ImageView ivMenuInitial;

  @NonNull
  public final ImageView ivMenuStyle;

  @NonNull
  public final ImageView ivMenuVague;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStyleClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVagueClose;

  /**
   * bind sets no adapter or layout manager on these RecyclerView fields; that is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RecyclerView recycleInitial;

  @NonNull
  public final RecyclerView recycleStyle;

  /**
   * recyclerviewRatio does not follow the recycle* naming of its neighbours but is bound the same
   * way, from R.id.recyclerview_ratio.
   */
  @NonNull
  public final RecyclerView recyclerviewRatio;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCanvasBg;

  @NonNull
  public final RelativeLayout rlCanvasItemBg;

  @NonNull
  public final RelativeLayout rlCanvasView;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlEditorBtn;

  @NonNull
  public final RelativeLayout rlInitial;

  @NonNull
  public final RelativeLayout rlRatio;

  @NonNull
  public final RelativeLayout rlScale;

  @NonNull
  public final RelativeLayout rlScaleBtn;

  @NonNull
  public final RelativeLayout rlStyle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVague;

  @NonNull
  public final TextView tvCanvasBg;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvVague;

  /**
   * vCanvasBg, vRatio and vScale are typed as plain View. bind accepts any widget under their ids,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCanvasBg;

  @NonNull
  public final View vRatio;

  @NonNull
  public final View vScale;

  /**
   * The view under R.id.zoom must be a GestureCropImageView or a subclass of it; otherwise bind
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final GestureCropImageView zoom;

  /**
   * bind is the only caller and passes the views in the same order as its lookups. Adding a view
   * therefore means changing the field, this parameter list, the assignments and bind together.
   */
  private ActivityEditorCanvasBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ciVagueFour, @NonNull ImageView ciVagueOne, @NonNull ImageView ciVagueThree,
      @NonNull ImageView ciVagueTwo, @NonNull ImageView ciVagueZero, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCenter, @NonNull ImageView ivColorClose,
      @NonNull ImageView ivInitialClose, @NonNull ImageView ivLeft, @NonNull ImageView ivMenuColor,
      @NonNull ImageView ivMenuInitial, @NonNull ImageView ivMenuStyle,
      @NonNull ImageView ivMenuVague, @NonNull ImageView ivRight, @NonNull ImageView ivStyleClose,
      @NonNull ImageView ivTop, @NonNull ImageView ivVagueClose, @NonNull RecyclerView recycleColor,
      @NonNull RecyclerView recycleInitial, @NonNull RecyclerView recycleStyle,
      @NonNull RecyclerView recyclerviewRatio, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCanvasBg,
      @NonNull RelativeLayout rlCanvasItemBg, @NonNull RelativeLayout rlCanvasView,
      @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlEditorBtn,
      @NonNull RelativeLayout rlInitial, @NonNull RelativeLayout rlRatio,
      @NonNull RelativeLayout rlScale, @NonNull RelativeLayout rlScaleBtn,
      @NonNull RelativeLayout rlStyle, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVague, @NonNull TextView tvCanvasBg, @NonNull TextView tvColor,
      @NonNull TextView tvInitial, @NonNull TextView tvNext, @NonNull TextView tvRatio,
      @NonNull TextView tvScale, @NonNull TextView tvStyle, @NonNull TextView tvVague,
      @NonNull View vCanvasBg, @NonNull View vRatio, @NonNull View vScale,
      @NonNull GestureCropImageView zoom) {
    this.rootView = rootView;
    this.ciVagueFour = ciVagueFour;
    this.ciVagueOne = ciVagueOne;
    this.ciVagueThree = ciVagueThree;
    this.ciVagueTwo = ciVagueTwo;
    this.ciVagueZero = ciVagueZero;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivColorClose = ivColorClose;
    this.ivInitialClose = ivInitialClose;
    this.ivLeft = ivLeft;
    this.ivMenuColor = ivMenuColor;
    this.ivMenuInitial = ivMenuInitial;
    this.ivMenuStyle = ivMenuStyle;
    this.ivMenuVague = ivMenuVague;
    this.ivRight = ivRight;
    this.ivStyleClose = ivStyleClose;
    this.ivTop = ivTop;
    this.ivVagueClose = ivVagueClose;
    this.recycleColor = recycleColor;
    this.recycleInitial = recycleInitial;
    this.recycleStyle = recycleStyle;
    this.recyclerviewRatio = recyclerviewRatio;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlCanvasBg = rlCanvasBg;
    this.rlCanvasItemBg = rlCanvasItemBg;
    this.rlCanvasView = rlCanvasView;
    this.rlColor = rlColor;
    this.rlEditorBtn = rlEditorBtn;
    this.rlInitial = rlInitial;
    this.rlRatio = rlRatio;
    this.rlScale = rlScale;
    this.rlScaleBtn = rlScaleBtn;
    this.rlStyle = rlStyle;
    this.rlTitle = rlTitle;
    this.rlVague = rlVague;
    this.tvCanvasBg = tvCanvasBg;
    this.tvColor = tvColor;
    this.tvInitial = tvInitial;
    this.tvNext = tvNext;
    this.tvRatio = tvRatio;
    this.tvScale = tvScale;
    this.tvStyle = tvStyle;
    this.tvVague = tvVague;
    this.vCanvasBg = vCanvasBg;
    this.vRatio = vRatio;
    this.vScale = vScale;
    this.zoom = zoom;
  }

  /**
   * Returns the same RelativeLayout that bind cast, already typed so callers can hand it to
   * setContentView or to another parent without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * from which to build layout params.
   */
  @NonNull
  public static ActivityEditorCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the root from that parent. Attaching, when asked for, is a separate addView afterwards, and it
   * throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityEditorCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editor_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too. findViewById searches rootView and its descendants,
   * and if an id occurs more than once, the first match it finds is the one bound.
   */
  @NonNull
  public static ActivityEditorCanvasBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup sets missingId before searching, so a break always leaves the name of the view
    // that failed. The only way past the last check is the return, so code after this block runs
    // only on failure.
    missingId: {
      missingId = "ciVagueFour";
      // findViewById is generic, so assigning to ImageView casts the result; a view of another
      // type under this id throws ClassCastException here, not the missing-view exception.
      ImageView ciVagueFour = rootView.findViewById(R.id.ci_vague_four);
      if (ciVagueFour == null) {
        break missingId;
      }

      missingId = "ciVagueOne";
      ImageView ciVagueOne = rootView.findViewById(R.id.ci_vague_one);
      if (ciVagueOne == null) {
        break missingId;
      }

      missingId = "ciVagueThree";
      ImageView ciVagueThree = rootView.findViewById(R.id.ci_vague_three);
      if (ciVagueThree == null) {
        break missingId;
      }

      missingId = "ciVagueTwo";
      ImageView ciVagueTwo = rootView.findViewById(R.id.ci_vague_two);
      if (ciVagueTwo == null) {
        break missingId;
      }

      missingId = "ciVagueZero";
      ImageView ciVagueZero = rootView.findViewById(R.id.ci_vague_zero);
      if (ciVagueZero == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBottom";
      ImageView ivBottom = rootView.findViewById(R.id.iv_bottom);
      if (ivBottom == null) {
        break missingId;
      }

      missingId = "ivCenter";
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingId = "ivColorClose";
      ImageView ivColorClose = rootView.findViewById(R.id.iv_color_close);
      if (ivColorClose == null) {
        break missingId;
      }

      missingId = "ivInitialClose";
      ImageView ivInitialClose = rootView.findViewById(R.id.iv_initial_close);
      if (ivInitialClose == null) {
        break missingId;
      }

      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "ivMenuColor";
      ImageView ivMenuColor = rootView.findViewById(R.id.iv_menu_color);
      if (ivMenuColor == null) {
        break missingId;
      }

      missingId = "ivMenuInitial";
      ImageView ivMenuInitial = rootView.findViewById(R.id.iv_menu_initial);
      if (ivMenuInitial == null) {
        break missingId;
      }

      missingId = "ivMenuStyle";
      ImageView ivMenuStyle = rootView.findViewById(R.id.iv_menu_style);
      if (ivMenuStyle == null) {
        break missingId;
      }

      missingId = "ivMenuVague";
      ImageView ivMenuVague = rootView.findViewById(R.id.iv_menu_vague);
      if (ivMenuVague == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "ivStyleClose";
      ImageView ivStyleClose = rootView.findViewById(R.id.iv_style_close);
      if (ivStyleClose == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "ivVagueClose";
      ImageView ivVagueClose = rootView.findViewById(R.id.iv_vague_close);
      if (ivVagueClose == null) {
        break missingId;
      }

      missingId = "recycleColor";
      // Lookups keep the same pattern. If recycle_color and tv_next were both absent, the error
      // would name recycleColor, because it is checked earlier in the order.
      RecyclerView recycleColor = rootView.findViewById(R.id.recycle_color);
      if (recycleColor == null) {
        break missingId;
      }

      missingId = "recycleInitial";
      RecyclerView recycleInitial = rootView.findViewById(R.id.recycle_initial);
      if (recycleInitial == null) {
        break missingId;
      }

      missingId = "recycleStyle";
      RecyclerView recycleStyle = rootView.findViewById(R.id.recycle_style);
      if (recycleStyle == null) {
        break missingId;
      }

      missingId = "recyclerviewRatio";
      RecyclerView recyclerviewRatio = rootView.findViewById(R.id.recyclerview_ratio);
      if (recyclerviewRatio == null) {
        break missingId;
      }

      // rl_back, iv_back, rl_title, rl_bottom and tv_next are also looked up by
      // ActivityCropVideoTimeBinding. Each binding searches only its own root, so the shared ids
      // resolve to views in that root alone.
      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlCanvasBg";
      RelativeLayout rlCanvasBg = rootView.findViewById(R.id.rl_canvas_bg);
      if (rlCanvasBg == null) {
        break missingId;
      }

      missingId = "rlCanvasItemBg";
      RelativeLayout rlCanvasItemBg = rootView.findViewById(R.id.rl_canvas_item_bg);
      if (rlCanvasItemBg == null) {
        break missingId;
      }

      missingId = "rlCanvasView";
      RelativeLayout rlCanvasView = rootView.findViewById(R.id.rl_canvas_view);
      if (rlCanvasView == null) {
        break missingId;
      }

      missingId = "rlColor";
      RelativeLayout rlColor = rootView.findViewById(R.id.rl_color);
      if (rlColor == null) {
        break missingId;
      }

      missingId = "rlEditorBtn";
      RelativeLayout rlEditorBtn = rootView.findViewById(R.id.rl_editor_btn);
      if (rlEditorBtn == null) {
        break missingId;
      }

      missingId = "rlInitial";
      RelativeLayout rlInitial = rootView.findViewById(R.id.rl_initial);
      if (rlInitial == null) {
        break missingId;
      }

      missingId = "rlRatio";
      RelativeLayout rlRatio = rootView.findViewById(R.id.rl_ratio);
      if (rlRatio == null) {
        break missingId;
      }

      missingId = "rlScale";
      RelativeLayout rlScale = rootView.findViewById(R.id.rl_scale);
      if (rlScale == null) {
        break missingId;
      }

      missingId = "rlScaleBtn";
      RelativeLayout rlScaleBtn = rootView.findViewById(R.id.rl_scale_btn);
      if (rlScaleBtn == null) {
        break missingId;
      }

      missingId = "rlStyle";
      RelativeLayout rlStyle = rootView.findViewById(R.id.rl_style);
      if (rlStyle == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rlVague";
      RelativeLayout rlVague = rootView.findViewById(R.id.rl_vague);
      if (rlVague == null) {
        break missingId;
      }

      missingId = "tvCanvasBg";
      TextView tvCanvasBg = rootView.findViewById(R.id.tv_canvas_bg);
      if (tvCanvasBg == null) {
        break missingId;
      }

      missingId = "tvColor";
      TextView tvColor = rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        break missingId;
      }

      missingId = "tvInitial";
      TextView tvInitial = rootView.findViewById(R.id.tv_initial);
      if (tvInitial == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvRatio";
      TextView tvRatio = rootView.findViewById(R.id.tv_ratio);
      if (tvRatio == null) {
        break missingId;
      }

      missingId = "tvScale";
      TextView tvScale = rootView.findViewById(R.id.tv_scale);
      if (tvScale == null) {
        break missingId;
      }

      missingId = "tvStyle";
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      missingId = "tvVague";
      TextView tvVague = rootView.findViewById(R.id.tv_vague);
      if (tvVague == null) {
        break missingId;
      }

      missingId = "vCanvasBg";
      // A plain View target accepts any widget under v_canvas_bg, so this step can fail only when
      // the view is absent, never because of its type.
      View vCanvasBg = rootView.findViewById(R.id.v_canvas_bg);
      if (vCanvasBg == null) {
        break missingId;
      }

      missingId = "vRatio";
      View vRatio = rootView.findViewById(R.id.v_ratio);
      if (vRatio == null) {
        break missingId;
      }

      missingId = "vScale";
      View vScale = rootView.findViewById(R.id.v_scale);
      if (vScale == null) {
        break missingId;
      }

      missingId = "zoom";
      // This is the only lookup that requires the app's own widget type; the root's type is not
      // checked until the cast in the return.
      GestureCropImageView zoom = rootView.findViewById(R.id.zoom);
      if (zoom == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here even when every child view is present.
      return new ActivityEditorCanvasBinding((RelativeLayout) rootView, ciVagueFour, ciVagueOne,
          ciVagueThree, ciVagueTwo, ciVagueZero, ivBack, ivBottom, ivCenter, ivColorClose,
          ivInitialClose, ivLeft, ivMenuColor, ivMenuInitial, ivMenuStyle, ivMenuVague, ivRight,
          ivStyleClose, ivTop, ivVagueClose, recycleColor, recycleInitial, recycleStyle,
          recyclerviewRatio, rlBack, rlBottom, rlCanvasBg, rlCanvasItemBg, rlCanvasView, rlColor,
          rlEditorBtn, rlInitial, rlRatio, rlScale, rlScaleBtn, rlStyle, rlTitle, rlVague, tvCanvasBg,
          tvColor, tvInitial, tvNext, tvRatio, tvScale, tvStyle, tvVague, vCanvasBg, vRatio, vScale,
          zoom);
    }
    // The message names the field rather than the resource id. For example, with rl_scale_btn
    // absent it reads "Missing required view with ID: rlScaleBtn", and any views missing later in
    // the order are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
