/*
 * Declares the contract between the Mine screen and its presenter: the presenter reads login state
 * and user info, shares to WeChat, opens QQ and loads VIP status, which the view shows through
 * initMemberInfo.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.UserInfoEntity;

public interface MineContract {

    interface MinePresenter extends IBasePresenter {

        UserInfoEntity getUserInfoEntity();

        boolean isLogin();

        void shareWX();

        void openQQ();

        void getVipInfo();
    }

    interface MineView extends IBaseView {
        //会员信息：是否VIP、剩余次数、到期时间
        void initMemberInfo(int isVip, int leftTimes, String endTime);
    }

}
