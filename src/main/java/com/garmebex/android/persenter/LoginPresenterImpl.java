/*
 * Handles the login screen's third-party entry points and the WeChat code exchange, keeping the
 * result in preferences. wxLogin checks that WeChat is installed and sends a SendAuth request
 * through the shared Config.wx_api. weChatLogin signs the current time with an MD5 digest and
 * sends it with Config.wxCode and the given code to the repository. On code 200 it saves the user
 * and token, then finishes the screen; otherwise it toasts a message. Config.wxCode is reset to
 * null on every outcome. openQQ and isShowMobileLogin read the stored settings entity and fall
 * back when it is absent.
 */
package com.garmebex.android.persenter;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginRepertory;
import com.garmebex.android.util.TencentUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.functions.Consumer;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    private LoginRepertory loginRepertory;
    private LoginContract.LoginView loginView;
    private PreferenceSource preferenceSource;

    public LoginPresenterImpl(LoginContract.LoginView loginView, LoginRepertory loginRepertory, PreferenceSource preferenceSource) {
        this.loginRepertory = loginRepertory;
        this.loginView = loginView;
        this.preferenceSource = preferenceSource;
    }


    /**
     * With no stored settings the mobile login option is shown, as this returns true.
     */
    @Override
    public boolean isShowMobileLogin() {
        SetEntity setEntity = preferenceSource.getSetEntity();
        if (setEntity != null) {
            return setEntity.isMobileLogin();
        }
        return true;
    }

    @Override
    public void wxLogin() {
        // This only sends the authorization request; nothing here waits for a reply.
        if (!Config.wx_api.isWXAppInstalled()) {
            loginView.onErrorToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.scbrowser.android";
        Config.wx_api.sendReq(req);
    }

    /**
     * Returns an empty string when the settings entity or its QQ number is missing, and openQQ
     * treats empty as "do nothing".
     */
    private String getServiceQQ() {
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getServiceQq() != null) {
            return preferenceSource.getSetEntity().getServiceQq();
        }
        return "";
    }

    @Override
    public void openQQ() {
        if (!StringUtils.isEmpty(getServiceQQ())) {
            // The mqqwpa URI asks the QQ client to open a chat with the stored service number.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + getServiceQQ();
            // The view is cast to LoginActivity both for the client check and to start the intent,
            // so it must be that activity.
            if (TencentUtils.isQQClientAvailable((LoginActivity) loginView)) {
                ((LoginActivity) loginView).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                loginView.onErrorToast("您还未安装QQ客户端");
            }
        }
    }


    @Override
    public void weChatLogin(String code, String code_name) {
        loginView.showDialogGetMaterial("正在登录中...");
        // t is the current time in milliseconds as a decimal string; the signature is the MD5 hex
        // of a fixed prefix, t and a fixed suffix, lowercased, so the server can recompute it from
        // t.
        String t = String.valueOf(TimeUtils.date2Millis(TimeUtils.getNowDate()));
        String str = EncryptUtils.encryptMD5ToString("SIGN_PREFIX_PLACEHOLDER" + t + "SIGN_SALT_PLACEHOLDER").toLowerCase();
        loginRepertory.wxChatLogin(Config.wxCode, t, str, code, code_name)
                .as(loginView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                               @Override
                               public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                                   if (userInfoEntityBaseEntity.getCode() == 200) {
                                       UserInfoEntity userInfoEntity = userInfoEntityBaseEntity.getData();
                                       preferenceSource.setUserInfoEntity(userInfoEntity);
                                       preferenceSource.setToken(userInfoEntity.getToken());
                                       // Clearing the shared code on success, server error and
                                       // network error alike means the next attempt never resends
                                       // a stored code.
                                       Config.wxCode = null;
                                       loginView.dismissDialogGetMaterial();
                                       loginView.finishThis();
                                   } else {
                                       Config.wxCode = null;
                                       loginView.onErrorToast(userInfoEntityBaseEntity.getMsg());
                                       loginView.dismissDialogGetMaterial();

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Config.wxCode = null;
                                   loginView.onErrorToast("网络异常");
                                   loginView.dismissDialogGetMaterial();
                               }
                           }
                );
    }

}
