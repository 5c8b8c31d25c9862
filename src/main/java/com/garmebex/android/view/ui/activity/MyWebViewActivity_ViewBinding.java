/*
 * Wires the views of MyWebViewActivity's layout to the activity's fields and later clears them,
 * under ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Each field is looked up by id and cast
 * to its declared widget type. unbind may run only once: it drops the stored target first, then
 * nulls every field the constructor set, so the activity stops holding the views.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;
import com.garmebex.android.view.widget.MyWebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private MyWebViewActivity target;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Searches from the decor view, so setContentView must already have run on the activity;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type aborts binding with an
   * exception that names the quoted field. Fields assigned before the failure stay set, and the
   * later ones stay unset.
   */
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
    this.target = target;

    target.linerBack = Utils.findRequiredViewAsType(source, R.id.liner_back, "field 'linerBack'", LinearLayout.class);
    target.btnGetMaterial = Utils.findRequiredViewAsType(source, R.id.btn_get_material, "field 'btnGetMaterial'", Button.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // rlVideo is typed LinearLayout despite its prefix, and so are rlPicture, rlMusic and rlText.
    // The cast checks the declared class, so these layout elements must be LinearLayouts.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", LinearLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", LinearLayout.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", LinearLayout.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", LinearLayout.class);
    target.linerRbMenu = Utils.findRequiredViewAsType(source, R.id.liner_rb_menu, "field 'linerRbMenu'", LinearLayout.class);
    target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    target.linerMenu = Utils.findRequiredViewAsType(source, R.id.liner_menu, "field 'linerMenu'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlRemoveUrl = Utils.findRequiredViewAsType(source, R.id.rl_remove_url, "field 'rlRemoveUrl'", RelativeLayout.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    // The view under fl_webview must be assignable to the app's MyWebView widget; any other view
    // type fails the type check.
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", MyWebView.class);
    target.linerWeb = Utils.findRequiredViewAsType(source, R.id.liner_web, "field 'linerWeb'", LinearLayout.class);
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
    // From here the guide-prefixed views are bound: one icon and one arrow each for video,
    // picture, music and text, plus three text views and the root layout guideRlRoot.
    target.guideTvHide = Utils.findRequiredViewAsType(source, R.id.guide_tv_hide, "field 'guideTvHide'", TextView.class);
    target.guideIvVideo = Utils.findRequiredViewAsType(source, R.id.guide_iv_video, "field 'guideIvVideo'", ImageView.class);
    target.guideIvPicture = Utils.findRequiredViewAsType(source, R.id.guide_iv_picture, "field 'guideIvPicture'", ImageView.class);
    target.guideIvMusic = Utils.findRequiredViewAsType(source, R.id.guide_iv_music, "field 'guideIvMusic'", ImageView.class);
    target.guideIvText = Utils.findRequiredViewAsType(source, R.id.guide_iv_text, "field 'guideIvText'", ImageView.class);
    target.guideTvSure = Utils.findRequiredViewAsType(source, R.id.guide_tv_sure, "field 'guideTvSure'", TextView.class);
    target.guideTvContent = Utils.findRequiredViewAsType(source, R.id.guide_tv_content, "field 'guideTvContent'", TextView.class);
    target.guideIvVideoArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_video_arrow, "field 'guideIvVideoArrow'", ImageView.class);
    target.guideIvPictureArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_picture_arrow, "field 'guideIvPictureArrow'", ImageView.class);
    target.guideIvMusicArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_music_arrow, "field 'guideIvMusicArrow'", ImageView.class);
    target.guideIvTextArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_text_arrow, "field 'guideIvTextArrow'", ImageView.class);
    target.guideRlRoot = Utils.findRequiredViewAsType(source, R.id.guide_rl_root, "field 'guideRlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has a
    // reference.
    MyWebViewActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. A field added to the binding
    // must also be cleared here, or the activity keeps a reference to the old view.
    target.linerBack = null;
    target.btnGetMaterial = null;
    target.ivVideo = null;
    target.rlVideo = null;
    target.ivPicture = null;
    target.rlPicture = null;
    target.ivMusic = null;
    target.rlMusic = null;
    target.ivText = null;
    target.rlText = null;
    target.linerRbMenu = null;
    target.rlMenu = null;
    target.linerMenu = null;
    target.ivBack = null;
    target.rlRemoveUrl = null;
    target.etUrl = null;
    target.flWebview = null;
    target.linerWeb = null;
    target.flFragment = null;
    target.guideTvHide = null;
    target.guideIvVideo = null;
    target.guideIvPicture = null;
    target.guideIvMusic = null;
    target.guideIvText = null;
    target.guideTvSure = null;
    target.guideTvContent = null;
    target.guideIvVideoArrow = null;
    target.guideIvPictureArrow = null;
    target.guideIvMusicArrow = null;
    target.guideIvTextArrow = null;
    target.guideRlRoot = null;
  }
}
