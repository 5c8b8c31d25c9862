/*
 * Gives direct, typed references to the views of the activity_mine layout, so callers do not
 * repeat lookups. Instances are only made through bind: both inflate overloads inflate
 * R.layout.activity_mine and pass the resulting root to bind. bind finds twenty-three views by
 * resource ID, stops at the first one that is absent, and calls the private constructor only after
 * all are found. A returned binding therefore has every public field pointing at a non-null view
 * inside the same tree, and getRoot returns that tree's top RelativeLayout.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder. Every field is final and set once in the constructor, so a binding stays tied
 * to the tree it was built from. bind keeps no static state, so binding the same root twice yields
 * two objects that point at the same views.
 */
public final class ActivityMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it receives to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final CircleImageView ivDefaultAvatar;

  @NonNull
  public final ImageView ivMemberVip;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlNoLogin;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the only way to obtain an instance is bind (directly or through inflate), which
   * has already checked every argument for null.
   */
  private ActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAbout,
      @NonNull ImageView ivContactUs, @NonNull CircleImageView ivDefaultAvatar,
      @NonNull ImageView ivMemberVip, @NonNull ImageView ivNext, @NonNull ImageView ivSet,
      @NonNull ImageView ivShare, @NonNull ImageView ivUserVip, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlMember, @NonNull RelativeLayout rlNoLogin,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvId, @NonNull TextView tvMemberInfo, @NonNull TextView tvNoLogin,
      @NonNull TextView tvOpenVip, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivContactUs = ivContactUs;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.ivMemberVip = ivMemberVip;
    this.ivNext = ivNext;
    this.ivSet = ivSet;
    this.ivShare = ivShare;
    this.ivUserVip = ivUserVip;
    this.rlAbout = rlAbout;
    this.rlBack = rlBack;
    this.rlContactUs = rlContactUs;
    this.rlMember = rlMember;
    this.rlNoLogin = rlNoLogin;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlUser = rlUser;
    this.rlUserAvatar = rlUserAvatar;
    this.rlUserInfo = rlUserInfo;
    this.tvId = tvId;
    this.tvMemberInfo = tvMemberInfo;
    this.tvNoLogin = tvNoLogin;
    this.tvOpenVip = tvOpenVip;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no parent from
   * which to build layout params for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. Passing the parent still lets the
    // inflater build the root's layout params from the parent's type, while attaching stays under
    // this method's control below.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // Attaching happens before bind runs. If bind then throws because a view is missing, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or one inflated elsewhere, such as an activity's
   * content view, as long as it contains every required ID. Any absent view makes this throw
   * rather than return a partly filled binding.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    // A labeled block instead of a loop. Every failed check breaks straight to the throw, and only
    // a run that finds all twenty-three views reaches the return inside.
    missingId: {
      missingId = "ivAbout";
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // declared field type, so an ID attached to a different widget class throws
      // ClassCastException here instead of returning null.
      ImageView ivAbout = rootView.findViewById(R.id.iv_about);
      if (ivAbout == null) {
        break missingId;
      }

      missingId = "ivContactUs";
      ImageView ivContactUs = rootView.findViewById(R.id.iv_contact_us);
      if (ivContactUs == null) {
        break missingId;
      }

      missingId = "ivDefaultAvatar";
      // Typed as the library's CircleImageView rather than a plain ImageView. The element with
      // this ID in the layout must be that class, or the implicit cast fails.
      CircleImageView ivDefaultAvatar = rootView.findViewById(R.id.iv_default_avatar);
      if (ivDefaultAvatar == null) {
        break missingId;
      }

      missingId = "ivMemberVip";
      ImageView ivMemberVip = rootView.findViewById(R.id.iv_member_vip);
      if (ivMemberVip == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivSet";
      ImageView ivSet = rootView.findViewById(R.id.iv_set);
      if (ivSet == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivUserVip";
      ImageView ivUserVip = rootView.findViewById(R.id.iv_user_vip);
      if (ivUserVip == null) {
        break missingId;
      }

      missingId = "rlAbout";
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlContactUs";
      RelativeLayout rlContactUs = rootView.findViewById(R.id.rl_contact_us);
      if (rlContactUs == null) {
        break missingId;
      }

      missingId = "rlMember";
      RelativeLayout rlMember = rootView.findViewById(R.id.rl_member);
      if (rlMember == null) {
        break missingId;
      }

      missingId = "rlNoLogin";
      RelativeLayout rlNoLogin = rootView.findViewById(R.id.rl_no_login);
      if (rlNoLogin == null) {
        break missingId;
      }

      missingId = "rlSet";
      RelativeLayout rlSet = rootView.findViewById(R.id.rl_set);
      if (rlSet == null) {
        break missingId;
      }

      missingId = "rlShare";
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      missingId = "rlUser";
      RelativeLayout rlUser = rootView.findViewById(R.id.rl_user);
      if (rlUser == null) {
        break missingId;
      }

      missingId = "rlUserAvatar";
      RelativeLayout rlUserAvatar = rootView.findViewById(R.id.rl_user_avatar);
      if (rlUserAvatar == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvMemberInfo";
      TextView tvMemberInfo = rootView.findViewById(R.id.tv_member_info);
      if (tvMemberInfo == null) {
        break missingId;
      }

      missingId = "tvNoLogin";
      TextView tvNoLogin = rootView.findViewById(R.id.tv_no_login);
      if (tvNoLogin == null) {
        break missingId;
      }

      missingId = "tvOpenVip";
      TextView tvOpenVip = rootView.findViewById(R.id.tv_open_vip);
      if (tvOpenVip == null) {
        break missingId;
      }

      missingId = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed. A root of another type with
      // every ID present therefore fails with ClassCastException, not the missing-view error.
      return new ActivityMineBinding((RelativeLayout) rootView, ivAbout, ivContactUs,
          ivDefaultAvatar, ivMemberVip, ivNext, ivSet, ivShare, ivUserVip, rlAbout, rlBack,
          rlContactUs, rlMember, rlNoLogin, rlSet, rlShare, rlUser, rlUserAvatar, rlUserInfo, tvId,
          tvMemberInfo, tvNoLogin, tvOpenVip, tvUsername);
    }
    // Reports only the first missing view in lookup order. The text uses the field name, not the
    // resource ID name. For example, if only tv_id and tv_username are absent, the message is
    // "Missing required view with ID: tvId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
