/*
 * Drives phone verification through CheckPhoneRepertory and reads stored user info from
 * PreferenceSource. In the BaseEntity responses, code 200 means success, and any other code shows
 * the server's msg. checkSms shows loading first and hides it on both success and error. A passed
 * check hands the mobile number and the returned token to startSetPassWordActivity. A thrown error
 * in either request shows "网络异常".
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;

import io.reactivex.functions.Consumer;

public class CheckPhonePresenterImpl implements CheckPhoneContract.CheckPhonePresenter {

    /**
     * Provides the toasts, the loading state and the AutoDispose binding used by both requests.
     */
    private CheckPhoneContract.CheckPhoneView checkPhoneView;
    private CheckPhoneRepertory checkPhoneRepertory;
    private PreferenceSource preferenceSource;

    public CheckPhonePresenterImpl(CheckPhoneContract.CheckPhoneView checkPhoneView,
                                   CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
        this.checkPhoneView = checkPhoneView;
        this.checkPhoneRepertory = checkPhoneRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void sendSms(String mobile) {
        // A non-200 code or a thrown error is shown to the user. Success shows nothing.
        // This subscription is not bound to the view's lifecycle, unlike the one in
        // checkSms.
        checkPhoneRepertory.sendSms(mobile).subscribe(new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                if (entity.getCode() != 200) {
                    checkPhoneView.onErrorToast(entity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                checkPhoneView.onErrorToast("网络异常");
            }
        });
    }

    @Override
    public void checkSms(final String mobile, String verificationCode) {
        checkPhoneView.showLoading();
        // Binding through the view's AutoDispose ends the subscription with the view's lifecycle,
        // so late results don't reach a destroyed screen.
        checkPhoneRepertory.checkSms(mobile, verificationCode)
                .as(checkPhoneView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                        checkPhoneView.hideLoading();
                        if (entity.getCode() == 200) {
                            UserInfoEntity infoEntity = entity.getData();
                            // Relies on a 200 response carrying data with a token, which the next
                            // screen needs alongside the mobile number.
                            checkPhoneView.startSetPassWordActivity(mobile, infoEntity.getToken());
                        } else {
                            checkPhoneView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        checkPhoneView.hideLoading();
                        checkPhoneView.onErrorToast("网络异常");
                    }
                });
    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        // Reads the locally stored user info and makes no network request.
        return preferenceSource.getUserInfoEntity();
    }
}
