/*
 * Declares the phone-verification flow: the presenter sends an SMS code, checks it, and returns
 * the stored user info. The view shows and hides loading and, after a passed check, opens password
 * setup with the mobile number and a token.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.UserInfoEntity;

public interface CheckPhoneContract {
    interface CheckPhoneView extends IBaseView {
        void startSetPassWordActivity(String mobile, String token);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface CheckPhonePresenter extends IBasePresenter {

        void sendSms(String mobile);

        void checkSms(String mobile, String verificationCode);

        UserInfoEntity getUserInfoEntity();
    }
}
