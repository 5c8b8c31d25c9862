/*
 * Submits a new password together with the stored login token. On a 200 response it marks the
 * locally saved user as having a password before moving the view on. Loading is shown for the
 * request and hidden on both result and error. Failures show a toast with the server message or a
 * generic network message.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertory;

import io.reactivex.functions.Consumer;

public class SetNewPasswordPresenterImpl implements SetNewPasswordContract.SetNewPasswordPresenter {
    private SetNewPasswordContract.SetNewPasswordView setNewPasswordView;
    private SetPasswordRepertory setPasswordRepertory;
    private PreferenceSource preferenceSource;

    public SetNewPasswordPresenterImpl(SetNewPasswordContract.SetNewPasswordView setNewPasswordView, SetPasswordRepertory setPasswordRepertory,
                                       PreferenceSource preferenceSource) {
        this.setNewPasswordView = setNewPasswordView;
        this.setPasswordRepertory = setPasswordRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void setNewPassword(String password_token, String password_one, String password_confirm) {
        setNewPasswordView.showLoading();
        // The first argument comes from preferences, not from the caller. The caller's password
        // token is passed second, followed by both password entries.
        setPasswordRepertory.setPwd(preferenceSource.getToken(),password_token, password_one, password_confirm).as(setNewPasswordView.bindAutoDispose()).subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
            @Override
            public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                setNewPasswordView.hideLoading();
                if (userInfoEntityBaseEntity.getCode() == 200) {
                    // Reads, changes and writes back the cached user so later reads see the
                    // password flag as 1. A user must already be stored, since the entity is used
                    // without a null check.
                    UserInfoEntity userInfoEntity = preferenceSource.getUserInfoEntity();
                    userInfoEntity.setPassword(1);
                    preferenceSource.setUserInfoEntity(userInfoEntity);
                    // The server message is shown before navigating away.
                    setNewPasswordView.onErrorToast(userInfoEntityBaseEntity.getMsg());
                    setNewPasswordView.startActivity();
                } else {
                    setNewPasswordView.onErrorToast(userInfoEntityBaseEntity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                setNewPasswordView.hideLoading();
                setNewPasswordView.onErrorToast("网络异常");
            }
        });
    }
}
