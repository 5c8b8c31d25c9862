/*
 * Declares the phone login contract: a presenter that logs in with username and password, and a
 * view that shows loading, messages, and opens the main screen.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface LoginPhoneContract {
    interface LoginPhoneView extends IBaseView{

        void showLoading();


        void hideLoading();

        void setTrip(String trip);

        void startMainActivity();
    }

    interface LoginPhonePresenter extends IBasePresenter {

        void mobileLogin(String username, String password);
    }
}
