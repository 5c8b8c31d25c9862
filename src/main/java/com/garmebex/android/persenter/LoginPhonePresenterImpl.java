/*
 * Logs a user in with username and password through the repository and routes the result to the
 * view. mobileLogin shows loading, then subscribes to the repository call, and both the success
 * and error consumers hide the loading again. A response code of 200 stores the user entity and
 * its token in preferences and opens the main activity. Any other code shows the server's message,
 * and a thrown error shows a fixed network-error text.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.login.LoginPhoneRepertory;

import io.reactivex.functions.Consumer;

public class LoginPhonePresenterImpl implements LoginPhoneContract.LoginPhonePresenter {

    private LoginPhoneContract.LoginPhoneView loginPhoneView;
    private LoginPhoneRepertory loginPhoneRepertory;
    private PreferenceSource preferenceSource;

    public LoginPhonePresenterImpl(LoginPhoneContract.LoginPhoneView loginPhoneView, LoginPhoneRepertory loginPhoneRepertory, PreferenceSource preferenceSource) {
        this.loginPhoneView = loginPhoneView;
        this.loginPhoneRepertory = loginPhoneRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void mobileLogin(String username, String password) {
        loginPhoneView.showLoading();
        // as(bindAutoDispose()) ties the subscription to the view's lifecycle, so its callbacks
        // stop once the view disposes it.
        loginPhoneRepertory.mobileLogin(username, password)
                .as(loginPhoneView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntity) throws Exception {
                        loginPhoneView.hideLoading();
                        if (userInfoEntity.getCode() == 200) {
                            UserInfoEntity userInfoEntity1 = userInfoEntity.getData();
                            // The user and token are both stored before startMainActivity is
                            // called, and getData is assumed non-null whenever the code is 200.
                            preferenceSource.setUserInfoEntity(userInfoEntity1);
                            preferenceSource.setToken(userInfoEntity1.getToken());
                            loginPhoneView.startMainActivity();
                        } else {
                            loginPhoneView.setTrip(userInfoEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loginPhoneView.hideLoading();
                        loginPhoneView.setTrip("网络错误");
                    }
                });
    }
}
