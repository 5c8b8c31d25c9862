/*
 * Binds the views of the image watermark screen into fields of AddImageWaterMarkActivity and wires
 * every clickable view to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view and casts it to the field's declared type. For
 * clickable views it also keeps the view in a private field and attaches a debouncing click
 * listener that forwards the clicked view. unbind reverses this: it nulls each activity field,
 * detaches each listener and clears the stored views, and it works only once per binding.
 * Construction must come after the activity's content layout is set, because every lookup is
 * required and fails if its id is absent.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.StrokeTextView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all of these bindings with a single
 * unbind call.
 */
public class AddImageWaterMarkActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields the constructor writes. unbind sets this to null, which also marks
   * the binding as already cleared.
   */
  private AddImageWaterMarkActivity target;

  /**
   * Each ...Listened field keeps a view that received a click listener, so unbind can detach
   * exactly those listeners without looking the views up again. The field names mirror the target
   * fields the views came from.
   */
  private View rlBackListened;
  private View tvNextListened;
  private View rlChickenTracksListened;
  private View rlTextListened;
  private View rlPictureListened;
  private View ivChickenTracksCancelListened;
  private View ivBackChickenTracksListened;
  private View ivAddChickenTracksListened;
  private View ivChickenTracksCompleteListened;
  private View ivResetChickenTracksColorListened;
  private View rlSetChickenTracksListened;
  private View rlCancelListened;
  private View rlTextKeyboardMenuListened;
  private View rlTextStyleMenuListened;
  private View rlCompleteListened;
  private View tvTextColorListened;
  private View tvTextFrameColorListened;
  private View tvTextGroundColorListened;
  private View tvTextShadowListened;
  private View ivResetColorListened;
  private View rlTextStyleListened;

  /**
   * Searches from the window's decor view, so the lookups cover the whole content layout. Calling
   * this before the activity has set its layout makes the first required lookup throw.
   */
  public AddImageWaterMarkActivity_ViewBinding(AddImageWaterMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each statement either fetches a view and assigns the matching target field, or, for a
   * clickable view, fetches it once, casts it, stores it for unbind and attaches the listener.
   * Target fields are written directly, so they must stay reachable from this package and keep the
   * types they are cast to here.
   */
  public AddImageWaterMarkActivity_ViewBinding(final AddImageWaterMarkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not present under source,
    // naming the quoted description in the message. It also throws when the view found is not an
    // ImageView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept in rlBackListened for later detaching.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackListened = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls onViewClicked only once. The handler receives the
    // clicked view and must tell the buttons apart by id; for example, a tap on rl_back arrives as
    // a view whose getId() is R.id.rl_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follows the same pattern as rl_back and reports to the same onViewClicked. Adding a button
    // therefore takes another find, cast, store and setOnClickListener group, plus a matching
    // field and its detach in unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only referenced. Their descriptions name just the field,
    // and that text is what the lookup error shows if the id is missing.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivChickenTracks = Utils.findRequiredViewAsType(source, R.id.iv_chicken_tracks, "field 'ivChickenTracks'", ImageView.class);
    target.tvChickenTracks = Utils.findRequiredViewAsType(source, R.id.tv_chicken_tracks, "field 'tvChickenTracks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chicken_tracks, "field 'rlChickenTracks' and method 'onViewClicked'");
    target.rlChickenTracks = Utils.castView(view, R.id.rl_chicken_tracks, "field 'rlChickenTracks'", RelativeLayout.class);
    rlChickenTracksListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_text, "field 'rlText' and method 'onViewClicked'");
    target.rlText = Utils.castView(view, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    rlTextListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivIamge is bound to R.id.iv_iamge. The field, the id and the description must keep this
    // exact spelling together, or the lookup or the assignment fails.
    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture, "field 'rlPicture' and method 'onViewClicked'");
    target.rlPicture = Utils.castView(view, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    rlPictureListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.rlPictureView = Utils.findRequiredViewAsType(source, R.id.rl_picture_view, "field 'rlPictureView'", RelativeLayout.class);
    // The cast type here is RelativeLayout, so both the view at this id in the layout and the
    // target field must be compatible with RelativeLayout.
    target.linearPictureView = Utils.findRequiredViewAsType(source, R.id.linear_picture_view, "field 'linearPictureView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chicken_tracks_cancel, "field 'ivChickenTracksCancel' and method 'onViewClicked'");
    target.ivChickenTracksCancel = Utils.castView(view, R.id.iv_chicken_tracks_cancel, "field 'ivChickenTracksCancel'", ImageView.class);
    ivChickenTracksCancelListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_chicken_tracks, "field 'ivBackChickenTracks' and method 'onViewClicked'");
    target.ivBackChickenTracks = Utils.castView(view, R.id.iv_back_chicken_tracks, "field 'ivBackChickenTracks'", ImageView.class);
    ivBackChickenTracksListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_chicken_tracks, "field 'ivAddChickenTracks' and method 'onViewClicked'");
    target.ivAddChickenTracks = Utils.castView(view, R.id.iv_add_chicken_tracks, "field 'ivAddChickenTracks'", ImageView.class);
    ivAddChickenTracksListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chicken_tracks_complete, "field 'ivChickenTracksComplete' and method 'onViewClicked'");
    target.ivChickenTracksComplete = Utils.castView(view, R.id.iv_chicken_tracks_complete, "field 'ivChickenTracksComplete'", ImageView.class);
    ivChickenTracksCompleteListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reset_chicken_tracks_color, "field 'ivResetChickenTracksColor' and method 'onViewClicked'");
    target.ivResetChickenTracksColor = Utils.castView(view, R.id.iv_reset_chicken_tracks_color, "field 'ivResetChickenTracksColor'", ImageView.class);
    ivResetChickenTracksColorListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding only locates this RecyclerView; no adapter or layout manager is set here.
    target.recycleChickenTracksColor = Utils.findRequiredViewAsType(source, R.id.recycle_chicken_tracks_color, "field 'recycleChickenTracksColor'", RecyclerView.class);
    target.rlChickenTracksColor = Utils.findRequiredViewAsType(source, R.id.rl_chicken_tracks_color, "field 'rlChickenTracksColor'", RelativeLayout.class);
    target.tvChickenTracksColorAlpha = Utils.findRequiredViewAsType(source, R.id.tv_chicken_tracks_color_alpha, "field 'tvChickenTracksColorAlpha'", TextView.class);
    // The SeekBar is bound without a change listener, because this binding wires only clicks.
    target.chickenTracksColorAlphaBar = Utils.findRequiredViewAsType(source, R.id.chicken_tracks_color_alphaBar, "field 'chickenTracksColorAlphaBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_set_chicken_tracks, "field 'rlSetChickenTracks' and method 'onViewClicked'");
    target.rlSetChickenTracks = Utils.castView(view, R.id.rl_set_chicken_tracks, "field 'rlSetChickenTracks'", RelativeLayout.class);
    rlSetChickenTracksListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextKeyboard = Utils.findRequiredViewAsType(source, R.id.tv_text_keyboard, "field 'tvTextKeyboard'", TextView.class);
    // This divider view is fetched with findRequiredView and no cast, so any View subclass at this
    // id satisfies the field.
    target.vTextKeyboardLine = Utils.findRequiredView(source, R.id.v_text_keyboard_line, "field 'vTextKeyboardLine'");
    view = Utils.findRequiredView(source, R.id.rl_text_keyboard_menu, "field 'rlTextKeyboardMenu' and method 'onViewClicked'");
    target.rlTextKeyboardMenu = Utils.castView(view, R.id.rl_text_keyboard_menu, "field 'rlTextKeyboardMenu'", RelativeLayout.class);
    rlTextKeyboardMenuListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextStyle = Utils.findRequiredViewAsType(source, R.id.tv_text_style, "field 'tvTextStyle'", TextView.class);
    target.vTextStyleLine = Utils.findRequiredView(source, R.id.v_text_style_line, "field 'vTextStyleLine'");
    view = Utils.findRequiredView(source, R.id.rl_text_style_menu, "field 'rlTextStyleMenu' and method 'onViewClicked'");
    target.rlTextStyleMenu = Utils.castView(view, R.id.rl_text_style_menu, "field 'rlTextStyleMenu'", RelativeLayout.class);
    rlTextStyleMenuListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTextMenu = Utils.findRequiredViewAsType(source, R.id.rl_text_menu, "field 'rlTextMenu'", RelativeLayout.class);
    // The colour, frame, ground and shadow option texts are clickable TextViews routed to the same
    // handler as the buttons above.
    view = Utils.findRequiredView(source, R.id.tv_text_color, "field 'tvTextColor' and method 'onViewClicked'");
    target.tvTextColor = Utils.castView(view, R.id.tv_text_color, "field 'tvTextColor'", TextView.class);
    tvTextColorListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_frame_color, "field 'tvTextFrameColor' and method 'onViewClicked'");
    target.tvTextFrameColor = Utils.castView(view, R.id.tv_text_frame_color, "field 'tvTextFrameColor'", TextView.class);
    tvTextFrameColorListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_ground_color, "field 'tvTextGroundColor' and method 'onViewClicked'");
    target.tvTextGroundColor = Utils.castView(view, R.id.tv_text_ground_color, "field 'tvTextGroundColor'", TextView.class);
    tvTextGroundColorListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_shadow, "field 'tvTextShadow' and method 'onViewClicked'");
    target.tvTextShadow = Utils.castView(view, R.id.tv_text_shadow, "field 'tvTextShadow'", TextView.class);
    tvTextShadowListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is cast to LinearLayout, unlike the RelativeLayout containers around it.
    target.linearTextMenu = Utils.findRequiredViewAsType(source, R.id.linear_text_menu, "field 'linearTextMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reset_color, "field 'ivResetColor' and method 'onViewClicked'");
    target.ivResetColor = Utils.castView(view, R.id.iv_reset_color, "field 'ivResetColor'", ImageView.class);
    ivResetColorListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleColor = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycleColor'", RecyclerView.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    // The field progressBar is bound as a SeekBar, so the view at R.id.progressBar must be a
    // SeekBar or the cast throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_text_style, "field 'rlTextStyle' and method 'onViewClicked'");
    target.rlTextStyle = Utils.castView(view, R.id.rl_text_style, "field 'rlTextStyle'", RelativeLayout.class);
    rlTextStyleListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_edit_text must be the custom StrokeTextView from the widget package; a plain TextView at
    // this id makes the cast fail.
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", StrokeTextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlTextEditor = Utils.findRequiredViewAsType(source, R.id.rl_text_editor, "field 'rlTextEditor'", RelativeLayout.class);
  }

  /**
   * Releases every binding in three steps: clear the target reference, null each bound field on
   * the activity, then detach and forget each click listener.
   */
  @Override
  public void unbind() {
    AddImageWaterMarkActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any later use of a
    // field fails with a NullPointerException instead of reaching a stale view.
    target.ivBack = null;
    target.rlBack = null;
    target.tvNext = null;
    target.rlTitle = null;
    target.ivChickenTracks = null;
    target.tvChickenTracks = null;
    target.rlChickenTracks = null;
    target.ivText = null;
    target.tvText = null;
    target.rlText = null;
    target.ivIamge = null;
    target.tvPicture = null;
    target.rlPicture = null;
    target.rlMenu = null;
    target.rlBottom = null;
    target.ivPicture = null;
    target.rlPictureView = null;
    target.linearPictureView = null;
    target.ivChickenTracksCancel = null;
    target.ivBackChickenTracks = null;
    target.ivAddChickenTracks = null;
    target.ivChickenTracksComplete = null;
    target.ivResetChickenTracksColor = null;
    target.recycleChickenTracksColor = null;
    target.rlChickenTracksColor = null;
    target.tvChickenTracksColorAlpha = null;
    target.chickenTracksColorAlphaBar = null;
    target.rlSetChickenTracks = null;
    target.ivCancel = null;
    target.rlCancel = null;
    target.tvTextKeyboard = null;
    target.vTextKeyboardLine = null;
    target.rlTextKeyboardMenu = null;
    target.tvTextStyle = null;
    target.vTextStyleLine = null;
    target.rlTextStyleMenu = null;
    target.ivComplete = null;
    target.rlComplete = null;
    target.rlTextMenu = null;
    target.tvTextColor = null;
    target.tvTextFrameColor = null;
    target.tvTextGroundColor = null;
    target.tvTextShadow = null;
    target.linearTextMenu = null;
    target.ivResetColor = null;
    target.recycleColor = null;
    target.rlColor = null;
    target.tvAlpha = null;
    target.progressBar = null;
    target.rlTextStyle = null;
    target.tvEditText = null;
    target.rlEdit = null;
    target.rlTextEditor = null;

    // The anonymous listeners capture target, so removing them from the views breaks each
    // view-to-activity reference, and each stored view is then dropped as well. After this point
    // none of these views responds to clicks.
    rlBackListened.setOnClickListener(null);
    rlBackListened = null;
    tvNextListened.setOnClickListener(null);
    tvNextListened = null;
    rlChickenTracksListened.setOnClickListener(null);
    rlChickenTracksListened = null;
    rlTextListened.setOnClickListener(null);
    rlTextListened = null;
    rlPictureListened.setOnClickListener(null);
    rlPictureListened = null;
    ivChickenTracksCancelListened.setOnClickListener(null);
    ivChickenTracksCancelListened = null;
    ivBackChickenTracksListened.setOnClickListener(null);
    ivBackChickenTracksListened = null;
    ivAddChickenTracksListened.setOnClickListener(null);
    ivAddChickenTracksListened = null;
    ivChickenTracksCompleteListened.setOnClickListener(null);
    ivChickenTracksCompleteListened = null;
    ivResetChickenTracksColorListened.setOnClickListener(null);
    ivResetChickenTracksColorListened = null;
    rlSetChickenTracksListened.setOnClickListener(null);
    rlSetChickenTracksListened = null;
    rlCancelListened.setOnClickListener(null);
    rlCancelListened = null;
    rlTextKeyboardMenuListened.setOnClickListener(null);
    rlTextKeyboardMenuListened = null;
    rlTextStyleMenuListened.setOnClickListener(null);
    rlTextStyleMenuListened = null;
    rlCompleteListened.setOnClickListener(null);
    rlCompleteListened = null;
    tvTextColorListened.setOnClickListener(null);
    tvTextColorListened = null;
    tvTextFrameColorListened.setOnClickListener(null);
    tvTextFrameColorListened = null;
    tvTextGroundColorListened.setOnClickListener(null);
    tvTextGroundColorListened = null;
    tvTextShadowListened.setOnClickListener(null);
    tvTextShadowListened = null;
    ivResetColorListened.setOnClickListener(null);
    ivResetColorListened = null;
    rlTextStyleListened.setOnClickListener(null);
    rlTextStyleListened = null;
  }
}
