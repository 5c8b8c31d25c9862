/*
 * Submits a password change with the tokens passed by the caller. On a 200 response it moves the
 * view on, first marking the cached user as having a password unless position is 1000. Errors
 * appear as inline hint text via setTrip rather than a toast, using the server message or a
 * generic network message.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.passsword.SetPasswordRepertory;

import io.reactivex.functions.Consumer;

public class SetPasswordPresenterImpl implements SetPasswordContract.SetPasswordPresenter {
    private SetPasswordContract.SetPasswordView setPasswordView;
    private SetPasswordRepertory setPasswordRepertory;
    private PreferenceSource preferenceSource;

    public SetPasswordPresenterImpl(SetPasswordContract.SetPasswordView setPasswordView, SetPasswordRepertory setPasswordRepertory,
                                    PreferenceSource preferenceSource) {
        this.setPasswordView = setPasswordView;
        this.setPasswordRepertory = setPasswordRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void setPassword(String password_token, String password_token_new, String password_one, String password_confirm, final int position) {
        setPasswordView.showLoading();
        setPasswordRepertory.setPwd(password_token, password_token_new, password_one, password_confirm).as(setPasswordView.bindAutoDispose()).subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
            @Override
            public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                setPasswordView.hideLoading();
                if (userInfoEntityBaseEntity.getCode() == 200) {
                    // Example: position 1000 skips the local update, so the cached password flag
                    // stays as it was. Any other value, such as 0, sets it to 1 and saves the user
                    // back.
                    if (position!=1000){
                        UserInfoEntity userInfoEntity = preferenceSource.getUserInfoEntity();
                        userInfoEntity.setPassword(1);
                        preferenceSource.setUserInfoEntity(userInfoEntity);
                    }
                    // Navigation happens on every 200 response, whichever branch above ran.
                    setPasswordView.startActivity();
                } else {
                    setPasswordView.setTrip(userInfoEntityBaseEntity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Loading is hidden on error as well, so the view is not left showing it after a
                // failed request.
                setPasswordView.hideLoading();
                setPasswordView.setTrip("网络异常");
            }
        });
    }
}
