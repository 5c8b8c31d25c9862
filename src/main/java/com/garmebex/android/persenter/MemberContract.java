/*
 * Contract for the membership screen: the presenter loads products, creates and checks orders and
 * reads user, settings and vip data, while the view receives the product list and the user's vip
 * state.
 */
package com.garmebex.android.persenter;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UserInfoEntity;

import java.util.List;

public interface MemberContract {
    interface MemberPresenter extends IBasePresenter {
        /**
         * 获取产品列表
         */
        void getProductList();

        /**
         * 创建订单
         */
        void createOrder(int payaction);

        /**
         * 检查订单
         */
        void checkOrder();

        //获取用户信息
        UserInfoEntity getUserInfoEntity();

        //获取配置信息
        SetEntity getSetEntity();

        /**
         * 获取会员信息
         */
        void getVipInfo();

        /**
         * 打开QQ
         */
        void openQQ();

    }

    interface MemberView extends IBaseView {
        /**
         * 初始化商品列表
         */
        void initProductData(List<ProductEntity> productList);
        /**
         * Receives the vip type, the expiration time as a string and the autoRenewal flag as an
         * int for display.
         */
        void initUserTime(int vipType,String  expirationTime,int autoRenewal);
    }
}
