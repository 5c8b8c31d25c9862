/*
 * Declares the login screen's view and presenter contract: WeChat and QQ entry points, exchanging
 * a WeChat code, a mobile-login visibility switch, and dialog and finish callbacks.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface LoginContract {
    interface LoginView extends IBaseView {

        void dismissDialogGetMaterial();

        void showDialogGetMaterial(String content);

        void finishThis();
    }

    interface LoginPresenter extends IBasePresenter {

        void wxLogin();

        void openQQ();

        void weChatLogin(String code, String code_name);

        boolean isShowMobileLogin();
    }
}
