/*
 * Links the logged-in user's WeChat identity to their account. isLogin reports whether user info
 * is stored. bindWxChat sends the stored token and WeChat identifiers to the repository. On
 * success it saves the returned user info carrying the existing token, then opens the settings
 * screen. The view must be the WXEntryActivity, because the success path casts it in order to
 * start an activity.
 */
package com.garmebex.android.persenter;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.wechat.WeChatRepertory;
import com.garmebex.android.view.ui.activity.SetActivity;
import com.garmebex.android.wxapi.WXEntryActivity;

import io.reactivex.functions.Consumer;

public class WeChatPresenterImpl implements WeChatContract.WeChatPresenter {
    private WeChatContract.WeChatView weChatView;
    private WeChatRepertory weChatRepertory;
    private PreferenceSource preferenceSource;

    public WeChatPresenterImpl(WeChatContract.WeChatView weChatView,
                               WeChatRepertory weChatRepertory,
                               PreferenceSource preferenceSource) {
        this.weChatView = weChatView;
        this.weChatRepertory = weChatRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean isLogin() {
        // Counts as logged in whenever user info is stored; the token itself is not checked.
        return preferenceSource.getUserInfoEntity() != null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindWxChat(String openId, String nickname, String unionId) {
        // No bindAutoDispose here, so the subscription is not tied to the view's lifecycle.
        weChatRepertory.bindWx(preferenceSource.getToken(), openId, nickname, unionId)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            UserInfoEntity userInfoEntity = entity.getData();
                            // The returned entity takes the stored token before it is saved, so
                            // the saved user info keeps the current session token. A null data
                            // would throw here, and RxJava routes that to the error consumer
                            // below.
                            userInfoEntity.setToken(preferenceSource.getToken());
                            preferenceSource.setUserInfoEntity(userInfoEntity);
                            // This cast requires the view to be a WXEntryActivity; any other
                            // WeChatView implementation throws ClassCastException on success.
                            Intent intent = new Intent((WXEntryActivity) weChatView, SetActivity.class);
                            ((WXEntryActivity) weChatView).startActivity(intent);
                            weChatView.onSuccessToast("绑定成功");
                        } else {
                            weChatView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error reaching this consumer shows the same fixed bind-failed
                        // message.
                        weChatView.onErrorToast("绑定失败");
                    }
                });
    }
}
