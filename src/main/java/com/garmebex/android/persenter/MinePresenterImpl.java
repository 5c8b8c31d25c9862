/*
 * Backs the Mine screen: it reads login state and settings from PreferenceSource, shares a web
 * page to WeChat, opens a QQ chat with the service number and loads VIP status through
 * MineRepertory. Calls that need a Context cast mineView to MineActivity, so the view must be that
 * activity. VIP replies use the same codes as the member screen: 200 updates preferences and the
 * view, 401 clears the stored session and sends the user to LoginActivity, and any other code
 * shows the server message.
 */
package com.garmebex.android.persenter;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.mine.MineRepertory;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.TencentUtils;
import com.garmebex.android.util.WxShareUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MineActivity;

import io.reactivex.functions.Consumer;

public class MinePresenterImpl implements MineContract.MinePresenter {

    private MineContract.MineView mineView;
    private PreferenceSource preferenceSource;
    private UserInfoEntity userInfoEntity;
    private MineRepertory mineRepertory;

    public MinePresenterImpl(MineContract.MineView mineView, PreferenceSource preferenceSource, MineRepertory mineRepertory) {
        this.mineView = mineView;
        this.preferenceSource = preferenceSource;
        this.mineRepertory = mineRepertory;
    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        userInfoEntity = preferenceSource.getUserInfoEntity();
        return userInfoEntity;
    }

    @Override
    public boolean isLogin() {
        // Logged in means only that user info is stored; the token is not checked.
        boolean isLogin = false;
        if (getUserInfoEntity() != null) {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * 分享微信
     */
    @Override
    public void shareWX() {
        // Sharing needs stored settings that carry share info; without them the method returns
        // silently, and without a network connection it shows a toast instead.
        if (preferenceSource.getSetEntity() == null || preferenceSource.getSetEntity().getShareinfo() == null) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            // URL, title and description come from the stored share info, and the thumbnail is the
            // wx_share_layout_list drawable converted to a bitmap.
            WxShareUtils.shareWeb((MineActivity) mineView, Config.WX_APP_ID, preferenceSource.getSetEntity().getShareinfo().getUrl(),
                    preferenceSource.getSetEntity().getShareinfo().getTitle(), preferenceSource.getSetEntity().getShareinfo().getDesc(),
                    WxShareUtils.drawableToBitamp(((MineActivity) mineView).getResources().getDrawable(R.drawable.wx_share_layout_list)));
        } else {
            mineView.onErrorToast("当前网络异常，请检查网络");
        }
    }

    /**
     * 获取服务QQ
     */
    private String getServiceQQ() {
        // An empty string means no service number is stored, so openQQ returns early.
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getServiceQq() != null) {
            return preferenceSource.getSetEntity().getServiceQq();
        } else {
            return "";
        }
    }

    @Override
    public void openQQ() {
        if (StringUtils.isEmpty(getServiceQQ())) {
            return;
        }
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + getServiceQQ();
        if (TencentUtils.isQQClientAvailable((MineActivity) mineView)) {
            ((MineActivity) mineView).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            mineView.onErrorToast("您还未安装QQ客户端");
        }
    }

    @Override
    public void getVipInfo() {
        mineRepertory.getVipInfo(preferenceSource.getToken())
                .subscribe(new Consumer<BaseEntity<VipInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VipInfoEntity> vipInfoEntityBaseEntity) throws Exception {
                        if (vipInfoEntityBaseEntity.getCode() == 200) {
                            VipInfoEntity vipInfoEntity = vipInfoEntityBaseEntity.getData();
                            // The VIP info is saved before the view is told; initMemberInfo takes
                            // isVip, leftTimes and endTime, an order different from the member
                            // screen's initUserTime.
                            preferenceSource.setVipInfoEntity(vipInfoEntity);
                            String endTime = vipInfoEntity.getVipExpireTime();
                            int isVip = vipInfoEntity.getVip();
                            int leftTimes = vipInfoEntity.getLeftTimes();
                            mineView.initMemberInfo(isVip, leftTimes, endTime);
                        } else if (vipInfoEntityBaseEntity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);//用户信息
                            preferenceSource.setToken("");//token
                            preferenceSource.setVipInfoEntity(null);
                            // Here the toast comes before LoginActivity is started, and the Mine
                            // activity is finished last.
                            mineView.onErrorToast("登录信息过期，请重新登录");
                            Intent intent = new Intent((MineActivity) mineView, LoginActivity.class);
                            ((MineActivity) mineView).startActivity(intent);
                            ActivityUtils.getInstance().finishActivity((MineActivity) mineView);
                        } else {
                            mineView.onErrorToast(vipInfoEntityBaseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request shows a generic connection message.
                        mineView.onErrorToast("无法连接到服务器");
                    }
                });
    }
}
