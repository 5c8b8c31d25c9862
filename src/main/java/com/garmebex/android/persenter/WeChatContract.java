/*
 * Pairs a WeChat-binding presenter, which reports login state and binds an account, with a view
 * that adds nothing to IBaseView.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface WeChatContract {
    interface WeChatPresenter extends IBasePresenter {
        boolean isLogin();

        void bindWxChat(String openid, String unionid,String nickName);
    }

    interface WeChatView extends IBaseView {

    }
}
