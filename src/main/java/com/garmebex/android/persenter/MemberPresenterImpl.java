/*
 * Drives the membership purchase screen: it loads the product list and VIP status from
 * MemberRepertory, turns a chosen product into a server-side order, and hands the returned payment
 * parameters to the WeChat SDK. Products from getProductList are kept in productEntityList so that
 * createOrder can map a list position to a product id. The order number is parked in the static
 * Config.ORDER_ID so that a later checkOrder call can confirm it. Every network reply is sorted by
 * its code: 200 is success, 401 wipes the stored user, token and VIP info, and any other code
 * shows the server message. The view is cast to MemberActivity for navigation, so it must be that
 * activity.
 */
package com.garmebex.android.persenter;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.CheckOrderEntity;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VipInfoEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.member.MemberRepertory;
import com.garmebex.android.util.ActivityUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.TencentUtils;
import com.garmebex.android.view.ui.activity.LoginActivity;
import com.garmebex.android.view.ui.activity.MemberActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MemberPresenterImpl implements MemberContract.MemberPresenter {

    private MemberRepertory memberRepertory;
    private PreferenceSource preferenceSource;
    private MemberContract.MemberView memberView;
    /**
     * Null until getProductList gets a 200 reply; after that it is the same list handed to
     * initProductData, so a position from the view indexes into it.
     */
    private List<ProductEntity> productEntityList;
    private SetEntity setEntity;
    private UserInfoEntity userInfoEntity;

    public MemberPresenterImpl(MemberRepertory memberRepertory, PreferenceSource preferenceSource, MemberContract.MemberView memberView) {
        this.memberRepertory = memberRepertory;
        this.preferenceSource = preferenceSource;
        this.memberView = memberView;
    }

    @Override
    public SetEntity getSetEntity() {
        // Rereads the stored settings on every call and keeps the last result in setEntity.
        setEntity = preferenceSource.getSetEntity();
        return setEntity;
    }

    /**
     * 获取服务QQ
     */
    private String getServiceQQ() {
        // Falls back to an empty string when no settings or no service number are stored, which
        // makes openQQ return without doing anything.
        if (preferenceSource.getSetEntity() != null && preferenceSource.getSetEntity().getServiceQq() != null) {
            return preferenceSource.getSetEntity().getServiceQq();
        } else {
            return "";
        }
    }

    @Override
    public void openQQ() {
        if (StringUtils.isEmpty(getServiceQQ())) {
            return;
        }
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + getServiceQQ();
        // The view is cast to MemberActivity to supply the Context and start the intent; only when
        // QQ is not installed does the user get a toast instead.
        if (TencentUtils.isQQClientAvailable((MemberActivity) memberView)) {
            ((MemberActivity) memberView).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            memberView.onErrorToast("您还未安装QQ客户端");
        }
    }

    @Override
    public void createOrder(int position) {
        // Does nothing until getProductList has filled the list; position must be a valid index
        // into it, and the product id is sent as a string along with the stored token.
        if (productEntityList != null) {
            memberRepertory.createOrder(preferenceSource.getToken(),String.valueOf(productEntityList.get(position).getProductId()))
                    .as(memberView.bindAutoDispose()).subscribe(new Consumer<BaseEntity<WxPayBean>>() {
                @Override
                public void accept(BaseEntity<WxPayBean> wxPayBeanBaseEntity) throws Exception {
                    // On 200 the payment request is sent first and the order number is then saved
                    // in Config.ORDER_ID, where checkOrder reads it; it is saved even when
                    // startWeChatPay returned early because WeChat is not installed.
                    if (wxPayBeanBaseEntity.getCode() == 200) {
                        WxPayBean wxPayBean = wxPayBeanBaseEntity.getData();
                        if (wxPayBean != null) {
                            startWeChatPay(wxPayBean);
                            Config.ORDER_ID = wxPayBean.getOrderNumber();
                        } else {
                            // A 200 reply without payment data asks the user to tap buy again.
                            memberView.onErrorToast("请重新点击购买");
                        }
                    } else if (wxPayBeanBaseEntity.getCode() == 401) {
                        // Session expired: stored user info, token and VIP info are cleared, the
                        // server message is shown, the login screen is started and this activity
                        // is finished, in that order.
                        preferenceSource.setUserInfoEntity(null);//用户信息
                        preferenceSource.setToken("");//token
                        preferenceSource.setVipInfoEntity(null);
                        memberView.onErrorToast(wxPayBeanBaseEntity.getMsg());
                        Intent intent = new Intent((MemberActivity) memberView, LoginActivity.class);
                        ((MemberActivity) memberView).startActivity(intent);
                        ActivityUtils.getInstance().finishActivity((MemberActivity) memberView);
                    } else {
                        memberView.onErrorToast(wxPayBeanBaseEntity.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error from the order call is shown as an image toast on the activity
                    // rather than through onErrorToast.
                    MToast.showImageErrorToast((MemberActivity) memberView,"请重新点击购买");
                }
            });

        }
    }

    @Override
    public void getVipInfo() {
        // Bound with bindAutoDispose so that the subscription ends with the view's lifecycle.
        memberRepertory.getVipInfo(preferenceSource.getToken())
                .as(memberView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VipInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VipInfoEntity> vipInfoEntityBaseEntity) throws Exception {
                        if (vipInfoEntityBaseEntity.getCode() == 200) {
                            VipInfoEntity vipInfoEntity = vipInfoEntityBaseEntity.getData();
                            // The fresh VIP info is saved to preferences before the view is
                            // updated, and initUserTime takes isVip, endTime and leftTimes in that
                            // order.
                            preferenceSource.setVipInfoEntity(vipInfoEntity);
                            String endTime = vipInfoEntity.getVipExpireTime();
                            int isVip = vipInfoEntity.getVip();
                            int leftTimes = vipInfoEntity.getLeftTimes();
                            memberView.initUserTime(isVip, endTime, leftTimes);
                        } else if (vipInfoEntityBaseEntity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);//用户信息
                            preferenceSource.setToken("");//token
                            preferenceSource.setVipInfoEntity(null);
                            // Unlike createOrder, a 401 here starts the login screen before a
                            // fixed expiry message is shown.
                            Intent intent = new Intent((MemberActivity) memberView, LoginActivity.class);
                            ((MemberActivity) memberView).startActivity(intent);
                            memberView.onErrorToast("登录信息过期，请重新登录");
                            ActivityUtils.getInstance().finishActivity((MemberActivity) memberView);
                        } else {
                            memberView.onErrorToast(vipInfoEntityBaseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        memberView.onErrorToast("无法连接到服务器，请稍后再试");
                    }
                });
    }

    /**
     * 获取商品列表
     */
    @Override
    public void getProductList() {
        // Requests products for the platform "android"; only the 200 branch replaces
        // productEntityList, so a failed load leaves any earlier list in place.
        memberRepertory.getProductList(preferenceSource.getToken(), "android")
                .subscribe(new Consumer<BaseEntity<List<ProductEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<ProductEntity>> listBaseEntity) throws Exception {
                        if (listBaseEntity.getCode() == 200) {
                            List<ProductEntity> productEntities = listBaseEntity.getData();
                            productEntityList = productEntities;
                            memberView.initProductData(productEntities);
                        } else if (listBaseEntity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);//用户信息
                            preferenceSource.setToken("");//token
                            preferenceSource.setVipInfoEntity(null);
                            memberView.onErrorToast("登录信息过期，请重新登录");
                        } else {
                            memberView.onErrorToast(listBaseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        memberView.onErrorToast("无法连接到服务器，请稍后再试");
                    }
                });
    }

    /**
     * 微信支付
     */
    private void startWeChatPay(WxPayBean wxPayBean) {
        // Stops with a toast when WeChat is not installed, so no PayReq is built or sent.
        if (!Config.wx_api.isWXAppInstalled()) {
            memberView.onErrorToast("您还未安装微信客户端");
            return;
        }
        // Each field of the server's payment data is copied one-to-one into the SDK request, which
        // is then sent through the shared Config.wx_api instance.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getWxpackage();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Config.wx_api.sendReq(request);
    }

    /**
     * 检查订单
     */
    @Override
    public void checkOrder() {
        // Uses the order number that createOrder left in Config.ORDER_ID; every outcome below
        // (success, 401, other codes and errors) resets it to an empty string, so a later
        // checkOrder does not reuse the same number.
        memberRepertory.CheckOrder(preferenceSource.getToken(), Config.ORDER_ID)
                .as(memberView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<CheckOrderEntity>>() {
                    @Override
                    public void accept(BaseEntity<CheckOrderEntity> checkOrderEntityBaseEntity) throws Exception {
                        if (checkOrderEntityBaseEntity.getCode() == 200) {
                            // Payment confirmed: VIP info is reloaded, which refreshes the view
                            // through initUserTime, and the server message is shown.
                            getVipInfo();
                            memberView.onErrorToast(checkOrderEntityBaseEntity.getMsg());
                            Config.ORDER_ID = "";
                        } else if (checkOrderEntityBaseEntity.getCode() == 401) {
                            Config.ORDER_ID = "";
                            preferenceSource.setUserInfoEntity(null);//用户信息
                            preferenceSource.setToken("");//token
                            preferenceSource.setVipInfoEntity(null);
                            Intent intent = new Intent((MemberActivity) memberView, LoginActivity.class);
                            ((MemberActivity) memberView).startActivity(intent);
                            memberView.onErrorToast("登录信息过期，请重新登录");
                            ActivityUtils.getInstance().finishActivity((MemberActivity) memberView);
                        } else {
                            Config.ORDER_ID = "";
                            memberView.onErrorToast(checkOrderEntityBaseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Config.ORDER_ID = "";
                        memberView.onErrorToast("支付失败");
                    }
                });
    }

    @Override
    public UserInfoEntity getUserInfoEntity() {
        // Rereads the stored user info on every call, the same way getSetEntity rereads the
        // settings.
        userInfoEntity = preferenceSource.getUserInfoEntity();
        return userInfoEntity;
    }
}
