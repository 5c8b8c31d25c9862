/*
 * Pairs a presenter whose only added operation is saveWxImage with a view that adds nothing to
 * IBaseView.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;

public interface WxChatServerContract {
    interface WxChatServerPresenter extends IBasePresenter {


        void  saveWxImage();

    }

    interface WxChatServerView extends IBaseView {


    }
}
