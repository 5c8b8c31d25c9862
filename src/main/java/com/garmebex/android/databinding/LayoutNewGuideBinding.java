/*
 * Wraps the layout_new_guide tree in an object that holds its RelativeLayout root and 27 child
 * views in final fields, so callers use fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind can also wrap a tree that already exists. bind finds each child by its
 * R.id in field order and passes the results to the private constructor. The lookup happens once,
 * so the fields keep the same view objects even if the tree changes later. A missing child makes
 * bind throw NullPointerException naming the first absent field, and a root that is not a
 * RelativeLayout fails the final cast.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each field is final
 * and set only in the private constructor, so an instance never changes which views it refers to.
 */
public final class LayoutNewGuideBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; it is the object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the view bind found under the matching R.id, and none is
   * null once bind has returned.
   */
  @NonNull
  public final ImageView guideIvMusic;

  @NonNull
  public final ImageView guideIvMusicArrow;

  /**
   * Declared as RelativeLayout, so assigning the result of findViewById casts to that class, and
   * bind throws ClassCastException if the view under R.id.guide_iv_null is another class.
   */
  @NonNull
  public final RelativeLayout guideIvNull;

  @NonNull
  public final ImageView guideIvPicture;

  @NonNull
  public final ImageView guideIvPictureArrow;

  @NonNull
  public final ImageView guideIvText;

  @NonNull
  public final ImageView guideIvTextArrow;

  @NonNull
  public final ImageView guideIvVideo;

  @NonNull
  public final ImageView guideIvVideoArrow;

  @NonNull
  public final RelativeLayout guideLinearMusicNull;

  @NonNull
  public final RelativeLayout guideLinearPictureNull;

  @NonNull
  public final RelativeLayout guideLinearTextNull;

  @NonNull
  public final RelativeLayout guideLinearVideoNull;

  @NonNull
  public final LinearLayout guideLinerBack;

  @NonNull
  public final LinearLayout guideLinerMenu;

  /**
   * Declared as LinearLayout; the same cast applies when bind assigns the view found under
   * R.id.guide_rb_menu.
   */
  @NonNull
  public final LinearLayout guideRbMenu;

  @NonNull
  public final RelativeLayout guideRlMenu;

  @NonNull
  public final LinearLayout guideRlMusic;

  @NonNull
  public final LinearLayout guideRlPicture;

  /**
   * Found by id like the other children. findViewById also tests rootView itself, so this is the
   * same object as getRoot() if the root carries R.id.guide_rl_root.
   */
  @NonNull
  public final RelativeLayout guideRlRoot;

  @NonNull
  public final LinearLayout guideRlText;

  @NonNull
  public final LinearLayout guideRlVideo;

  @NonNull
  public final TextView guideTvContent;

  @NonNull
  public final TextView guideTvHide;

  @NonNull
  public final TextView guideTvSure;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlGuideArrow;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks and relies
   * on bind to pass only non-null views. Many parameters share a type, so the argument order in
   * bind must match this list; a swapped pair would still compile and bind the wrong views.
   */
  private LayoutNewGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideIvMusic,
      @NonNull ImageView guideIvMusicArrow, @NonNull RelativeLayout guideIvNull,
      @NonNull ImageView guideIvPicture, @NonNull ImageView guideIvPictureArrow,
      @NonNull ImageView guideIvText, @NonNull ImageView guideIvTextArrow,
      @NonNull ImageView guideIvVideo, @NonNull ImageView guideIvVideoArrow,
      @NonNull RelativeLayout guideLinearMusicNull, @NonNull RelativeLayout guideLinearPictureNull,
      @NonNull RelativeLayout guideLinearTextNull, @NonNull RelativeLayout guideLinearVideoNull,
      @NonNull LinearLayout guideLinerBack, @NonNull LinearLayout guideLinerMenu,
      @NonNull LinearLayout guideRbMenu, @NonNull RelativeLayout guideRlMenu,
      @NonNull LinearLayout guideRlMusic, @NonNull LinearLayout guideRlPicture,
      @NonNull RelativeLayout guideRlRoot, @NonNull LinearLayout guideRlText,
      @NonNull LinearLayout guideRlVideo, @NonNull TextView guideTvContent,
      @NonNull TextView guideTvHide, @NonNull TextView guideTvSure,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlGuideArrow) {
    this.rootView = rootView;
    this.guideIvMusic = guideIvMusic;
    this.guideIvMusicArrow = guideIvMusicArrow;
    this.guideIvNull = guideIvNull;
    this.guideIvPicture = guideIvPicture;
    this.guideIvPictureArrow = guideIvPictureArrow;
    this.guideIvText = guideIvText;
    this.guideIvTextArrow = guideIvTextArrow;
    this.guideIvVideo = guideIvVideo;
    this.guideIvVideoArrow = guideIvVideoArrow;
    this.guideLinearMusicNull = guideLinearMusicNull;
    this.guideLinearPictureNull = guideLinearPictureNull;
    this.guideLinearTextNull = guideLinearTextNull;
    this.guideLinearVideoNull = guideLinearVideoNull;
    this.guideLinerBack = guideLinerBack;
    this.guideLinerMenu = guideLinerMenu;
    this.guideRbMenu = guideRbMenu;
    this.guideRlMenu = guideRlMenu;
    this.guideRlMusic = guideRlMusic;
    this.guideRlPicture = guideRlPicture;
    this.guideRlRoot = guideRlRoot;
    this.guideRlText = guideRlText;
    this.guideRlVideo = guideRlVideo;
    this.guideTvContent = guideTvContent;
    this.guideTvHide = guideTvHide;
    this.guideTvSure = guideTvSure;
    this.rlContent = rlContent;
    this.rlGuideArrow = rlGuideArrow;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching. With no
   * parent, the inflater builds no LayoutParams for the root, so the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static LayoutNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root gets LayoutParams suited to that container, and
   * always passes attachToRoot false. The inflater then returns the inflated root rather than the
   * parent, which is what bind needs. Attaching is done by hand afterwards. If attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_guide, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams the inflate call already
      // set on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree holds guide_iv_music and guide_iv_music_arrow but not guide_iv_null, the
   * third check breaks out with missingName set to "guideIvNull". No later id is searched, and the
   * exception message ends in that name.
   */
  @NonNull
  public static LayoutNewGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    // Reassigned before every lookup, so at any break it names the view whose lookup just failed.
    // Because the first statement in the block assigns it, Java's definite-assignment rule lets
    // the throw below read it.
    String missingName;
    // The block ends in a return, so control can reach the throw after it only through a break.
    missingId: {
      id = R.id.guide_iv_music;
      missingName = "guideIvMusic";
      ImageView guideIvMusic = rootView.findViewById(id);
      if (guideIvMusic == null) {
        break missingId;
      }

      id = R.id.guide_iv_music_arrow;
      missingName = "guideIvMusicArrow";
      ImageView guideIvMusicArrow = rootView.findViewById(id);
      if (guideIvMusicArrow == null) {
        break missingId;
      }

      id = R.id.guide_iv_null;
      missingName = "guideIvNull";
      RelativeLayout guideIvNull = rootView.findViewById(id);
      if (guideIvNull == null) {
        break missingId;
      }

      id = R.id.guide_iv_picture;
      missingName = "guideIvPicture";
      ImageView guideIvPicture = rootView.findViewById(id);
      if (guideIvPicture == null) {
        break missingId;
      }

      id = R.id.guide_iv_picture_arrow;
      missingName = "guideIvPictureArrow";
      ImageView guideIvPictureArrow = rootView.findViewById(id);
      if (guideIvPictureArrow == null) {
        break missingId;
      }

      id = R.id.guide_iv_text;
      missingName = "guideIvText";
      ImageView guideIvText = rootView.findViewById(id);
      if (guideIvText == null) {
        break missingId;
      }

      id = R.id.guide_iv_text_arrow;
      missingName = "guideIvTextArrow";
      ImageView guideIvTextArrow = rootView.findViewById(id);
      if (guideIvTextArrow == null) {
        break missingId;
      }

      id = R.id.guide_iv_video;
      missingName = "guideIvVideo";
      ImageView guideIvVideo = rootView.findViewById(id);
      if (guideIvVideo == null) {
        break missingId;
      }

      id = R.id.guide_iv_video_arrow;
      missingName = "guideIvVideoArrow";
      ImageView guideIvVideoArrow = rootView.findViewById(id);
      if (guideIvVideoArrow == null) {
        break missingId;
      }

      id = R.id.guide_linear_music_null;
      missingName = "guideLinearMusicNull";
      RelativeLayout guideLinearMusicNull = rootView.findViewById(id);
      if (guideLinearMusicNull == null) {
        break missingId;
      }

      id = R.id.guide_linear_picture_null;
      missingName = "guideLinearPictureNull";
      RelativeLayout guideLinearPictureNull = rootView.findViewById(id);
      if (guideLinearPictureNull == null) {
        break missingId;
      }

      id = R.id.guide_linear_text_null;
      missingName = "guideLinearTextNull";
      RelativeLayout guideLinearTextNull = rootView.findViewById(id);
      if (guideLinearTextNull == null) {
        break missingId;
      }

      id = R.id.guide_linear_video_null;
      missingName = "guideLinearVideoNull";
      RelativeLayout guideLinearVideoNull = rootView.findViewById(id);
      if (guideLinearVideoNull == null) {
        break missingId;
      }

      id = R.id.guide_liner_back;
      missingName = "guideLinerBack";
      LinearLayout guideLinerBack = rootView.findViewById(id);
      if (guideLinerBack == null) {
        break missingId;
      }

      id = R.id.guide_liner_menu;
      missingName = "guideLinerMenu";
      LinearLayout guideLinerMenu = rootView.findViewById(id);
      if (guideLinerMenu == null) {
        break missingId;
      }

      id = R.id.guide_rb_menu;
      missingName = "guideRbMenu";
      LinearLayout guideRbMenu = rootView.findViewById(id);
      if (guideRbMenu == null) {
        break missingId;
      }

      id = R.id.guide_rl_menu;
      missingName = "guideRlMenu";
      RelativeLayout guideRlMenu = rootView.findViewById(id);
      if (guideRlMenu == null) {
        break missingId;
      }

      id = R.id.guide_rl_music;
      missingName = "guideRlMusic";
      LinearLayout guideRlMusic = rootView.findViewById(id);
      if (guideRlMusic == null) {
        break missingId;
      }

      id = R.id.guide_rl_picture;
      missingName = "guideRlPicture";
      LinearLayout guideRlPicture = rootView.findViewById(id);
      if (guideRlPicture == null) {
        break missingId;
      }

      id = R.id.guide_rl_root;
      missingName = "guideRlRoot";
      RelativeLayout guideRlRoot = rootView.findViewById(id);
      if (guideRlRoot == null) {
        break missingId;
      }

      id = R.id.guide_rl_text;
      missingName = "guideRlText";
      LinearLayout guideRlText = rootView.findViewById(id);
      if (guideRlText == null) {
        break missingId;
      }

      id = R.id.guide_rl_video;
      missingName = "guideRlVideo";
      LinearLayout guideRlVideo = rootView.findViewById(id);
      if (guideRlVideo == null) {
        break missingId;
      }

      id = R.id.guide_tv_content;
      missingName = "guideTvContent";
      TextView guideTvContent = rootView.findViewById(id);
      if (guideTvContent == null) {
        break missingId;
      }

      id = R.id.guide_tv_hide;
      missingName = "guideTvHide";
      TextView guideTvHide = rootView.findViewById(id);
      if (guideTvHide == null) {
        break missingId;
      }

      id = R.id.guide_tv_sure;
      missingName = "guideTvSure";
      TextView guideTvSure = rootView.findViewById(id);
      if (guideTvSure == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingName = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_guide_arrow;
      missingName = "rlGuideArrow";
      LinearLayout rlGuideArrow = rootView.findViewById(id);
      if (rlGuideArrow == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The root is cast last, so a root that is
      // not a RelativeLayout raises ClassCastException only after every child has been found.
      return new LayoutNewGuideBinding((RelativeLayout) rootView, guideIvMusic, guideIvMusicArrow,
          guideIvNull, guideIvPicture, guideIvPictureArrow, guideIvText, guideIvTextArrow,
          guideIvVideo, guideIvVideoArrow, guideLinearMusicNull, guideLinearPictureNull,
          guideLinearTextNull, guideLinearVideoNull, guideLinerBack, guideLinerMenu, guideRbMenu,
          guideRlMenu, guideRlMusic, guideRlPicture, guideRlRoot, guideRlText, guideRlVideo,
          guideTvContent, guideTvHide, guideTvSure, rlContent, rlGuideArrow);
    }
    // The message carries the field name, not the numeric value in id; for example, it reads
    // "Missing required view with ID: guideTvSure" when guide_tv_sure is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
