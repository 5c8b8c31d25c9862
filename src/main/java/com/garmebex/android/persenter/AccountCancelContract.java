/*
 * Pairs the account-cancel view with a presenter whose single action logs the user out.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface AccountCancelContract {

    interface AccountCancelView extends IBaseView {
    }

    interface AccountCancelPresenter extends IBasePresenter {
        void loginOut();
    }

}
