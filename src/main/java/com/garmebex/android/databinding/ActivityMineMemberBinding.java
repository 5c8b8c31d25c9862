/*
 * Binds the activity_mine_member layout to thirty-seven typed view fields plus its root
 * RelativeLayout. Data moves one way: inflate inflates R.layout.activity_mine_member, optionally
 * adds the root to a parent, and passes the root to bind. bind looks up each view in declaration
 * order and gives up at the first one absent, throwing with that field's name. Only a complete set
 * of lookups reaches the private constructor, so no caller ever holds a binding with a null field.
 * Several IDs, such as rl_back, tv_member_info and tv_open_vip, are also looked up by the
 * activity_mine binding. Each binding searches only its own root, so the same ID resolves
 * independently in each layout.
 */
package com.garmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmebex.android.R;

/**
 * Each field is public and final, and bind guarantees it is non-null. Callers can read and modify
 * the views directly but cannot swap in other views after construction.
 */
public final class ActivityMineMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is whatever view was passed to bind, cast to RelativeLayout, so it is
   * the whole tree that every other field belongs to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only CheckBox in the binding. Its lookup comes first in bind, so if it is missing, that is
   * the name reported, whatever else is absent.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivAudioDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFourKVideo;

  @NonNull
  public final ImageView ivHdPicture;

  @NonNull
  public final ImageView ivNoWatermark;

  @NonNull
  public final LinearLayout linearOpenVip;

  @NonNull
  public final LinearLayout linearQuestion;

  @NonNull
  public final LinearLayout linearVip;

  @NonNull
  public final LinearLayout linearVipPower;

  @NonNull
  public final LinearLayout linerOneMonthPrice;

  @NonNull
  public final LinearLayout linerSixMonthPrice;

  @NonNull
  public final LinearLayout linerTwelveMonthPrice;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlRemainTimes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvOneDescribe;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRemainTimesDesc;

  @NonNull
  public final TextView tvRemainTimesNum;

  @NonNull
  public final TextView tvSixDescribe;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvSixPrice;

  @NonNull
  public final TextView tvTwelveDescribe;

  @NonNull
  public final TextView tvTwelveMonth;

  @NonNull
  public final TextView tvTwelvePrice;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Takes the root followed by all thirty-seven views, in the same order bind looks them up. The
   * arguments are positional and many share a type, so reordering parameters here without also
   * reordering the call in bind would compile yet put views in the wrong fields.
   */
  private ActivityMineMemberBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivAudioDownload, @NonNull ImageView ivBack,
      @NonNull ImageView ivFourKVideo, @NonNull ImageView ivHdPicture,
      @NonNull ImageView ivNoWatermark, @NonNull LinearLayout linearOpenVip,
      @NonNull LinearLayout linearQuestion, @NonNull LinearLayout linearVip,
      @NonNull LinearLayout linearVipPower, @NonNull LinearLayout linerOneMonthPrice,
      @NonNull LinearLayout linerSixMonthPrice, @NonNull LinearLayout linerTwelveMonthPrice,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlProduce,
      @NonNull RelativeLayout rlRemainTimes, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBuy, @NonNull TextView tvEffectiveTime, @NonNull TextView tvID,
      @NonNull TextView tvMemberInfo, @NonNull TextView tvOneDescribe, @NonNull TextView tvOneMonth,
      @NonNull TextView tvOnePrice, @NonNull TextView tvOpenVip, @NonNull TextView tvQuestion,
      @NonNull TextView tvRemainTimesDesc, @NonNull TextView tvRemainTimesNum,
      @NonNull TextView tvSixDescribe, @NonNull TextView tvSixMonth, @NonNull TextView tvSixPrice,
      @NonNull TextView tvTwelveDescribe, @NonNull TextView tvTwelveMonth,
      @NonNull TextView tvTwelvePrice, @NonNull TextView tvUserAgreement) {
    // Plain assignments with no checks. Non-null values come from bind's lookups, which is why the
    // constructor is private.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAudioDownload = ivAudioDownload;
    this.ivBack = ivBack;
    this.ivFourKVideo = ivFourKVideo;
    this.ivHdPicture = ivHdPicture;
    this.ivNoWatermark = ivNoWatermark;
    this.linearOpenVip = linearOpenVip;
    this.linearQuestion = linearQuestion;
    this.linearVip = linearVip;
    this.linearVipPower = linearVipPower;
    this.linerOneMonthPrice = linerOneMonthPrice;
    this.linerSixMonthPrice = linerSixMonthPrice;
    this.linerTwelveMonthPrice = linerTwelveMonthPrice;
    this.rlAgree = rlAgree;
    this.rlBack = rlBack;
    this.rlHead = rlHead;
    this.rlProduce = rlProduce;
    this.rlRemainTimes = rlRemainTimes;
    this.rlTitle = rlTitle;
    this.tvBuy = tvBuy;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvID = tvID;
    this.tvMemberInfo = tvMemberInfo;
    this.tvOneDescribe = tvOneDescribe;
    this.tvOneMonth = tvOneMonth;
    this.tvOnePrice = tvOnePrice;
    this.tvOpenVip = tvOpenVip;
    this.tvQuestion = tvQuestion;
    this.tvRemainTimesDesc = tvRemainTimesDesc;
    this.tvRemainTimesNum = tvRemainTimesNum;
    this.tvSixDescribe = tvSixDescribe;
    this.tvSixMonth = tvSixMonth;
    this.tvSixPrice = tvSixPrice;
    this.tvTwelveDescribe = tvTwelveDescribe;
    this.tvTwelveMonth = tvTwelveMonth;
    this.tvTwelvePrice = tvTwelvePrice;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type. The value is the same
   * object bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent for layout params, suited to calls such as
   * setContentView that attach the root later.
   */
  @NonNull
  public static ActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The inflater uses parent only to build layout params for
    // the root, and the attaching is done explicitly on the next lines, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_mine_member, parent, false);
    // The root joins parent before any view is checked, so a failing bind leaves the incomplete
    // tree attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflate and bind apply the same required-view rules.
    return bind(root);
  }

  /**
   * Accepts any root that contains every required ID, including one not created by inflate. Each
   * call creates a new binding. The root is not changed, and nothing is cached between calls.
   */
  @NonNull
  public static ActivityMineMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported by name.
    String missingId;
    // The labeled block lets each null check jump to the single throw below with missingId already
    // set. Falling out of the block is impossible, because its last statement returns.
    missingId: {
      missingId = "checkBox";
      // findViewById searches rootView and everything beneath it. The generic result is cast to
      // CheckBox here, so a matching ID on another widget class throws ClassCastException instead
      // of being reported as missing.
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "ivAudioDownload";
      ImageView ivAudioDownload = rootView.findViewById(R.id.iv_audio_download);
      if (ivAudioDownload == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivFourKVideo";
      ImageView ivFourKVideo = rootView.findViewById(R.id.iv_four_k_video);
      if (ivFourKVideo == null) {
        break missingId;
      }

      missingId = "ivHdPicture";
      ImageView ivHdPicture = rootView.findViewById(R.id.iv_hd_picture);
      if (ivHdPicture == null) {
        break missingId;
      }

      missingId = "ivNoWatermark";
      ImageView ivNoWatermark = rootView.findViewById(R.id.iv_no_watermark);
      if (ivNoWatermark == null) {
        break missingId;
      }

      missingId = "linearOpenVip";
      // The four linear* lookups come before the three liner* lookups. If both linear_vip and
      // liner_six_month_price are absent, the error names linearVip.
      LinearLayout linearOpenVip = rootView.findViewById(R.id.linear_open_vip);
      if (linearOpenVip == null) {
        break missingId;
      }

      missingId = "linearQuestion";
      LinearLayout linearQuestion = rootView.findViewById(R.id.linear_question);
      if (linearQuestion == null) {
        break missingId;
      }

      missingId = "linearVip";
      LinearLayout linearVip = rootView.findViewById(R.id.linear_vip);
      if (linearVip == null) {
        break missingId;
      }

      missingId = "linearVipPower";
      LinearLayout linearVipPower = rootView.findViewById(R.id.linear_vip_power);
      if (linearVipPower == null) {
        break missingId;
      }

      missingId = "linerOneMonthPrice";
      // Field names do not follow the resource ID casing. Here and for tvOneDescribe, tvOneMonth
      // and tvID, the ID is written differently from the field, and the error message always uses
      // the field name.
      LinearLayout linerOneMonthPrice = rootView.findViewById(R.id.liner_One_month_price);
      if (linerOneMonthPrice == null) {
        break missingId;
      }

      missingId = "linerSixMonthPrice";
      LinearLayout linerSixMonthPrice = rootView.findViewById(R.id.liner_six_month_price);
      if (linerSixMonthPrice == null) {
        break missingId;
      }

      missingId = "linerTwelveMonthPrice";
      LinearLayout linerTwelveMonthPrice = rootView.findViewById(R.id.liner_twelve_month_price);
      if (linerTwelveMonthPrice == null) {
        break missingId;
      }

      missingId = "rlAgree";
      RelativeLayout rlAgree = rootView.findViewById(R.id.rl_agree);
      if (rlAgree == null) {
        break missingId;
      }

      missingId = "rlBack";
      // Looks up rl_back, the ID also used by the activity_mine binding. The lookup is limited to
      // this root, so it never finds that other layout's view.
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "rlProduce";
      RelativeLayout rlProduce = rootView.findViewById(R.id.rl_produce);
      if (rlProduce == null) {
        break missingId;
      }

      missingId = "rlRemainTimes";
      RelativeLayout rlRemainTimes = rootView.findViewById(R.id.rl_remain_times);
      if (rlRemainTimes == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvEffectiveTime";
      TextView tvEffectiveTime = rootView.findViewById(R.id.tv_effective_time);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      missingId = "tvID";
      // The reported name for this lookup is "tvID", which differs from both the ID's lowercase
      // form and the tvId field of the activity_mine binding.
      TextView tvID = rootView.findViewById(R.id.tv_ID);
      if (tvID == null) {
        break missingId;
      }

      missingId = "tvMemberInfo";
      TextView tvMemberInfo = rootView.findViewById(R.id.tv_member_info);
      if (tvMemberInfo == null) {
        break missingId;
      }

      missingId = "tvOneDescribe";
      TextView tvOneDescribe = rootView.findViewById(R.id.tv_One_describe);
      if (tvOneDescribe == null) {
        break missingId;
      }

      missingId = "tvOneMonth";
      TextView tvOneMonth = rootView.findViewById(R.id.tv_One_month);
      if (tvOneMonth == null) {
        break missingId;
      }

      missingId = "tvOnePrice";
      TextView tvOnePrice = rootView.findViewById(R.id.tv_one_price);
      if (tvOnePrice == null) {
        break missingId;
      }

      missingId = "tvOpenVip";
      // tv_open_vip is one of the IDs shared with the activity_mine layout. Its lookup comes after
      // tvQuestion's position in the field list would suggest, because bind follows the
      // alphabetical order of the tv* fields, not their placement on screen.
      TextView tvOpenVip = rootView.findViewById(R.id.tv_open_vip);
      if (tvOpenVip == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvRemainTimesDesc";
      TextView tvRemainTimesDesc = rootView.findViewById(R.id.tv_remain_times_desc);
      if (tvRemainTimesDesc == null) {
        break missingId;
      }

      missingId = "tvRemainTimesNum";
      TextView tvRemainTimesNum = rootView.findViewById(R.id.tv_remain_times_num);
      if (tvRemainTimesNum == null) {
        break missingId;
      }

      missingId = "tvSixDescribe";
      TextView tvSixDescribe = rootView.findViewById(R.id.tv_six_describe);
      if (tvSixDescribe == null) {
        break missingId;
      }

      missingId = "tvSixMonth";
      TextView tvSixMonth = rootView.findViewById(R.id.tv_six_month);
      if (tvSixMonth == null) {
        break missingId;
      }

      missingId = "tvSixPrice";
      TextView tvSixPrice = rootView.findViewById(R.id.tv_six_price);
      if (tvSixPrice == null) {
        break missingId;
      }

      missingId = "tvTwelveDescribe";
      TextView tvTwelveDescribe = rootView.findViewById(R.id.tv_twelve_describe);
      if (tvTwelveDescribe == null) {
        break missingId;
      }

      missingId = "tvTwelveMonth";
      TextView tvTwelveMonth = rootView.findViewById(R.id.tv_twelve_month);
      if (tvTwelveMonth == null) {
        break missingId;
      }

      missingId = "tvTwelvePrice";
      TextView tvTwelvePrice = rootView.findViewById(R.id.tv_twelve_price);
      if (tvTwelvePrice == null) {
        break missingId;
      }

      missingId = "tvUserAgreement";
      // Last lookup. If only this view is missing, all thirty-six earlier lookups have already run
      // before the throw.
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to RelativeLayout happens here,
      // after all lookups, so a root of the wrong type fails with ClassCastException rather than a
      // missing-view message.
      return new ActivityMineMemberBinding((RelativeLayout) rootView, checkBox, ivAudioDownload,
          ivBack, ivFourKVideo, ivHdPicture, ivNoWatermark, linearOpenVip, linearQuestion,
          linearVip, linearVipPower, linerOneMonthPrice, linerSixMonthPrice, linerTwelveMonthPrice,
          rlAgree, rlBack, rlHead, rlProduce, rlRemainTimes, rlTitle, tvBuy, tvEffectiveTime, tvID,
          tvMemberInfo, tvOneDescribe, tvOneMonth, tvOnePrice, tvOpenVip, tvQuestion,
          tvRemainTimesDesc, tvRemainTimesNum, tvSixDescribe, tvSixMonth, tvSixPrice,
          tvTwelveDescribe, tvTwelveMonth, tvTwelvePrice, tvUserAgreement);
    }
    // Reached only by a break, with missingId holding the field name of the first absent view. For
    // example, if tv_buy is the first missing ID, the message is "Missing required view with ID:
    // tvBuy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
