/*
 * Declares the launch screen contract: an empty view and a presenter that reads and records the
 * first-open flag.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface LunchContract {

    interface LunchView extends IBaseView {
    }

    interface LunchPresenter extends IBasePresenter {

        int isFirstOpen();

        void setFirstOpen();

    }
}
