/*
 * Drives the screen for buying video-to-text time. It loads the purchasable products into mList
 * and tells the view to redraw, fetches the remaining time, and creates an order for a chosen
 * product. A reply carrying WeChat payment parameters is turned into a PayReq and sent through the
 * shared Config.wx_api. A reply without them is treated as a completed free trial when the product
 * price is exactly "0.00", which triggers a reload of both products and time. Requests are bound
 * to the view's lifecycle, and 401 replies clear the stored session.
 */
package com.garmebex.android.persenter;

import android.annotation.SuppressLint;

import com.garmebex.android.config.Config;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.VideoToTextTimeInfoEntity;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;
import com.garmebex.android.model.entity.bean.WxPayBean;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.video.VideoToTextRepertory;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoToTextTimeProductPresenterImpl implements VideoToTextTimeProductContract.VideoToTextTimeProductPresenter {
    VideoToTextTimeProductContract.VideoToTextTimeProductView videoToTextTimeProductView;
    PreferenceSource preferenceSource;
    VideoToTextRepertory videoToTextRepertory;
    /**
     * The list returned by getmList; each successful product load replaces its contents in place
     * rather than swapping in a new list.
     */
    private List<VideoToTextTimeProductEntity> mList = new ArrayList<>();

    public VideoToTextTimeProductPresenterImpl(VideoToTextTimeProductContract.VideoToTextTimeProductView videoToTextTimeProductView,
                                               PreferenceSource preferenceSource,
                                               VideoToTextRepertory videoToTextRepertory) {
        this.videoToTextTimeProductView = videoToTextTimeProductView;
        this.preferenceSource = preferenceSource;
        this.videoToTextRepertory = videoToTextRepertory;
    }

    @Override
    public List<VideoToTextTimeProductEntity> getmList() {
        return mList;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoToTextTimeProduct() {
        // Sends the stored token together with the constant platform value "android".
        videoToTextRepertory.getVideoToTextTimeProduct(preferenceSource.getToken(), "android")
                .as(videoToTextTimeProductView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<List<VideoToTextTimeProductEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<VideoToTextTimeProductEntity>> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            List<VideoToTextTimeProductEntity> list = entity.getData();
                            // A null list keeps the previous products and skips updateProductUi,
                            // while an empty list clears mList and still notifies the view.
                            if (list != null) {
                                mList.clear();
                                mList.addAll(list);
                                videoToTextTimeProductView.updateProductUi();
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeProductView.onErrorToast("登录信息过期，请重新登录");
                            videoToTextTimeProductView.startLoginActivity();
                        } else {
                            videoToTextTimeProductView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextTimeProductView.onErrorToast("网络异常");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoToTextTimeInfo() {
        // Same flow as the time-info request in the purchase-history presenter: on 200 with data
        // it pushes residual_time to the view, and on 401 it clears the session and opens login.
        videoToTextRepertory.getVideoToTextTimeInfo(preferenceSource.getToken())
                .as(videoToTextTimeProductView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<VideoToTextTimeInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<VideoToTextTimeInfoEntity> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            VideoToTextTimeInfoEntity data = entity.getData();
                            if (data != null) {
                                videoToTextTimeProductView.updateUserTimeInfo(data.getResidual_time());
                            }
                        } else if (entity.getCode() == 401) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeProductView.onErrorToast("登录信息过期，请重新登录");
                            videoToTextTimeProductView.startLoginActivity();
                        } else {
                            videoToTextTimeProductView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoToTextTimeProductView.onErrorToast("网络异常");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getVideoToTextCreateOrder(VideoToTextTimeProductEntity videoToTextTimeProductEntity) {
        // A null product returns at once, with no request and no message to the user.
        if (videoToTextTimeProductEntity == null) {
            return;
        }
        // Only the product's id is sent; the reply carries the WeChat payment parameters as a
        // WxPayBean.
        videoToTextRepertory.getVideoToTextCreateOrder(preferenceSource.getToken(), videoToTextTimeProductEntity.getId())
                .as(videoToTextTimeProductView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity<WxPayBean>>() {
                    @Override
                    public void accept(BaseEntity<WxPayBean> entity) throws Exception {
                        if (entity.getCode() == 200) {
                            WxPayBean wxPayBean = entity.getData();
                            if (wxPayBean != null) {
                                startWeChatPay(wxPayBean);
                            } else {
                                // The comparison is against the exact string "0.00", so a price of
                                // "0", "0.0" or null takes the else branch and asks the user to
                                // buy again.
                                if (("0.00").equals(videoToTextTimeProductEntity.getPrice())) {
                                    //免费试用
                                    getVideoToTextTimeProduct();
                                    // The product reload and the time reload run as two
                                    // independent requests; their replies may arrive in either
                                    // order.
                                    getVideoToTextTimeInfo();
                                    videoToTextTimeProductView.onSuccessToast(entity.getMsg());
                                } else {
                                    videoToTextTimeProductView.onErrorToast("请重新点击购买");
                                }
                            }
                        } else if (entity.getCode() == 401) {
                            // This 401 branch clears the stored session and shows the server's
                            // message but does not call startLoginActivity, unlike the other
                            // requests.
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setToken("");
                            preferenceSource.setVipInfoEntity(null);
                            videoToTextTimeProductView.onErrorToast(entity.getMsg());
                        } else {
                            videoToTextTimeProductView.onErrorToast(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Hands a server-prepared order to the WeChat app. If WeChat is not installed it shows a toast
     * and sends nothing. Otherwise it copies the seven signed fields from the bean unchanged into
     * a PayReq. The payment outcome is not handled here.
     */
    private void startWeChatPay(WxPayBean wxPayBean) {
        if (!Config.wx_api.isWXAppInstalled()) {
            videoToTextTimeProductView.onErrorToast("您还未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        //微信支付appid
        req.appId = wxPayBean.getAppid();
        //微信商户号mchid
        req.partnerId = wxPayBean.getPartnerid();
        //预支付id
        req.prepayId = wxPayBean.getPrepayid();
        // packageValue is taken from the bean's wxpackage field.
        req.packageValue = wxPayBean.getWxpackage();
        //随机字符串
        req.nonceStr = wxPayBean.getNoncestr();
        //时间戳
        req.timeStamp = wxPayBean.getTimestamp();
        //签名
        req.sign = wxPayBean.getSign();
        // Config.wx_api is a static instance shared across the app; sendReq passes the request on
        // to the WeChat app.
        Config.wx_api.sendReq(req);
    }
}
