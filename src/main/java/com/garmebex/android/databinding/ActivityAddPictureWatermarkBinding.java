/*
 * Gives typed access to every widget of the activity_add_picture_watermark layout through public
 * final fields, so callers avoid their own findViewById lookups and casts. Each inflate overload
 * builds the view tree from that layout resource, optionally adds it to a parent, and then passes
 * the root to bind. bind looks up each child by id in declaration order and creates the object
 * only once every lookup has found a view. An instance holds references and nothing else; it never
 * searches the tree again, so views swapped out after binding are not seen through its fields.
 * getRoot hands back the top-level view that a caller places in its hierarchy.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.StrokeTextView;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance, and its references never change afterwards.
 */
public final class ActivityAddPictureWatermarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout,
   * so a layout whose top element is of another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null for the life of the object, because bind calls the
   * constructor only after every lookup returned a view; callers need no null checks on them.
   */
  @NonNull
  public final SeekBar chickenTracksColorAlphaBar;

  @NonNull
  public final ImageView ivAddChickenTracks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackChickenTracks;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChickenTracks;

  @NonNull
  public final ImageView ivChickenTracksCancel;

  @NonNull
  public final ImageView ivChickenTracksComplete;

  @NonNull
  public final ImageView ivComplete;

  /**
   * Filled from the id iv_iamge, spelled exactly that way; the layout must carry that same
   * spelling or bind stops here with this field's name in its message.
   */
  @NonNull
  public final ImageView ivIamge;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivResetChickenTracksColor;

  @NonNull
  public final ImageView ivResetColor;

  @NonNull
  public final ImageView ivText;

  /**
   * Declared as RelativeLayout, so the element with id linear_picture_view must be a
   * RelativeLayout or a subclass, whatever its name suggests.
   */
  @NonNull
  public final RelativeLayout linearPictureView;

  @NonNull
  public final LinearLayout linearTextMenu;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RecyclerView recycleChickenTracksColor;

  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlChickenTracks;

  @NonNull
  public final RelativeLayout rlChickenTracksColor;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlPictureView;

  @NonNull
  public final RelativeLayout rlSetChickenTracks;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTextEditor;

  @NonNull
  public final RelativeLayout rlTextKeyboardMenu;

  @NonNull
  public final RelativeLayout rlTextMenu;

  @NonNull
  public final RelativeLayout rlTextStyle;

  @NonNull
  public final RelativeLayout rlTextStyleMenu;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvChickenTracks;

  @NonNull
  public final TextView tvChickenTracksColorAlpha;

  /**
   * The only field typed with a project widget class; findViewById's generic result is assigned
   * straight to StrokeTextView, so a layout element of another class at tv_edit_text fails with
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvEditText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTextFrameColor;

  @NonNull
  public final TextView tvTextGroundColor;

  @NonNull
  public final TextView tvTextKeyboard;

  @NonNull
  public final TextView tvTextShadow;

  @NonNull
  public final TextView tvTextStyle;

  /**
   * Typed as plain View, so any widget class at v_text_keyboard_line satisfies the lookup; the
   * same holds for vTextStyleLine.
   */
  @NonNull
  public final View vTextKeyboardLine;

  @NonNull
  public final View vTextStyleLine;

  /**
   * Private, and called from bind alone; many parameters share a type (over twenty are
   * RelativeLayout), so swapping two arguments in that call still compiles but wires a field to
   * the wrong view.
   */
  private ActivityAddPictureWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar chickenTracksColorAlphaBar, @NonNull ImageView ivAddChickenTracks,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackChickenTracks,
      @NonNull ImageView ivCancel, @NonNull ImageView ivChickenTracks,
      @NonNull ImageView ivChickenTracksCancel, @NonNull ImageView ivChickenTracksComplete,
      @NonNull ImageView ivComplete, @NonNull ImageView ivIamge, @NonNull ImageView ivPicture,
      @NonNull ImageView ivResetChickenTracksColor, @NonNull ImageView ivResetColor,
      @NonNull ImageView ivText, @NonNull RelativeLayout linearPictureView,
      @NonNull LinearLayout linearTextMenu, @NonNull SeekBar progressBar,
      @NonNull RecyclerView recycleChickenTracksColor, @NonNull RecyclerView recycleColor,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlChickenTracks,
      @NonNull RelativeLayout rlChickenTracksColor, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlComplete, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlPicture,
      @NonNull RelativeLayout rlPictureView, @NonNull RelativeLayout rlSetChickenTracks,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlTextEditor,
      @NonNull RelativeLayout rlTextKeyboardMenu, @NonNull RelativeLayout rlTextMenu,
      @NonNull RelativeLayout rlTextStyle, @NonNull RelativeLayout rlTextStyleMenu,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAlpha,
      @NonNull TextView tvChickenTracks, @NonNull TextView tvChickenTracksColorAlpha,
      @NonNull StrokeTextView tvEditText, @NonNull TextView tvNext, @NonNull TextView tvPicture,
      @NonNull TextView tvText, @NonNull TextView tvTextColor, @NonNull TextView tvTextFrameColor,
      @NonNull TextView tvTextGroundColor, @NonNull TextView tvTextKeyboard,
      @NonNull TextView tvTextShadow, @NonNull TextView tvTextStyle,
      @NonNull View vTextKeyboardLine, @NonNull View vTextStyleLine) {
    // Stores references only and checks nothing, relying on bind to have rejected every null
    // before calling here.
    this.rootView = rootView;
    this.chickenTracksColorAlphaBar = chickenTracksColorAlphaBar;
    this.ivAddChickenTracks = ivAddChickenTracks;
    this.ivBack = ivBack;
    this.ivBackChickenTracks = ivBackChickenTracks;
    this.ivCancel = ivCancel;
    this.ivChickenTracks = ivChickenTracks;
    this.ivChickenTracksCancel = ivChickenTracksCancel;
    this.ivChickenTracksComplete = ivChickenTracksComplete;
    this.ivComplete = ivComplete;
    this.ivIamge = ivIamge;
    this.ivPicture = ivPicture;
    this.ivResetChickenTracksColor = ivResetChickenTracksColor;
    this.ivResetColor = ivResetColor;
    this.ivText = ivText;
    this.linearPictureView = linearPictureView;
    this.linearTextMenu = linearTextMenu;
    this.progressBar = progressBar;
    this.recycleChickenTracksColor = recycleChickenTracksColor;
    this.recycleColor = recycleColor;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlCancel = rlCancel;
    this.rlChickenTracks = rlChickenTracks;
    this.rlChickenTracksColor = rlChickenTracksColor;
    this.rlColor = rlColor;
    this.rlComplete = rlComplete;
    this.rlEdit = rlEdit;
    this.rlMenu = rlMenu;
    this.rlPicture = rlPicture;
    this.rlPictureView = rlPictureView;
    this.rlSetChickenTracks = rlSetChickenTracks;
    this.rlText = rlText;
    this.rlTextEditor = rlTextEditor;
    this.rlTextKeyboardMenu = rlTextKeyboardMenu;
    this.rlTextMenu = rlTextMenu;
    this.rlTextStyle = rlTextStyle;
    this.rlTextStyleMenu = rlTextStyleMenu;
    this.rlTitle = rlTitle;
    this.tvAlpha = tvAlpha;
    this.tvChickenTracks = tvChickenTracks;
    this.tvChickenTracksColorAlpha = tvChickenTracksColorAlpha;
    this.tvEditText = tvEditText;
    this.tvNext = tvNext;
    this.tvPicture = tvPicture;
    this.tvText = tvText;
    this.tvTextColor = tvTextColor;
    this.tvTextFrameColor = tvTextFrameColor;
    this.tvTextGroundColor = tvTextGroundColor;
    this.tvTextKeyboard = tvTextKeyboard;
    this.tvTextShadow = tvTextShadow;
    this.tvTextStyle = tvTextStyle;
    this.vTextKeyboardLine = vTextKeyboardLine;
    this.vTextStyleLine = vTextStyleLine;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind received, as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, LayoutInflater has no parent to resolve the root
   * element's layout parameters against, and the returned root is detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityAddPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root even when attachToParent is false;
   * it only decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityAddPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // returns the parent rather than the new root when it attaches; bind needs the layout's own
    // root to search from and to cast.
    View root = inflater.inflate(R.layout.activity_add_picture_watermark, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException; adding
    // happens before bind, so if bind then throws, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflate paths end here, so a layout missing any required id fails the same way whichever
    // overload was used.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate; findViewById
   * also checks rootView itself, and where an id appears twice it takes the first match its search
   * meets.
   */
  @NonNull
  public static ActivityAddPictureWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    // A break jumps over the return to the throw below; the block's only normal exit is the
    // return, so the throw runs only when some lookup found nothing.
    missingId: {
      // Set before its lookup so the name is already in place when a break fires; for example, if
      // iv_back is absent while the first two ids exist, the break after the ivBack lookup leaves
      // missingName as "ivBack".
      missingName = "chickenTracksColorAlphaBar";
      // The id chicken_tracks_color_alphaBar mixes underscores and capitals, and the lookup must
      // use that exact resource name.
      SeekBar chickenTracksColorAlphaBar = rootView.findViewById(R.id.chicken_tracks_color_alphaBar);
      if (chickenTracksColorAlphaBar == null) {
        break missingId;
      }

      missingName = "ivAddChickenTracks";
      ImageView ivAddChickenTracks = rootView.findViewById(R.id.iv_add_chicken_tracks);
      if (ivAddChickenTracks == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "ivBackChickenTracks";
      ImageView ivBackChickenTracks = rootView.findViewById(R.id.iv_back_chicken_tracks);
      if (ivBackChickenTracks == null) {
        break missingId;
      }

      missingName = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingName = "ivChickenTracks";
      ImageView ivChickenTracks = rootView.findViewById(R.id.iv_chicken_tracks);
      if (ivChickenTracks == null) {
        break missingId;
      }

      missingName = "ivChickenTracksCancel";
      ImageView ivChickenTracksCancel = rootView.findViewById(R.id.iv_chicken_tracks_cancel);
      if (ivChickenTracksCancel == null) {
        break missingId;
      }

      missingName = "ivChickenTracksComplete";
      ImageView ivChickenTracksComplete = rootView.findViewById(R.id.iv_chicken_tracks_complete);
      if (ivChickenTracksComplete == null) {
        break missingId;
      }

      missingName = "ivComplete";
      ImageView ivComplete = rootView.findViewById(R.id.iv_complete);
      if (ivComplete == null) {
        break missingId;
      }

      missingName = "ivIamge";
      ImageView ivIamge = rootView.findViewById(R.id.iv_iamge);
      if (ivIamge == null) {
        break missingId;
      }

      missingName = "ivPicture";
      ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missingId;
      }

      missingName = "ivResetChickenTracksColor";
      ImageView ivResetChickenTracksColor = rootView.findViewById(R.id.iv_reset_chicken_tracks_color);
      if (ivResetChickenTracksColor == null) {
        break missingId;
      }

      missingName = "ivResetColor";
      ImageView ivResetColor = rootView.findViewById(R.id.iv_reset_color);
      if (ivResetColor == null) {
        break missingId;
      }

      missingName = "ivText";
      ImageView ivText = rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      missingName = "linearPictureView";
      RelativeLayout linearPictureView = rootView.findViewById(R.id.linear_picture_view);
      if (linearPictureView == null) {
        break missingId;
      }

      missingName = "linearTextMenu";
      LinearLayout linearTextMenu = rootView.findViewById(R.id.linear_text_menu);
      if (linearTextMenu == null) {
        break missingId;
      }

      missingName = "progressBar";
      // This id is R.id.progressBar, written in the same form as the field name, unlike the
      // underscored ids around it.
      SeekBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingName = "recycleChickenTracksColor";
      RecyclerView recycleChickenTracksColor = rootView.findViewById(R.id.recycle_chicken_tracks_color);
      if (recycleChickenTracksColor == null) {
        break missingId;
      }

      missingName = "recycleColor";
      RecyclerView recycleColor = rootView.findViewById(R.id.recycle_color);
      if (recycleColor == null) {
        break missingId;
      }

      missingName = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingName = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingName = "rlCancel";
      RelativeLayout rlCancel = rootView.findViewById(R.id.rl_cancel);
      if (rlCancel == null) {
        break missingId;
      }

      missingName = "rlChickenTracks";
      RelativeLayout rlChickenTracks = rootView.findViewById(R.id.rl_chicken_tracks);
      if (rlChickenTracks == null) {
        break missingId;
      }

      missingName = "rlChickenTracksColor";
      RelativeLayout rlChickenTracksColor = rootView.findViewById(R.id.rl_chicken_tracks_color);
      if (rlChickenTracksColor == null) {
        break missingId;
      }

      missingName = "rlColor";
      RelativeLayout rlColor = rootView.findViewById(R.id.rl_color);
      if (rlColor == null) {
        break missingId;
      }

      missingName = "rlComplete";
      RelativeLayout rlComplete = rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missingId;
      }

      missingName = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }

      missingName = "rlMenu";
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      missingName = "rlPicture";
      RelativeLayout rlPicture = rootView.findViewById(R.id.rl_picture);
      if (rlPicture == null) {
        break missingId;
      }

      missingName = "rlPictureView";
      RelativeLayout rlPictureView = rootView.findViewById(R.id.rl_picture_view);
      if (rlPictureView == null) {
        break missingId;
      }

      missingName = "rlSetChickenTracks";
      RelativeLayout rlSetChickenTracks = rootView.findViewById(R.id.rl_set_chicken_tracks);
      if (rlSetChickenTracks == null) {
        break missingId;
      }

      missingName = "rlText";
      RelativeLayout rlText = rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missingId;
      }

      missingName = "rlTextEditor";
      RelativeLayout rlTextEditor = rootView.findViewById(R.id.rl_text_editor);
      if (rlTextEditor == null) {
        break missingId;
      }

      missingName = "rlTextKeyboardMenu";
      RelativeLayout rlTextKeyboardMenu = rootView.findViewById(R.id.rl_text_keyboard_menu);
      if (rlTextKeyboardMenu == null) {
        break missingId;
      }

      missingName = "rlTextMenu";
      RelativeLayout rlTextMenu = rootView.findViewById(R.id.rl_text_menu);
      if (rlTextMenu == null) {
        break missingId;
      }

      missingName = "rlTextStyle";
      RelativeLayout rlTextStyle = rootView.findViewById(R.id.rl_text_style);
      if (rlTextStyle == null) {
        break missingId;
      }

      missingName = "rlTextStyleMenu";
      RelativeLayout rlTextStyleMenu = rootView.findViewById(R.id.rl_text_style_menu);
      if (rlTextStyleMenu == null) {
        break missingId;
      }

      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingName = "tvAlpha";
      TextView tvAlpha = rootView.findViewById(R.id.tv_alpha);
      if (tvAlpha == null) {
        break missingId;
      }

      missingName = "tvChickenTracks";
      TextView tvChickenTracks = rootView.findViewById(R.id.tv_chicken_tracks);
      if (tvChickenTracks == null) {
        break missingId;
      }

      missingName = "tvChickenTracksColorAlpha";
      TextView tvChickenTracksColorAlpha = rootView.findViewById(R.id.tv_chicken_tracks_color_alpha);
      if (tvChickenTracksColorAlpha == null) {
        break missingId;
      }

      missingName = "tvEditText";
      // The lookup result is assigned to StrokeTextView here, so a type mismatch in the layout
      // surfaces as ClassCastException at this line, not as the missing-view exception below.
      StrokeTextView tvEditText = rootView.findViewById(R.id.tv_edit_text);
      if (tvEditText == null) {
        break missingId;
      }

      missingName = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingName = "tvPicture";
      TextView tvPicture = rootView.findViewById(R.id.tv_picture);
      if (tvPicture == null) {
        break missingId;
      }

      missingName = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      missingName = "tvTextColor";
      TextView tvTextColor = rootView.findViewById(R.id.tv_text_color);
      if (tvTextColor == null) {
        break missingId;
      }

      missingName = "tvTextFrameColor";
      TextView tvTextFrameColor = rootView.findViewById(R.id.tv_text_frame_color);
      if (tvTextFrameColor == null) {
        break missingId;
      }

      missingName = "tvTextGroundColor";
      TextView tvTextGroundColor = rootView.findViewById(R.id.tv_text_ground_color);
      if (tvTextGroundColor == null) {
        break missingId;
      }

      missingName = "tvTextKeyboard";
      TextView tvTextKeyboard = rootView.findViewById(R.id.tv_text_keyboard);
      if (tvTextKeyboard == null) {
        break missingId;
      }

      missingName = "tvTextShadow";
      TextView tvTextShadow = rootView.findViewById(R.id.tv_text_shadow);
      if (tvTextShadow == null) {
        break missingId;
      }

      missingName = "tvTextStyle";
      TextView tvTextStyle = rootView.findViewById(R.id.tv_text_style);
      if (tvTextStyle == null) {
        break missingId;
      }

      missingName = "vTextKeyboardLine";
      View vTextKeyboardLine = rootView.findViewById(R.id.v_text_keyboard_line);
      if (vTextKeyboardLine == null) {
        break missingId;
      }

      missingName = "vTextStyleLine";
      // Last lookup in the chain; reaching the return below means every field lookup has
      // succeeded.
      View vTextStyleLine = rootView.findViewById(R.id.v_text_style_line);
      if (vTextStyleLine == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup passed, so a
      // wrong root class is reported as ClassCastException rather than by the message below.
      return new ActivityAddPictureWatermarkBinding((RelativeLayout) rootView,
          chickenTracksColorAlphaBar, ivAddChickenTracks, ivBack, ivBackChickenTracks, ivCancel,
          ivChickenTracks, ivChickenTracksCancel, ivChickenTracksComplete, ivComplete, ivIamge,
          ivPicture, ivResetChickenTracksColor, ivResetColor, ivText, linearPictureView,
          linearTextMenu, progressBar, recycleChickenTracksColor, recycleColor, rlBack, rlBottom,
          rlCancel, rlChickenTracks, rlChickenTracksColor, rlColor, rlComplete, rlEdit, rlMenu,
          rlPicture, rlPictureView, rlSetChickenTracks, rlText, rlTextEditor, rlTextKeyboardMenu,
          rlTextMenu, rlTextStyle, rlTextStyleMenu, rlTitle, tvAlpha, tvChickenTracks,
          tvChickenTracksColorAlpha, tvEditText, tvNext, tvPicture, tvText, tvTextColor,
          tvTextFrameColor, tvTextGroundColor, tvTextKeyboard, tvTextShadow, tvTextStyle,
          vTextKeyboardLine, vTextStyleLine);
    }
    // The message carries the field name held in missingName, such as "ivBack", rather than the
    // resource id "iv_back"; throwing here means inflate and bind never return a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
