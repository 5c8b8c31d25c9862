/*
 * Declares a change-mobile presenter with openQQ and a user-info getter, alongside an empty view
 * interface.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.model.entity.UserInfoEntity;

public interface ChaneMobileContract {

    interface  ChangeMobileView {

    }

    interface ChangeMobilePresenter {
        void openQQ();


        UserInfoEntity getUserInfoEntity();

    }
}
