/*
 * Shows the account screen: whether a user is logged in, their name and ID, their membership
 * state, and rows that lead elsewhere. ButterKnife binds the views in onCreate, and Dagger injects
 * the presenter in setupActivityComponent. onResume then calls initView, which asks the presenter
 * for the login state. A logged-in user gets the user row filled and a getVipInfo call; otherwise
 * the logged-out row shows and initMemberInfo runs directly. Taps on eight rows go through
 * onViewClicked, which opens screens or hands the action to the presenter, and onDestroy releases
 * the bindings.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.mine.DaggerMineComponent;
import com.garmebex.android.di.mine.MineModule;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.persenter.MineContract;
import com.garmebex.android.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * 我的: the account and VIP state, and the entries to login, membership, customer service, about,
 * sharing and settings.
 */
public class MineActivity extends BaseActivity implements MineContract.MineView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_default_avatar)
    CircleImageView ivDefaultAvatar;//头像
    @BindView(R.id.iv_user_vip)
    ImageView ivUserVip;//头像上的会员标志
    @BindView(R.id.rl_user_avatar)
    RelativeLayout rlUserAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;//用户名
    @BindView(R.id.tv_id)
    TextView tvId;//用户ID
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNoLogin;//未登录
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.iv_member_vip)
    ImageView ivMemberVip;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;//会员
    @BindView(R.id.iv_contact_us)
    ImageView ivContactUs;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;//联系我们
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;//关于
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;//分享
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;//设置
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;//已登录
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    /**
     * MineActivity_MembersInjector writes this field directly, so it stays non-private. initView
     * reads it, so it must be set before onResume runs.
     */
    @Inject
    MineContract.MinePresenter minePresenter;
    /**
     * Holds the result of ButterKnife.bind so that onDestroy can release the views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks up every @BindView id in it.
        setContentView(R.layout.activity_mine);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // MineModule is given this activity as its MineView. inject then fills minePresenter.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    /**
     * Coming back from the login, member or settings screens may change the account, so the views
     * are filled each time the screen shows, the first time included.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void initView() {
        if (minePresenter.isLogin()) {
            UserInfoEntity userInfoEntity = minePresenter.getUserInfoEntity();
            rlNoLogin.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);
            // A user with an empty mobile number is shown the fixed label 微信用户 instead.
            tvUsername.setText(StringUtils.isEmpty(userInfoEntity.getMobile()) ? "微信用户" : userInfoEntity.getMobile());
            tvId.setText("ID：" + userInfoEntity.getUserid());
            // The member views are not set in this branch; only getVipInfo is called here.
            minePresenter.getVipInfo();
        } else {
            rlNoLogin.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.GONE);
            // Passing 0 and an empty time shows the no-member state. The empty time is never
            // parsed, because isVip 0 ends the check before compareTime is reached.
            initMemberInfo(0, 0, "");
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * vip 1 is a member until endTime, vip 2 a permanent member, anything else no member.
     */
    @Override
    public void initMemberInfo(int isVip, int leftTimes, String endTime) {
        // && short-circuits, so compareTime only sees endTime when isVip is 1. For example, isVip
        // 1 with compareTime false gives vip false. Both badges then hide, and a logged-in user
        // with leftTimes 3 sees 未开通会员，剩余次数：3 with 开通.
        boolean vip = isVip == 2 || (isVip == 1 && DateUtils.compareTime(endTime));
        ivUserVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        ivMemberVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        // isVip 2 is tested before vip. vip is also true in that case, and testing vip first would
        // show an expiry time instead of 永久会员.
        if (isVip == 2) {
            tvMemberInfo.setText("永久会员");
            tvOpenVip.setText("查看");
        } else if (vip) {
            tvMemberInfo.setText("会员到期时间：" + endTime);
            tvOpenVip.setText("续费");
        } else {
            tvMemberInfo.setText(minePresenter.isLogin() ? "未开通会员，剩余次数：" + leftTimes : "开通会员，解锁全部功能");
            tvOpenVip.setText("开通");
        }
    }

    /**
     * One handler serves eight rows, bound by ButterKnife through this annotation, and each id
     * listed here must exist in the layout.
     */
    @OnClick({R.id.rl_back, R.id.rl_user_avatar, R.id.rl_user, R.id.rl_member, R.id.rl_contact_us, R.id.rl_about, R.id.rl_share, R.id.rl_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_avatar:
            case R.id.rl_user:
                // A logged-in user has nothing to open here; the account is managed in settings.
                if (!minePresenter.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_member:
                startActivity(new Intent(this, minePresenter.isLogin() ? MemberActivity.class : LoginActivity.class));
                break;
            case R.id.rl_contact_us:
                minePresenter.openQQ();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_share:
                minePresenter.shareWX();
                break;
            case R.id.rl_set:
                startActivity(new Intent(this, SetActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the @BindView fields are null, so initView and initMemberInfo must not run
        // after this point.
        unbinder.unbind();
    }
}
