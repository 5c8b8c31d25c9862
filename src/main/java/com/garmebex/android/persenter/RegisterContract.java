/*
 * Contract for the SMS registration step: the presenter sends and checks a verification code, and
 * the view shows loading and moves on to password setup with the mobile number and a token.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface RegisterContract {

    interface RegisterView extends IBaseView {
        void startSetPassWordActivity(String mobile, String token);

        void showLoading();

        void hideLoading();
    }

    interface RegisterPresenter extends IBasePresenter {
        /**
         * 发送短信
         *
         * @param mobile
         */
        void sendSms(String mobile);

        /**
         * 验证短信的正确性
         *
         * @param code
         */
        void checkSms(String mobile, String code);

    }
}
