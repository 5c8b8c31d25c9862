/*
 * Sends SMS verification codes and changes the account's mobile number through
 * CheckPhoneRepertory, using the stored token and user info from PreferenceSource, and reports
 * results to the binding view.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.checking.CheckPhoneRepertory;

public class BindMobilePresenterImpl implements BindMobileContract.BindMobilePresenter {
    private BindMobileContract.BindMobileView bindMobileView;
    private CheckPhoneRepertory checkPhoneRepertory;
    private PreferenceSource preferenceSource;

    public BindMobilePresenterImpl(BindMobileContract.BindMobileView bindMobileView, CheckPhoneRepertory checkPhoneRepertory, PreferenceSource preferenceSource) {
        this.bindMobileView = bindMobileView;
        this.checkPhoneRepertory = checkPhoneRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void sendSms(String mobile) {
        checkPhoneRepertory.sendSms(mobile)
                .as(bindMobileView.bindAutoDispose())
                .subscribe(entity -> {
                    // A reply with a non-200 code shows its message. A request error shows
                    // a network error toast.
                    if (entity.getCode() != 200) {
                        bindMobileView.onErrorToast(entity.getMsg());
                    }
                }, throwable -> {
                    bindMobileView.onErrorToast("网络异常");
                });
    }

    @Override
    public void setMobile(String newmobile, String code) {
        // Loading is shown before the request, and both the success and error paths hide it before
        // calling startSetActivity.
        bindMobileView.showLoading();
        // The old number comes from the stored user info, so a user info entry must exist or this
        // line throws a NullPointerException.
        checkPhoneRepertory.setMobile(preferenceSource.getToken(), newmobile, code, preferenceSource.getUserInfoEntity().getMobile())
                .as(bindMobileView.bindAutoDispose())
                .subscribe(entity -> {
                    // On code 200 the stored user info is reloaded, given the new number and
                    // written back; any other code shows the server message and leaves the stored
                    // number unchanged.
                    if (entity.getCode() == 200) {
                        UserInfoEntity userInfoEntity = preferenceSource.getUserInfoEntity();
                        userInfoEntity.setMobile(newmobile);
                        preferenceSource.setUserInfoEntity(userInfoEntity);
                    } else {
                        bindMobileView.onErrorToast(entity.getMsg());
                    }
                    bindMobileView.hideLoading();
                    bindMobileView.startSetActivity();
                }, throwable -> {
                    // A request error shows no toast and still moves on via startSetActivity.
                    bindMobileView.hideLoading();
                    bindMobileView.startSetActivity();
                });
    }
}
