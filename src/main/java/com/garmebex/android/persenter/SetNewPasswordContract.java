/*
 * Contract for setting a new password: the presenter sends a password token and two password
 * entries, and the view shows loading, a hint text via setTrip, and moves on with startActivity.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface SetNewPasswordContract {

    interface SetNewPasswordView extends IBaseView {
        void startActivity();

        void setTrip(String tripStr);

        void showLoading();

        void hideLoading();
    }

    interface SetNewPasswordPresenter extends IBasePresenter {
        /**
         * 设置密码
         *
         * @param password_token
         * @param password_one
         * @param password_confirm
         */
        void setNewPassword(String password_token, String password_one, String password_confirm);
    }
}
