/*
 * Finds the material screen's views in a source view and stores them in the activity's fields,
 * then clears those fields again on unbind. The two-argument constructor does every lookup in one
 * pass, and the one-argument form only supplies the window's decor view as the source. The target
 * reference is the only state kept, and unbind uses it both to reach the fields and, once nulled,
 * to reject a second call. The views fall into two groups: the tab, menu and content views, and a
 * set with guide_ ids that echo many of those names, plus arrow, text and placeholder views.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the material screen's tabs, panels and guide views. The activity sets its own click
 * listeners, so no view here gets one.
 */
public class MaterialActivity_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind. It is null once the bindings are cleared, and that null is how unbind
     * tells that it has already run.
     */
    private MaterialActivity target;

    @UiThread
    public MaterialActivity_ViewBinding(MaterialActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException if its id is missing under source or the view
     * is not of the given class. The quoted field text is what that message names, so the layout
     * must contain every id listed here.
     */
    @UiThread
    public MaterialActivity_ViewBinding(MaterialActivity target, View source) {
        this.target = target;

        // The Java type comes from the class argument, not from the field's prefix. rlVideo,
        // rlPicture, rlMusic and rlText are bound as LinearLayout, so changing a view's tag in the
        // layout means changing the class here and the field's type in the activity together.
        target.linerBack = Utils.findRequiredViewAsType(source, R.id.liner_back, "field 'linerBack'", LinearLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", LinearLayout.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", LinearLayout.class);
        target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
        target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", LinearLayout.class);
        target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
        target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", LinearLayout.class);
        target.linerMenu = Utils.findRequiredViewAsType(source, R.id.liner_menu, "field 'linerMenu'", LinearLayout.class);
        target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
        target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        target.linerRbMenu = Utils.findRequiredViewAsType(source, R.id.liner_rb_menu, "field 'linerRbMenu'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // From here on the guide_ views are bound. Their ids are separate from the tab views
        // above, so each guide view is its own object even where its name matches a tab view.
        target.guideIvVideo = Utils.findRequiredViewAsType(source, R.id.guide_iv_video, "field 'guideIvVideo'", ImageView.class);
        target.guideIvVideoArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_video_arrow, "field 'guideIvVideoArrow'", ImageView.class);
        target.guideRlVideo = Utils.findRequiredViewAsType(source, R.id.guide_rl_video, "field 'guideRlVideo'", LinearLayout.class);
        target.guideIvPicture = Utils.findRequiredViewAsType(source, R.id.guide_iv_picture, "field 'guideIvPicture'", ImageView.class);
        target.guideIvPictureArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_picture_arrow, "field 'guideIvPictureArrow'", ImageView.class);
        target.guideRlPicture = Utils.findRequiredViewAsType(source, R.id.guide_rl_picture, "field 'guideRlPicture'", LinearLayout.class);
        target.guideIvMusic = Utils.findRequiredViewAsType(source, R.id.guide_iv_music, "field 'guideIvMusic'", ImageView.class);
        target.guideIvMusicArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_music_arrow, "field 'guideIvMusicArrow'", ImageView.class);
        target.guideRlMusic = Utils.findRequiredViewAsType(source, R.id.guide_rl_music, "field 'guideRlMusic'", LinearLayout.class);
        target.guideIvText = Utils.findRequiredViewAsType(source, R.id.guide_iv_text, "field 'guideIvText'", ImageView.class);
        target.guideIvTextArrow = Utils.findRequiredViewAsType(source, R.id.guide_iv_text_arrow, "field 'guideIvTextArrow'", ImageView.class);
        target.guideRlText = Utils.findRequiredViewAsType(source, R.id.guide_rl_text, "field 'guideRlText'", LinearLayout.class);
        target.guideLinerBack = Utils.findRequiredViewAsType(source, R.id.guide_liner_back, "field 'guideLinerBack'", LinearLayout.class);
        target.guideLinerMenu = Utils.findRequiredViewAsType(source, R.id.guide_liner_menu, "field 'guideLinerMenu'", LinearLayout.class);
        target.guideRbMenu = Utils.findRequiredViewAsType(source, R.id.guide_rb_menu, "field 'guideRbMenu'", LinearLayout.class);
        target.guideRlMenu = Utils.findRequiredViewAsType(source, R.id.guide_rl_menu, "field 'guideRlMenu'", RelativeLayout.class);
        target.guideTvContent = Utils.findRequiredViewAsType(source, R.id.guide_tv_content, "field 'guideTvContent'", TextView.class);
        target.guideTvHide = Utils.findRequiredViewAsType(source, R.id.guide_tv_hide, "field 'guideTvHide'", TextView.class);
        target.guideTvSure = Utils.findRequiredViewAsType(source, R.id.guide_tv_sure, "field 'guideTvSure'", TextView.class);
        target.guideRlRoot = Utils.findRequiredViewAsType(source, R.id.guide_rl_root, "field 'guideRlRoot'", RelativeLayout.class);
        // guideIvNull and the four guideLinear...Null views are all bound as RelativeLayout,
        // whatever their name prefix says.
        target.guideIvNull = Utils.findRequiredViewAsType(source, R.id.guide_iv_null, "field 'guideIvNull'", RelativeLayout.class);
        target.guideLinearVideoNull = Utils.findRequiredViewAsType(source, R.id.guide_linear_video_null, "field 'guideLinearVideoNull'", RelativeLayout.class);
        target.guideLinearMusicNull = Utils.findRequiredViewAsType(source, R.id.guide_linear_music_null, "field 'guideLinearMusicNull'", RelativeLayout.class);
        target.guideLinearPictureNull = Utils.findRequiredViewAsType(source, R.id.guide_linear_picture_null, "field 'guideLinearPictureNull'", RelativeLayout.class);
        target.guideLinearTextNull = Utils.findRequiredViewAsType(source, R.id.guide_linear_text_null, "field 'guideLinearTextNull'", RelativeLayout.class);
        // This is the last lookup. Adding a view means adding a matching line here and a null
        // assignment at the end of unbind.
        target.rlGuideArrow = Utils.findRequiredViewAsType(source, R.id.rl_guide_arrow, "field 'rlGuideArrow'", LinearLayout.class);
    }

    /**
     * Clears the same fields the constructor set, so the activity holds no view references
     * afterwards. The activity must not touch these fields after calling it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that this.target can be nulled before the field writes below.
        MaterialActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field order follows the constructor. A field bound above but left out here would
        // keep its view after unbind.
        target.linerBack = null;
        target.ivVideo = null;
        target.rlVideo = null;
        target.ivPicture = null;
        target.rlPicture = null;
        target.ivMusic = null;
        target.rlMusic = null;
        target.ivText = null;
        target.rlText = null;
        target.linerMenu = null;
        target.flFragment = null;
        target.rlMenu = null;
        target.linerRbMenu = null;
        target.rlContent = null;
        target.guideIvVideo = null;
        target.guideIvVideoArrow = null;
        target.guideRlVideo = null;
        target.guideIvPicture = null;
        target.guideIvPictureArrow = null;
        target.guideRlPicture = null;
        target.guideIvMusic = null;
        target.guideIvMusicArrow = null;
        target.guideRlMusic = null;
        target.guideIvText = null;
        target.guideIvTextArrow = null;
        target.guideRlText = null;
        target.guideLinerBack = null;
        target.guideLinerMenu = null;
        target.guideRbMenu = null;
        target.guideRlMenu = null;
        target.guideTvContent = null;
        target.guideTvHide = null;
        target.guideTvSure = null;
        target.guideRlRoot = null;
        target.guideIvNull = null;
        target.guideLinearVideoNull = null;
        target.guideLinearMusicNull = null;
        target.guideLinearPictureNull = null;
        target.guideLinearTextNull = null;
        target.rlGuideArrow = null;
    }
}
