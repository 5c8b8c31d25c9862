/*
 * Pairs a mobile-binding screen, which shows loading and moves on via startSetActivity, with a
 * presenter that sends an SMS code and submits a new number.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface BindMobileContract {

    interface BindMobileView extends IBaseView {
        void startSetActivity();

        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

    interface BindMobilePresenter extends IBasePresenter {
        void sendSms(String mobile);

        void setMobile(String newmobile, String code);
    }

}
