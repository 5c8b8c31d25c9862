/*
 * Drives SMS registration. sendSms asks the repository to send a code and reports only failures.
 * checkSms verifies the code and, on a 200 response, hands the mobile number and the returned
 * token to the view for password setup. Both requests are bound to the view's lifetime, and
 * network errors show a generic toast.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.register.RegisterRepertory;

import io.reactivex.functions.Consumer;

public class RegisterPresenterImpl implements RegisterContract.RegisterPresenter {

    private RegisterContract.RegisterView registerView;
    private RegisterRepertory registerRepertory;
    private PreferenceSource preferenceSource;

    public RegisterPresenterImpl(RegisterContract.RegisterView registerView, RegisterRepertory registerRepertory,
                                 PreferenceSource preferenceSource) {
        this.registerView = registerView;
        this.registerRepertory = registerRepertory;
        this.preferenceSource = preferenceSource;
    }


    @Override
    public void sendSms(String mobile) {
        registerRepertory.sendSms(mobile).as(registerView.bindAutoDispose()).subscribe(new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                // A 200 code means the SMS was sent and nothing is shown. Any other code shows the
                // server message.
                if (stringBaseEntity.getCode()!=200){
                    registerView.onErrorToast(stringBaseEntity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            // A network error while sending the SMS shows a generic error toast.
            @Override
            public void accept(Throwable throwable) throws Exception {
                registerView.onErrorToast("网络异常");
            }
        });
    }

    @Override
    public void checkSms(final String mobile, String code) {
        // Loading is shown before the request and hidden first in both the result and the error
        // consumer, so it is closed on every outcome.
        registerView.showLoading();
        registerRepertory.checkSms(mobile,code).as(registerView.bindAutoDispose()).subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
            @Override
            public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                registerView.hideLoading();
                if(userInfoEntityBaseEntity.getCode()==200){
                    // Data is read only on a 200 response, and the token is taken from it, so a
                    // 200 reply is expected to carry the user info.
                    UserInfoEntity userInfoEntity=userInfoEntityBaseEntity.getData();
                    registerView.startSetPassWordActivity(mobile,userInfoEntity.getToken());
                }else {
                    // Any non-200 code shows the server's message and keeps the user on this
                    // screen.
                    registerView.onErrorToast(userInfoEntityBaseEntity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                registerView.hideLoading();
                registerView.onErrorToast("网络异常");
            }
        });
    }

}
