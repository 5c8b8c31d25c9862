/*
 * Connects the views of an AddVideoWaterMarkActivity to its fields and routes taps on many of them
 * to the activity. The constructor finds each required view by resource id under a root view,
 * casts it to the field's type and stores it on the activity. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener that forwards to
 * onViewClicked(View). unbind() undoes this by clearing the activity fields, detaching every
 * listener and dropping the kept views. Construct once and unbind once; a second unbind throws.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.StrokeTextView;
import com.garmebex.android.view.widget.VideoPlaySeekBar;

/**
 * Holds the activity plus one view per attached listener, so unbind can remove exactly the
 * listeners the constructor added even after the activity's own fields are cleared.
 */
public class AddVideoWaterMarkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private AddVideoWaterMarkActivity target;

  /**
   * Each ...ClickView field keeps the view a listener was set on; unbind nulls the activity fields
   * before it detaches listeners, so it needs these separate references.
   */
  private View tvNextClickView;

  private View ivStartClickView;

  private View ivPlayStopClickView;

  private View ivEndClickView;

  private View rlBackClickView;

  private View rlTextClickView;

  private View rlChickenTracksClickView;

  private View rlPictureClickView;

  private View tvTextColorClickView;

  private View tvTextFrameColorClickView;

  private View tvTextGroundColorClickView;

  private View tvTextShadowClickView;

  private View rlTextStyleClickView;

  private View rlTextKeyboardMenuClickView;

  private View rlTextStyleMenuClickView;

  private View ivChickenTracksCancelClickView;

  private View ivBackChickenTracksClickView;

  private View ivAddChickenTracksClickView;

  private View ivChickenTracksCompleteClickView;

  private View ivResetChickenTracksColorClickView;

  private View rlSetChickenTracksClickView;

  private View rlCancelClickView;

  private View rlCompleteClickView;

  /**
   * Unlike the others, this view has no matching activity field, so this reference is the only
   * path by which unbind can reach its listener.
   */
  private View resetColorClickView;

  /**
   * Searches the window's decor view, so ids are looked up across the whole content the activity
   * has set; call it only after setContentView, otherwise the required lookups find nothing and
   * throw.
   */
  public AddVideoWaterMarkActivity_ViewBinding(AddVideoWaterMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when its id is absent under source, and
   * castView throws when the view is not of the requested class; the quoted strings only name the
   * field or method in that message. A layout missing any id below therefore fails here instead of
   * leaving a null field.
   */
  public AddVideoWaterMarkActivity_ViewBinding(final AddVideoWaterMarkActivity target,
      View source) {
    // Stored before any lookup so unbind can later find the activity, and so the binding counts as
    // live.
    this.target = target;

    // Scratch variable reused for each clickable view, so one found instance receives the typed
    // field, the kept reference and the listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are found untyped first and cast afterwards; the message mentions both the
    // field and the handler so a failure points at either.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    // ButterKnife's debouncing listener ignores clicks on any view using it until a reset posted
    // to the main thread has run, so a quick double tap, or taps on two such views in the same
    // frame, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards the tapped view to this one method, so
        // telling buttons apart is left to the activity, which receives the view and can check its
        // id.
        target.onViewClicked(v);
      }
    });
    // Views with no handler use findRequiredViewAsType, which looks up and casts in one step and
    // keeps no reference in this class.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as ivStart: typed field, kept reference, forwarded click; any play or pause
    // logic lives in the activity's handler, not here.
    view = Utils.findRequiredView(source, R.id.iv_play_stop, "field 'ivPlayStop' and method 'onViewClicked'");
    target.ivPlayStop = Utils.castView(view, R.id.iv_play_stop, "field 'ivPlayStop'", ImageView.class);
    ivPlayStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'onViewClicked'");
    target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    ivEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The containers and labels from here to videoPlaySeekBar are bound for the activity to read
    // or change; none gets a listener from this class.
    target.rlPlayMenu = Utils.findRequiredViewAsType(source, R.id.rl_play_menu, "field 'rlPlayMenu'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'rlVideoView'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // VideoPlaySeekBar is a project widget; the cast accepts that class or a subclass and throws
    // for anything else inflated under this id.
    target.videoPlaySeekBar = Utils.findRequiredViewAsType(source, R.id.videoPlaySeekBar, "field 'videoPlaySeekBar'", VideoPlaySeekBar.class);
    // rlBack gets a listener as well as a field, unlike ivBack above, which is bound without one.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPlayProgress = Utils.findRequiredViewAsType(source, R.id.rl_play_progress, "field 'rlPlayProgress'", RelativeLayout.class);
    target.videoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'videoBg'", ImageView.class);
    // Only the RecyclerView is bound; no adapter or layout manager is set in this class.
    target.recycleColor = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycleColor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_text, "field 'rlText' and method 'onViewClicked'");
    target.rlText = Utils.castView(view, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    rlTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvChickenTracks, tvText and tvPicture are plain labels here, while the matching
    // rlChickenTracks, rlText and rlPicture containers carry the listeners.
    target.tvChickenTracks = Utils.findRequiredViewAsType(source, R.id.tv_chicken_tracks, "field 'tvChickenTracks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chicken_tracks, "field 'rlChickenTracks' and method 'onViewClicked'");
    target.rlChickenTracks = Utils.castView(view, R.id.rl_chicken_tracks, "field 'rlChickenTracks'", RelativeLayout.class);
    rlChickenTracksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture, "field 'rlPicture' and method 'onViewClicked'");
    target.rlPicture = Utils.castView(view, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    rlPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearVideoView = Utils.findRequiredViewAsType(source, R.id.linear_video_view, "field 'linearVideoView'", RelativeLayout.class);
    // The four text attribute entries below, colour, frame colour, ground colour and shadow, each
    // get their own field and kept reference but share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_text_color, "field 'tvTextColor' and method 'onViewClicked'");
    target.tvTextColor = Utils.castView(view, R.id.tv_text_color, "field 'tvTextColor'", TextView.class);
    tvTextColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_frame_color, "field 'tvTextFrameColor' and method 'onViewClicked'");
    target.tvTextFrameColor = Utils.castView(view, R.id.tv_text_frame_color, "field 'tvTextFrameColor'", TextView.class);
    tvTextFrameColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_ground_color, "field 'tvTextGroundColor' and method 'onViewClicked'");
    target.tvTextGroundColor = Utils.castView(view, R.id.tv_text_ground_color, "field 'tvTextGroundColor'", TextView.class);
    tvTextGroundColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_shadow, "field 'tvTextShadow' and method 'onViewClicked'");
    target.tvTextShadow = Utils.castView(view, R.id.tv_text_shadow, "field 'tvTextShadow'", TextView.class);
    tvTextShadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearTextMenu = Utils.findRequiredViewAsType(source, R.id.linear_text_menu, "field 'linearTextMenu'", LinearLayout.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    // progressBar is cast to SeekBar, so the view under this id must be a SeekBar or a subclass.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_text_style, "field 'rlTextStyle' and method 'onViewClicked'");
    target.rlTextStyle = Utils.castView(view, R.id.rl_text_style, "field 'rlTextStyle'", RelativeLayout.class);
    rlTextStyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivCancel and ivComplete are bound as fields only; this class attaches no listener to them.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvTextKeyboard = Utils.findRequiredViewAsType(source, R.id.tv_text_keyboard, "field 'tvTextKeyboard'", TextView.class);
    // Bound with findRequiredView and no cast, so the activity field must accept a plain View and
    // no type check happens.
    target.vTextKeyboardLine = Utils.findRequiredView(source, R.id.v_text_keyboard_line, "field 'vTextKeyboardLine'");
    view = Utils.findRequiredView(source, R.id.rl_text_keyboard_menu, "field 'rlTextKeyboardMenu' and method 'onViewClicked'");
    target.rlTextKeyboardMenu = Utils.castView(view, R.id.rl_text_keyboard_menu, "field 'rlTextKeyboardMenu'", RelativeLayout.class);
    rlTextKeyboardMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextStyle = Utils.findRequiredViewAsType(source, R.id.tv_text_style, "field 'tvTextStyle'", TextView.class);
    target.vTextStyleLine = Utils.findRequiredView(source, R.id.v_text_style_line, "field 'vTextStyleLine'");
    // rlTextStyleMenu and rlTextKeyboardMenu are both clickable, while their labels and line views
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_text_style_menu, "field 'rlTextStyleMenu' and method 'onViewClicked'");
    target.rlTextStyleMenu = Utils.castView(view, R.id.rl_text_style_menu, "field 'rlTextStyleMenu'", RelativeLayout.class);
    rlTextStyleMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.rlTextMenu = Utils.findRequiredViewAsType(source, R.id.rl_text_menu, "field 'rlTextMenu'", RelativeLayout.class);
    target.rlTextEditor = Utils.findRequiredViewAsType(source, R.id.rl_text_editor, "field 'rlTextEditor'", RelativeLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    // tvEditText is typed as the project's StrokeTextView; a plain TextView under this id would
    // fail the cast.
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", StrokeTextView.class);
    // The chicken-tracks image buttons below follow the same pattern, each kept in its own
    // ...ClickView field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_chicken_tracks_cancel, "field 'ivChickenTracksCancel' and method 'onViewClicked'");
    target.ivChickenTracksCancel = Utils.castView(view, R.id.iv_chicken_tracks_cancel, "field 'ivChickenTracksCancel'", ImageView.class);
    ivChickenTracksCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_chicken_tracks, "field 'ivBackChickenTracks' and method 'onViewClicked'");
    target.ivBackChickenTracks = Utils.castView(view, R.id.iv_back_chicken_tracks, "field 'ivBackChickenTracks'", ImageView.class);
    ivBackChickenTracksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_chicken_tracks, "field 'ivAddChickenTracks' and method 'onViewClicked'");
    target.ivAddChickenTracks = Utils.castView(view, R.id.iv_add_chicken_tracks, "field 'ivAddChickenTracks'", ImageView.class);
    ivAddChickenTracksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chicken_tracks_complete, "field 'ivChickenTracksComplete' and method 'onViewClicked'");
    target.ivChickenTracksComplete = Utils.castView(view, R.id.iv_chicken_tracks_complete, "field 'ivChickenTracksComplete'", ImageView.class);
    ivChickenTracksCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivResetChickenTracksColor has both a field and a listener, unlike iv_reset_color below,
    // which has only the listener.
    view = Utils.findRequiredView(source, R.id.iv_reset_chicken_tracks_color, "field 'ivResetChickenTracksColor' and method 'onViewClicked'");
    target.ivResetChickenTracksColor = Utils.castView(view, R.id.iv_reset_chicken_tracks_color, "field 'ivResetChickenTracksColor'", ImageView.class);
    ivResetChickenTracksColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleChickenTracksColor = Utils.findRequiredViewAsType(source, R.id.recycle_chicken_tracks_color, "field 'recycleChickenTracksColor'", RecyclerView.class);
    target.chickenTracksColorAlphaBar = Utils.findRequiredViewAsType(source, R.id.chicken_tracks_color_alphaBar, "field 'chickenTracksColorAlphaBar'", SeekBar.class);
    // rlSetChickenTracks, rlCancel and rlComplete close out the clickable set; with iv_reset_color
    // that makes twenty-four listeners, each matched by one ...ClickView field.
    view = Utils.findRequiredView(source, R.id.rl_set_chicken_tracks, "field 'rlSetChickenTracks' and method 'onViewClicked'");
    target.rlSetChickenTracks = Utils.castView(view, R.id.rl_set_chicken_tracks, "field 'rlSetChickenTracks'", RelativeLayout.class);
    rlSetChickenTracksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click: the message names no field and the view is never assigned to the
    // activity, only to resetColorClickView.
    view = Utils.findRequiredView(source, R.id.iv_reset_color, "method 'onViewClicked'");
    resetColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it may run only once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared right away while the activity is still needed
    // for the assignments below.
    AddVideoWaterMarkActivity target = this.target;
    // A null target means unbind already ran; by then the kept views below are null too, so this
    // check gives a clear error instead of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, including the two plain views that had
    // no listener, so the activity no longer references the bound view tree through these fields.
    target.ivBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.ivStart = null;
    target.ivPlayStop = null;
    target.ivEnd = null;
    target.rlPlayMenu = null;
    target.rlBottom = null;
    target.rlVideoView = null;
    target.videoView = null;
    target.tvCurrentTime = null;
    target.tvEndTime = null;
    target.videoPlaySeekBar = null;
    target.rlBack = null;
    target.rlPlayProgress = null;
    target.videoBg = null;
    target.recycleColor = null;
    target.rlText = null;
    target.tvChickenTracks = null;
    target.rlChickenTracks = null;
    target.tvText = null;
    target.tvPicture = null;
    target.rlPicture = null;
    target.linearVideoView = null;
    target.tvTextColor = null;
    target.tvTextFrameColor = null;
    target.tvTextGroundColor = null;
    target.tvTextShadow = null;
    target.linearTextMenu = null;
    target.tvAlpha = null;
    target.progressBar = null;
    target.rlTextStyle = null;
    target.ivCancel = null;
    target.tvTextKeyboard = null;
    target.vTextKeyboardLine = null;
    target.rlTextKeyboardMenu = null;
    target.tvTextStyle = null;
    target.vTextStyleLine = null;
    target.rlTextStyleMenu = null;
    target.ivComplete = null;
    target.rlTextMenu = null;
    target.rlTextEditor = null;
    target.rlEdit = null;
    target.tvEditText = null;
    target.ivChickenTracksCancel = null;
    target.ivBackChickenTracks = null;
    target.ivAddChickenTracks = null;
    target.ivChickenTracksComplete = null;
    target.ivResetChickenTracksColor = null;
    target.recycleChickenTracksColor = null;
    target.chickenTracksColorAlphaBar = null;
    target.rlSetChickenTracks = null;
    target.rlCancel = null;
    target.rlComplete = null;

    // Listeners are removed through the kept references because the activity fields are already
    // null; setting null drops each anonymous listener and with it the listener's hold on the
    // activity.
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    ivStartClickView.setOnClickListener(null);
    ivStartClickView = null;
    ivPlayStopClickView.setOnClickListener(null);
    ivPlayStopClickView = null;
    ivEndClickView.setOnClickListener(null);
    ivEndClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlTextClickView.setOnClickListener(null);
    rlTextClickView = null;
    rlChickenTracksClickView.setOnClickListener(null);
    rlChickenTracksClickView = null;
    rlPictureClickView.setOnClickListener(null);
    rlPictureClickView = null;
    tvTextColorClickView.setOnClickListener(null);
    tvTextColorClickView = null;
    tvTextFrameColorClickView.setOnClickListener(null);
    tvTextFrameColorClickView = null;
    tvTextGroundColorClickView.setOnClickListener(null);
    tvTextGroundColorClickView = null;
    tvTextShadowClickView.setOnClickListener(null);
    tvTextShadowClickView = null;
    rlTextStyleClickView.setOnClickListener(null);
    rlTextStyleClickView = null;
    rlTextKeyboardMenuClickView.setOnClickListener(null);
    rlTextKeyboardMenuClickView = null;
    rlTextStyleMenuClickView.setOnClickListener(null);
    rlTextStyleMenuClickView = null;
    ivChickenTracksCancelClickView.setOnClickListener(null);
    ivChickenTracksCancelClickView = null;
    ivBackChickenTracksClickView.setOnClickListener(null);
    ivBackChickenTracksClickView = null;
    ivAddChickenTracksClickView.setOnClickListener(null);
    ivAddChickenTracksClickView = null;
    ivChickenTracksCompleteClickView.setOnClickListener(null);
    ivChickenTracksCompleteClickView = null;
    ivResetChickenTracksColorClickView.setOnClickListener(null);
    ivResetChickenTracksColorClickView = null;
    rlSetChickenTracksClickView.setOnClickListener(null);
    rlSetChickenTracksClickView = null;
    rlCancelClickView.setOnClickListener(null);
    rlCancelClickView = null;
    rlCompleteClickView.setOnClickListener(null);
    rlCompleteClickView = null;
    // The iv_reset_color listener can be reached only here, since the activity never had a field
    // for that view.
    resetColorClickView.setOnClickListener(null);
    resetColorClickView = null;
  }
}
