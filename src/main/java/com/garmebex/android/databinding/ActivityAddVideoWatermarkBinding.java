/*
 * Wraps the view tree of R.layout.activity_add_video_watermark in a ViewBinding that exposes each
 * required child view as a final, typed field. A caller either uses an inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a tree it already
 * holds. bind looks up every child id in a fixed order and stops at the first one that is absent,
 * throwing with that view's field name. When all ids are found, bind passes the views to the
 * private constructor. Because only bind calls that constructor, every field of a returned
 * instance refers to a view that was found, and getRoot returns the RelativeLayout the tree was
 * bound from.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

public final class ActivityAddVideoWatermarkBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or a subclass, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor. Each one refers to the view found
   * under its resource id somewhere in the tree under rootView, and none is null in an instance
   * returned by bind.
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

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ImageView ivResetChickenTracksColor;

  @NonNull
  public final ImageView ivResetColor;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout linearTextMenu;

  /**
   * Typed as RelativeLayout even though the name starts with linear. findViewById casts its result
   * to the declared type, so the element with id linear_video_view must be a RelativeLayout, or
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout linearVideoView;

  /**
   * A plain SeekBar found under the id progressBar. It is separate from videoPlaySeekBar below,
   * which has the VideoPlaySeekBar type from the widget package.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * Only the RecyclerView instance is held here. Adapters and layout managers are not set by this
   * class, so the code using the binding must supply them.
   */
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
  public final RelativeLayout rlPlayMenu;

  @NonNull
  public final RelativeLayout rlPlayProgress;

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
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvChickenTracks;

  @NonNull
  public final TextView tvChickenTracksColorAlpha;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Typed as StrokeTextView rather than TextView, so callers can use that class's own members
   * without a cast. The element with id tv_edit_text must be that class or a subclass of it.
   */
  @NonNull
  public final StrokeTextView tvEditText;

  @NonNull
  public final TextView tvEndTime;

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
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View vTextKeyboardLine;

  @NonNull
  public final View vTextStyleLine;

  @NonNull
  public final ImageView videoBg;

  /**
   * Declared with the custom VideoPlaySeekBar type. As with the other typed fields, the element
   * with the matching id must be of that class, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final VideoPlaySeekBar videoPlaySeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind, which calls this only after each lookup has
   * returned a non-null view. The parameter order must match the call at the end of bind exactly.
   * Many neighbouring parameters share a type, so swapping two of them would still compile but
   * would silently attach a field to the wrong view.
   */
  private ActivityAddVideoWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar chickenTracksColorAlphaBar, @NonNull ImageView ivAddChickenTracks,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackChickenTracks,
      @NonNull ImageView ivCancel, @NonNull ImageView ivChickenTracks,
      @NonNull ImageView ivChickenTracksCancel, @NonNull ImageView ivChickenTracksComplete,
      @NonNull ImageView ivComplete, @NonNull ImageView ivEnd, @NonNull ImageView ivPicture,
      @NonNull ImageView ivPlayStop, @NonNull ImageView ivResetChickenTracksColor,
      @NonNull ImageView ivResetColor, @NonNull ImageView ivStart, @NonNull ImageView ivText,
      @NonNull LinearLayout linearTextMenu, @NonNull RelativeLayout linearVideoView,
      @NonNull SeekBar progressBar, @NonNull RecyclerView recycleChickenTracksColor,
      @NonNull RecyclerView recycleColor, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlChickenTracks, @NonNull RelativeLayout rlChickenTracksColor,
      @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rlPlayMenu,
      @NonNull RelativeLayout rlPlayProgress, @NonNull RelativeLayout rlSetChickenTracks,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlTextEditor,
      @NonNull RelativeLayout rlTextKeyboardMenu, @NonNull RelativeLayout rlTextMenu,
      @NonNull RelativeLayout rlTextStyle, @NonNull RelativeLayout rlTextStyleMenu,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoView,
      @NonNull TextView tvAlpha, @NonNull TextView tvChickenTracks,
      @NonNull TextView tvChickenTracksColorAlpha, @NonNull TextView tvCurrentTime,
      @NonNull StrokeTextView tvEditText, @NonNull TextView tvEndTime, @NonNull TextView tvNext,
      @NonNull TextView tvPicture, @NonNull TextView tvText, @NonNull TextView tvTextColor,
      @NonNull TextView tvTextFrameColor, @NonNull TextView tvTextGroundColor,
      @NonNull TextView tvTextKeyboard, @NonNull TextView tvTextShadow,
      @NonNull TextView tvTextStyle, @NonNull View vTextKeyboardLine, @NonNull View vTextStyleLine,
      @NonNull ImageView videoBg, @NonNull VideoPlaySeekBar videoPlaySeekBar,
      @NonNull VideoView videoView) {
    // Plain assignments with no checks. The non-null contract on these fields depends entirely on
    // bind having checked each lookup first.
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
    this.ivEnd = ivEnd;
    this.ivPicture = ivPicture;
    this.ivPlayStop = ivPlayStop;
    this.ivResetChickenTracksColor = ivResetChickenTracksColor;
    this.ivResetColor = ivResetColor;
    this.ivStart = ivStart;
    this.ivText = ivText;
    this.linearTextMenu = linearTextMenu;
    this.linearVideoView = linearVideoView;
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
    this.rlPlayMenu = rlPlayMenu;
    this.rlPlayProgress = rlPlayProgress;
    this.rlSetChickenTracks = rlSetChickenTracks;
    this.rlText = rlText;
    this.rlTextEditor = rlTextEditor;
    this.rlTextKeyboardMenu = rlTextKeyboardMenu;
    this.rlTextMenu = rlTextMenu;
    this.rlTextStyle = rlTextStyle;
    this.rlTextStyleMenu = rlTextStyleMenu;
    this.rlTitle = rlTitle;
    this.rlVideoView = rlVideoView;
    this.tvAlpha = tvAlpha;
    this.tvChickenTracks = tvChickenTracks;
    this.tvChickenTracksColorAlpha = tvChickenTracksColorAlpha;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEditText = tvEditText;
    this.tvEndTime = tvEndTime;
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
    this.videoBg = videoBg;
    this.videoPlaySeekBar = videoPlaySeekBar;
    this.videoView = videoView;
  }

  /**
   * Returns the RelativeLayout that bind received, the object a caller would pass to
   * setContentView or return from a fragment's view creation. Calling it again returns the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no ViewGroup
   * from which to build layout params from the root element's layout attributes, so those
   * attributes only take effect once a container later gives the view its params.
   */
  @NonNull
  public static ActivityAddVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. parent is used both to resolve the root's layout params
   * and, when attachToParent is true, as the ViewGroup the root is added to.
   */
  @NonNull
  public static ActivityAddVideoWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. With true, LayoutInflater returns the parent
    // instead of the inflated view, so bind would receive the wrong root and its RelativeLayout
    // cast could fail.
    View root = inflater.inflate(R.layout.activity_add_video_watermark, parent, false);
    // Attaching is done here with addView instead of through the inflater, so root stays the
    // inflated layout root in both branches. The view is added before it is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so both overloads share the same lookup checks and
    // the same exception when an id is missing.
    return bind(root);
  }

  /**
   * Accepts a view that must be a RelativeLayout and contain every listed id among itself or its
   * descendants, since findViewById searches the whole subtree. When the ids are present, the call
   * returns a new binding instance each time; binding the same tree twice gives two objects that
   * hold the same view references.
   */
  @NonNull
  public static ActivityAddVideoWatermarkBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found is reported in the exception.
    String missingId;
    // The labeled block turns each failed lookup into a single jump. break missing leaves the
    // block and goes straight to the throw, skipping the remaining lookups and the constructor
    // call.
    missing: {
      // missingId is assigned before each lookup, not after, so at any break it names the lookup
      // that just returned null. For example, if iv_back is absent, both earlier lookups succeed,
      // missingId is "ivBack" when the break runs, and later ids are never checked.
      missingId = "chickenTracksColorAlphaBar";
      // findViewById returns null when no view in the subtree has the id, which is the only case
      // the check below handles. A view with the right id but the wrong class fails at this
      // assignment with a ClassCastException instead.
      SeekBar chickenTracksColorAlphaBar = rootView.findViewById(R.id.chicken_tracks_color_alphaBar);
      if (chickenTracksColorAlphaBar == null) {
        break missing;
      }

      missingId = "ivAddChickenTracks";
      ImageView ivAddChickenTracks = rootView.findViewById(R.id.iv_add_chicken_tracks);
      if (ivAddChickenTracks == null) {
        break missing;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missing;
      }

      missingId = "ivBackChickenTracks";
      ImageView ivBackChickenTracks = rootView.findViewById(R.id.iv_back_chicken_tracks);
      if (ivBackChickenTracks == null) {
        break missing;
      }

      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missing;
      }

      missingId = "ivChickenTracks";
      ImageView ivChickenTracks = rootView.findViewById(R.id.iv_chicken_tracks);
      if (ivChickenTracks == null) {
        break missing;
      }

      missingId = "ivChickenTracksCancel";
      ImageView ivChickenTracksCancel = rootView.findViewById(R.id.iv_chicken_tracks_cancel);
      if (ivChickenTracksCancel == null) {
        break missing;
      }

      missingId = "ivChickenTracksComplete";
      ImageView ivChickenTracksComplete = rootView.findViewById(R.id.iv_chicken_tracks_complete);
      if (ivChickenTracksComplete == null) {
        break missing;
      }

      missingId = "ivComplete";
      ImageView ivComplete = rootView.findViewById(R.id.iv_complete);
      if (ivComplete == null) {
        break missing;
      }

      missingId = "ivEnd";
      ImageView ivEnd = rootView.findViewById(R.id.iv_end);
      if (ivEnd == null) {
        break missing;
      }

      missingId = "ivPicture";
      ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
      if (ivPicture == null) {
        break missing;
      }

      missingId = "ivPlayStop";
      ImageView ivPlayStop = rootView.findViewById(R.id.iv_play_stop);
      if (ivPlayStop == null) {
        break missing;
      }

      missingId = "ivResetChickenTracksColor";
      ImageView ivResetChickenTracksColor = rootView.findViewById(R.id.iv_reset_chicken_tracks_color);
      if (ivResetChickenTracksColor == null) {
        break missing;
      }

      missingId = "ivResetColor";
      ImageView ivResetColor = rootView.findViewById(R.id.iv_reset_color);
      if (ivResetColor == null) {
        break missing;
      }

      missingId = "ivStart";
      ImageView ivStart = rootView.findViewById(R.id.iv_start);
      if (ivStart == null) {
        break missing;
      }

      missingId = "ivText";
      ImageView ivText = rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missing;
      }

      missingId = "linearTextMenu";
      LinearLayout linearTextMenu = rootView.findViewById(R.id.linear_text_menu);
      if (linearTextMenu == null) {
        break missing;
      }

      missingId = "linearVideoView";
      // Declared as RelativeLayout to match the field type. A LinearLayout under linear_video_view
      // would throw a ClassCastException here before the null check is reached.
      RelativeLayout linearVideoView = rootView.findViewById(R.id.linear_video_view);
      if (linearVideoView == null) {
        break missing;
      }

      missingId = "progressBar";
      // The resource id is progressBar, in camelCase, while most ids in this method use
      // underscores. Each R.id constant must match the id declared in the layout exactly.
      SeekBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missing;
      }

      missingId = "recycleChickenTracksColor";
      RecyclerView recycleChickenTracksColor = rootView.findViewById(R.id.recycle_chicken_tracks_color);
      if (recycleChickenTracksColor == null) {
        break missing;
      }

      missingId = "recycleColor";
      RecyclerView recycleColor = rootView.findViewById(R.id.recycle_color);
      if (recycleColor == null) {
        break missing;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missing;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missing;
      }

      missingId = "rlCancel";
      RelativeLayout rlCancel = rootView.findViewById(R.id.rl_cancel);
      if (rlCancel == null) {
        break missing;
      }

      missingId = "rlChickenTracks";
      RelativeLayout rlChickenTracks = rootView.findViewById(R.id.rl_chicken_tracks);
      if (rlChickenTracks == null) {
        break missing;
      }

      missingId = "rlChickenTracksColor";
      RelativeLayout rlChickenTracksColor = rootView.findViewById(R.id.rl_chicken_tracks_color);
      if (rlChickenTracksColor == null) {
        break missing;
      }

      missingId = "rlColor";
      RelativeLayout rlColor = rootView.findViewById(R.id.rl_color);
      if (rlColor == null) {
        break missing;
      }

      missingId = "rlComplete";
      RelativeLayout rlComplete = rootView.findViewById(R.id.rl_complete);
      if (rlComplete == null) {
        break missing;
      }

      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missing;
      }

      missingId = "rlMenu";
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missing;
      }

      missingId = "rlPicture";
      RelativeLayout rlPicture = rootView.findViewById(R.id.rl_picture);
      if (rlPicture == null) {
        break missing;
      }

      missingId = "rlPlayMenu";
      RelativeLayout rlPlayMenu = rootView.findViewById(R.id.rl_play_menu);
      if (rlPlayMenu == null) {
        break missing;
      }

      missingId = "rlPlayProgress";
      RelativeLayout rlPlayProgress = rootView.findViewById(R.id.rl_play_progress);
      if (rlPlayProgress == null) {
        break missing;
      }

      missingId = "rlSetChickenTracks";
      RelativeLayout rlSetChickenTracks = rootView.findViewById(R.id.rl_set_chicken_tracks);
      if (rlSetChickenTracks == null) {
        break missing;
      }

      missingId = "rlText";
      RelativeLayout rlText = rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missing;
      }

      missingId = "rlTextEditor";
      RelativeLayout rlTextEditor = rootView.findViewById(R.id.rl_text_editor);
      if (rlTextEditor == null) {
        break missing;
      }

      missingId = "rlTextKeyboardMenu";
      RelativeLayout rlTextKeyboardMenu = rootView.findViewById(R.id.rl_text_keyboard_menu);
      if (rlTextKeyboardMenu == null) {
        break missing;
      }

      missingId = "rlTextMenu";
      RelativeLayout rlTextMenu = rootView.findViewById(R.id.rl_text_menu);
      if (rlTextMenu == null) {
        break missing;
      }

      missingId = "rlTextStyle";
      RelativeLayout rlTextStyle = rootView.findViewById(R.id.rl_text_style);
      if (rlTextStyle == null) {
        break missing;
      }

      missingId = "rlTextStyleMenu";
      RelativeLayout rlTextStyleMenu = rootView.findViewById(R.id.rl_text_style_menu);
      if (rlTextStyleMenu == null) {
        break missing;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missing;
      }

      missingId = "rlVideoView";
      RelativeLayout rlVideoView = rootView.findViewById(R.id.rl_video_view);
      if (rlVideoView == null) {
        break missing;
      }

      missingId = "tvAlpha";
      TextView tvAlpha = rootView.findViewById(R.id.tv_alpha);
      if (tvAlpha == null) {
        break missing;
      }

      missingId = "tvChickenTracks";
      TextView tvChickenTracks = rootView.findViewById(R.id.tv_chicken_tracks);
      if (tvChickenTracks == null) {
        break missing;
      }

      missingId = "tvChickenTracksColorAlpha";
      TextView tvChickenTracksColorAlpha = rootView.findViewById(R.id.tv_chicken_tracks_color_alpha);
      if (tvChickenTracksColorAlpha == null) {
        break missing;
      }

      missingId = "tvCurrentTime";
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missing;
      }

      missingId = "tvEditText";
      // The lookup is typed as StrokeTextView. A plain TextView with this id would throw a
      // ClassCastException here rather than produce the missing-view message.
      StrokeTextView tvEditText = rootView.findViewById(R.id.tv_edit_text);
      if (tvEditText == null) {
        break missing;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missing;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missing;
      }

      missingId = "tvPicture";
      TextView tvPicture = rootView.findViewById(R.id.tv_picture);
      if (tvPicture == null) {
        break missing;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missing;
      }

      missingId = "tvTextColor";
      TextView tvTextColor = rootView.findViewById(R.id.tv_text_color);
      if (tvTextColor == null) {
        break missing;
      }

      missingId = "tvTextFrameColor";
      TextView tvTextFrameColor = rootView.findViewById(R.id.tv_text_frame_color);
      if (tvTextFrameColor == null) {
        break missing;
      }

      missingId = "tvTextGroundColor";
      TextView tvTextGroundColor = rootView.findViewById(R.id.tv_text_ground_color);
      if (tvTextGroundColor == null) {
        break missing;
      }

      missingId = "tvTextKeyboard";
      TextView tvTextKeyboard = rootView.findViewById(R.id.tv_text_keyboard);
      if (tvTextKeyboard == null) {
        break missing;
      }

      missingId = "tvTextShadow";
      TextView tvTextShadow = rootView.findViewById(R.id.tv_text_shadow);
      if (tvTextShadow == null) {
        break missing;
      }

      missingId = "tvTextStyle";
      TextView tvTextStyle = rootView.findViewById(R.id.tv_text_style);
      if (tvTextStyle == null) {
        break missing;
      }

      missingId = "vTextKeyboardLine";
      // Looked up as a plain View, so any view class with this id satisfies the check.
      View vTextKeyboardLine = rootView.findViewById(R.id.v_text_keyboard_line);
      if (vTextKeyboardLine == null) {
        break missing;
      }

      missingId = "vTextStyleLine";
      View vTextStyleLine = rootView.findViewById(R.id.v_text_style_line);
      if (vTextStyleLine == null) {
        break missing;
      }

      missingId = "videoBg";
      ImageView videoBg = rootView.findViewById(R.id.video_bg);
      if (videoBg == null) {
        break missing;
      }

      missingId = "videoPlaySeekBar";
      // Like progressBar, this id is in camelCase. The local is typed VideoPlaySeekBar, so the
      // element must be that class or a subclass of it.
      VideoPlaySeekBar videoPlaySeekBar = rootView.findViewById(R.id.videoPlaySeekBar);
      if (videoPlaySeekBar == null) {
        break missing;
      }

      missingId = "videoView";
      // Last lookup in the sequence. Reaching the return below means every lookup above returned
      // non-null.
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missing;
      }

      // Reached only when no break ran, so every argument is non-null. The RelativeLayout cast on
      // rootView happens only here, so a root of another type throws a ClassCastException only
      // after all child lookups have succeeded.
      return new ActivityAddVideoWatermarkBinding((RelativeLayout) rootView,
          chickenTracksColorAlphaBar, ivAddChickenTracks, ivBack, ivBackChickenTracks, ivCancel,
          ivChickenTracks, ivChickenTracksCancel, ivChickenTracksComplete, ivComplete, ivEnd,
          ivPicture, ivPlayStop, ivResetChickenTracksColor, ivResetColor, ivStart, ivText,
          linearTextMenu, linearVideoView, progressBar, recycleChickenTracksColor, recycleColor,
          rlBack, rlBottom, rlCancel, rlChickenTracks, rlChickenTracksColor, rlColor, rlComplete,
          rlEdit, rlMenu, rlPicture, rlPlayMenu, rlPlayProgress, rlSetChickenTracks, rlText,
          rlTextEditor, rlTextKeyboardMenu, rlTextMenu, rlTextStyle, rlTextStyleMenu, rlTitle,
          rlVideoView, tvAlpha, tvChickenTracks, tvChickenTracksColorAlpha, tvCurrentTime,
          tvEditText, tvEndTime, tvNext, tvPicture, tvText, tvTextColor, tvTextFrameColor,
          tvTextGroundColor, tvTextKeyboard, tvTextShadow, tvTextStyle, vTextKeyboardLine,
          vTextStyleLine, videoBg, videoPlaySeekBar, videoView);
    }
    // Reached only through a break, and missingId is always assigned before any break, so the
    // message always ends with a field name. That name is the Java field name, not the resource
    // id: a missing R.id.chicken_tracks_color_alphaBar is reported as chickenTracksColorAlphaBar.
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
