/*
 * Looks up the views of the activity's layout by resource id, stores each in a field of the given
 * MineActivity, and routes clicks on eight of them to the activity's single onViewClicked handler.
 * The constructor does every lookup and attaches every listener at once, so it must run after the
 * layout has been inflated into the source view. unbind reverses that work: it clears every view
 * field on the activity, detaches the eight listeners and drops its own reference. It may run only
 * once per instance.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the bound views through unbind.
 */
public class MineActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private MineActivity target;
    /**
     * Each click-view field keeps the view that received a listener, so unbind can remove that
     * listener without looking the view up again.
     */
    private View backClickView;
    private View userAvatarClickView;
    private View userClickView;
    private View memberClickView;
    private View contactUsClickView;
    private View aboutClickView;
    private View shareClickView;
    private View setClickView;

    /**
     * Binds against the window's decor view, which contains the content view only after
     * setContentView has run; binding earlier makes the required lookups fail.
     */
    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is absent
     * from source, and castView throws when the view has another type. A layout change therefore
     * fails here rather than as a later null.
     */
    public MineActivity_ViewBinding(MineActivity target, View source) {
        this.target = target;

        // Reused for each clickable row, because the raw view is needed both for the typed field
        // and for attaching the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        backClickView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending, so a double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call the same handler with the clicked view, so
                // onViewClicked must tell the rows apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are fetched and cast in one step and get no listener.
        target.ivDefaultAvatar = Utils.findRequiredViewAsType(source, R.id.iv_default_avatar, "field 'ivDefaultAvatar'", CircleImageView.class);
        target.ivUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'ivUserVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_user_avatar, "field 'rlUserAvatar' and method 'onViewClicked'");
        target.rlUserAvatar = Utils.castView(view, R.id.rl_user_avatar, "field 'rlUserAvatar'", RelativeLayout.class);
        userAvatarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
        target.rlNoLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNoLogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
        target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        userClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivMemberVip = Utils.findRequiredViewAsType(source, R.id.iv_member_vip, "field 'ivMemberVip'", ImageView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_member, "field 'rlMember' and method 'onViewClicked'");
        target.rlMember = Utils.castView(view, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
        memberClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivContactUs = Utils.findRequiredViewAsType(source, R.id.iv_contact_us, "field 'ivContactUs'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rlContactUs' and method 'onViewClicked'");
        target.rlContactUs = Utils.castView(view, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
        contactUsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        aboutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
        target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
        target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
        setClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three are bound last but are just as required; a missing one still aborts
        // construction after the listeners above have been attached.
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MineActivity target = this.target;
        // Guards against a second unbind. Target is nulled just below and the click-view fields
        // end up null too, so a repeated call would otherwise fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity's view references from keeping the view hierarchy
        // alive.
        target.rlBack = null;
        target.ivDefaultAvatar = null;
        target.ivUserVip = null;
        target.rlUserAvatar = null;
        target.tvUsername = null;
        target.tvId = null;
        target.tvNoLogin = null;
        target.rlNoLogin = null;
        target.rlUser = null;
        target.ivMemberVip = null;
        target.ivNext = null;
        target.rlMember = null;
        target.ivContactUs = null;
        target.rlContactUs = null;
        target.ivAbout = null;
        target.rlAbout = null;
        target.ivShare = null;
        target.rlShare = null;
        target.ivSet = null;
        target.rlSet = null;
        target.rlUserInfo = null;
        target.tvOpenVip = null;
        target.tvMemberInfo = null;

        // Each listener must be removed because the anonymous listeners capture target; left on
        // the views, they would keep the activity reachable.
        backClickView.setOnClickListener(null);
        backClickView = null;
        userAvatarClickView.setOnClickListener(null);
        userAvatarClickView = null;
        userClickView.setOnClickListener(null);
        userClickView = null;
        memberClickView.setOnClickListener(null);
        memberClickView = null;
        contactUsClickView.setOnClickListener(null);
        contactUsClickView = null;
        aboutClickView.setOnClickListener(null);
        aboutClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        setClickView.setOnClickListener(null);
        setClickView = null;
    }
}
