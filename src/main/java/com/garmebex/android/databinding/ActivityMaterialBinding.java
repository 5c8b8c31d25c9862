/*
 * Holds typed references to the views of the activity_material layout, whose root is a
 * ConstraintLayout. Its contents are a fragment container, a set of menu rows and icons, and one
 * nested binding for an included guide layout. inflate inflates the layout and calls bind. bind
 * looks up each ID in order and builds the instance only if all fourteen are found. The guide view
 * is not stored directly: it is wrapped by LayoutNewGuideBinding.bind, and the field keeps that
 * binding object.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

public final class ActivityMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's top view to ConstraintLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * A binding object rather than a view; its own fields give access to the views inside
   * guide_rl_root.
   */
  @NonNull
  public final LayoutNewGuideBinding guideRlRoot;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final LinearLayout linerMenu;

  @NonNull
  public final LinearLayout linerRbMenu;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final LinearLayout rlMusic;

  @NonNull
  public final LinearLayout rlPicture;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final LinearLayout rlVideo;

  /**
   * Private and called only from bind after every lookup and the nested bind have succeeded, so
   * all fields are non-null.
   */
  private ActivityMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull LayoutNewGuideBinding guideRlRoot,
      @NonNull ImageView ivMusic, @NonNull ImageView ivPicture, @NonNull ImageView ivText,
      @NonNull ImageView ivVideo, @NonNull LinearLayout linerBack, @NonNull LinearLayout linerMenu,
      @NonNull LinearLayout linerRbMenu, @NonNull RelativeLayout rlMenu,
      @NonNull LinearLayout rlMusic, @NonNull LinearLayout rlPicture, @NonNull LinearLayout rlText,
      @NonNull LinearLayout rlVideo) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.guideRlRoot = guideRlRoot;
    this.ivMusic = ivMusic;
    this.ivPicture = ivPicture;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.linerBack = linerBack;
    this.linerMenu = linerMenu;
    this.linerRbMenu = linerRbMenu;
    this.rlMenu = rlMenu;
    this.rlMusic = rlMusic;
    this.rlPicture = rlPicture;
    this.rlText = rlText;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Passing attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Field name of the required view being looked up; reported if it is missing
    String missingId;
    // Any break exits this block to the throw below. Success leaves only through the return at its
    // end.
    missingId: {
      // Each name is set before its lookup, so the message names the first view not found. For
      // example, with fl_fragment present and guide_rl_root absent, the message ends in
      // "guideRlRoot".
      missingId = "flFragment";
      FrameLayout flFragment = rootView.findViewById(R.id.fl_fragment);
      if (flFragment == null) {
        break missingId;
      }

      missingId = "guideRlRoot";
      // Fetched as a plain View because it is only passed on to the nested bind, not stored.
      View guideRlRoot = rootView.findViewById(R.id.guide_rl_root);
      if (guideRlRoot == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from this call propagates as is, without
      // passing through the throw below, and the later IDs are not checked.
      LayoutNewGuideBinding binding_guideRlRoot = LayoutNewGuideBinding.bind(guideRlRoot);

      missingId = "ivMusic";
      // The generic findViewById result is cast on assignment, so a view of another class at this
      // ID throws ClassCastException.
      ImageView ivMusic = rootView.findViewById(R.id.iv_music);
      if (ivMusic == null) {
        break missingId;
      }

      missingId = "ivPicture";
      ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      missingId = "ivText";
      ImageView ivText = rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "linerBack";
      LinearLayout linerBack = rootView.findViewById(R.id.liner_back);
      if (linerBack == null) {
        break missingId;
      }

      missingId = "linerMenu";
      LinearLayout linerMenu = rootView.findViewById(R.id.liner_menu);
      if (linerMenu == null) {
        break missingId;
      }

      missingId = "linerRbMenu";
      LinearLayout linerRbMenu = rootView.findViewById(R.id.liner_rb_menu);
      if (linerRbMenu == null) {
        break missingId;
      }

      missingId = "rlMenu";
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      missingId = "rlMusic";
      // The rl_ views here are LinearLayouts, except rlMenu. The view at each ID must match the
      // declared type or the cast fails.
      LinearLayout rlMusic = rootView.findViewById(R.id.rl_music);
      if (rlMusic == null) {
        break missingId;
      }

      missingId = "rlPicture";
      LinearLayout rlPicture = rootView.findViewById(R.id.rl_picture);
      if (rlPicture == null) {
        break missingId;
      }

      missingId = "rlText";
      LinearLayout rlText = rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missingId;
      }

      missingId = "rlVideo";
      LinearLayout rlVideo = rootView.findViewById(R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given something other than a
      // ConstraintLayout.
      return new ActivityMaterialBinding((ConstraintLayout) rootView, flFragment,
          binding_guideRlRoot, ivMusic, ivPicture, ivText, ivVideo, linerBack, linerMenu,
          linerRbMenu, rlMenu, rlMusic, rlPicture, rlText, rlVideo);
    }
    // Reached only through a break. The message carries the field name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
