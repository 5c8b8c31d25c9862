/*
 * Connects the activity_webview layout to typed fields, so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and hands the root to bind. bind
 * finds each required child by ID, stops at the first one that is absent, and otherwise passes
 * them all to the private constructor. The resulting object holds the root plus twenty child
 * references that stay fixed for its lifetime: nineteen views and one nested binding for the
 * guide_rl_root element. getRoot returns the view to place on screen.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.MyWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied view to
   * ConstraintLayout, so a layout whose top element is another class fails with ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetMaterial;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Typed as the app's MyWebView, so bind's cast requires the fl_webview element in the layout to
   * be that class or a subclass of it.
   */
  @NonNull
  public final MyWebView flWebview;

  /**
   * Unlike the other fields this is not a view but a binding object built from the element with ID
   * guide_rl_root; that element's children are reached through it.
   */
  @NonNull
  public final LayoutNewGuideBinding guideRlRoot;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout linerWeb;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final LinearLayout rlMusic;

  @NonNull
  public final LinearLayout rlPicture;

  @NonNull
  public final RelativeLayout rlRemoveUrl;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final LinearLayout rlVideo;

  /**
   * Private so that instances come only from bind, which has looked up every argument and found it
   * non-null before the fields are assigned.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetMaterial, @NonNull EditText etUrl, @NonNull FrameLayout flFragment,
      @NonNull MyWebView flWebview, @NonNull LayoutNewGuideBinding guideRlRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivMusic, @NonNull ImageView ivPicture,
      @NonNull ImageView ivText, @NonNull ImageView ivVideo, @NonNull LinearLayout linerBack,
      @NonNull LinearLayout linerMenu, @NonNull LinearLayout linerRbMenu,
      @NonNull LinearLayout linerWeb, @NonNull RelativeLayout rlMenu,
      @NonNull LinearLayout rlMusic, @NonNull LinearLayout rlPicture,
      @NonNull RelativeLayout rlRemoveUrl, @NonNull LinearLayout rlText,
      @NonNull LinearLayout rlVideo) {
    this.rootView = rootView;
    this.btnGetMaterial = btnGetMaterial;
    this.etUrl = etUrl;
    this.flFragment = flFragment;
    this.flWebview = flWebview;
    this.guideRlRoot = guideRlRoot;
    this.ivBack = ivBack;
    this.ivMusic = ivMusic;
    this.ivPicture = ivPicture;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.linerBack = linerBack;
    this.linerMenu = linerMenu;
    this.linerRbMenu = linerRbMenu;
    this.linerWeb = linerWeb;
    this.rlMenu = rlMenu;
    this.rlMusic = rlMusic;
    this.rlPicture = rlPicture;
    this.rlRemoveUrl = rlRemoveUrl;
    this.rlText = rlText;
    this.rlVideo = rlVideo;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate it is the top of the
   * activity_webview tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, and a given parent only
    // supplies layout parameters. Attachment is done explicitly below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and throws on the first absent one. For example, a
   * tree holding btn_get_material but no et_url yields "Missing required view with ID: etUrl", and
   * none of the later IDs are checked.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, with missingId
    // already naming the view that was not found. It holds the field name, such as etUrl, not the
    // resource name et_url.
    missingId: {
      missingId = "btnGetMaterial";
      // Each cast assumes the element with that ID has the expected class; a mismatch throws
      // ClassCastException instead of the missing-view error.
      Button btnGetMaterial = (Button) rootView.findViewById(R.id.btn_get_material);
      if (btnGetMaterial == null) {
        break missingId;
      }

      missingId = "etUrl";
      EditText etUrl = (EditText) rootView.findViewById(R.id.et_url);
      if (etUrl == null) {
        break missingId;
      }

      missingId = "flFragment";
      FrameLayout flFragment = (FrameLayout) rootView.findViewById(R.id.fl_fragment);
      if (flFragment == null) {
        break missingId;
      }

      missingId = "flWebview";
      MyWebView flWebview = (MyWebView) rootView.findViewById(R.id.fl_webview);
      if (flWebview == null) {
        break missingId;
      }

      missingId = "guideRlRoot";
      // Looked up as a plain View because only the nested binding built from it is stored.
      View guideRlRoot = rootView.findViewById(R.id.guide_rl_root);
      if (guideRlRoot == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws leaves this call before the
      // remaining IDs here are examined.
      LayoutNewGuideBinding binding_guideRlRoot = LayoutNewGuideBinding.bind(guideRlRoot);

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivMusic";
      ImageView ivMusic = (ImageView) rootView.findViewById(R.id.iv_music);
      if (ivMusic == null) {
        break missingId;
      }

      missingId = "ivPicture";
      ImageView ivPicture = (ImageView) rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      missingId = "ivText";
      ImageView ivText = (ImageView) rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = (ImageView) rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "linerBack";
      LinearLayout linerBack = (LinearLayout) rootView.findViewById(R.id.liner_back);
      if (linerBack == null) {
        break missingId;
      }

      missingId = "linerMenu";
      LinearLayout linerMenu = (LinearLayout) rootView.findViewById(R.id.liner_menu);
      if (linerMenu == null) {
        break missingId;
      }

      missingId = "linerRbMenu";
      LinearLayout linerRbMenu = (LinearLayout) rootView.findViewById(R.id.liner_rb_menu);
      if (linerRbMenu == null) {
        break missingId;
      }

      missingId = "linerWeb";
      LinearLayout linerWeb = (LinearLayout) rootView.findViewById(R.id.liner_web);
      if (linerWeb == null) {
        break missingId;
      }

      missingId = "rlMenu";
      RelativeLayout rlMenu = (RelativeLayout) rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      missingId = "rlMusic";
      LinearLayout rlMusic = (LinearLayout) rootView.findViewById(R.id.rl_music);
      if (rlMusic == null) {
        break missingId;
      }

      missingId = "rlPicture";
      LinearLayout rlPicture = (LinearLayout) rootView.findViewById(R.id.rl_picture);
      if (rlPicture == null) {
        break missingId;
      }

      missingId = "rlRemoveUrl";
      RelativeLayout rlRemoveUrl = (RelativeLayout) rootView.findViewById(R.id.rl_remove_url);
      if (rlRemoveUrl == null) {
        break missingId;
      }

      missingId = "rlText";
      LinearLayout rlText = (LinearLayout) rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missingId;
      }

      missingId = "rlVideo";
      LinearLayout rlVideo = (LinearLayout) rootView.findViewById(R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast happens last, so a wrong
      // root class is reported only after every child check has passed.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, btnGetMaterial, etUrl,
          flFragment, flWebview, binding_guideRlRoot, ivBack, ivMusic, ivPicture, ivText, ivVideo,
          linerBack, linerMenu, linerRbMenu, linerWeb, rlMenu, rlMusic, rlPicture, rlRemoveUrl,
          rlText, rlVideo);
    }
    // Reached only through a break, that is, after a lookup returned null; concat appends the
    // stored field name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
