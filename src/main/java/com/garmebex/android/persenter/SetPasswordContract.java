/*
 * Contract for setting a password: the presenter takes the current and new password tokens, two
 * password entries and a position flag. The view shows loading, a hint text via setTrip, and moves
 * on with startActivity.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface SetPasswordContract {

    interface SetPasswordView extends IBaseView {
        void startActivity();

        void setTrip(String tripStr);

        void showLoading();

        void hideLoading();
    }

    interface SetPasswordPresenter extends IBasePresenter {
        /**
         * 设置密码
         *
         * @param password_token
         * @param password_token_new
         * @param password_one
         * @param password_confirm
         * @param position           1000 时不更新本地保存的密码状态
         */
        void setPassword(String password_token, String password_token_new, String password_one, String password_confirm, int position);
    }
}
