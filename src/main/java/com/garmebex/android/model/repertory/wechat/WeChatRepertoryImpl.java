/*
 * Implements the WeChat account calls by forwarding every argument unchanged to ApiSource and
 * changing only the threading of the returned stream.
 */
package com.garmebex.android.model.repertory.wechat;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.entity.BaseEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.preference.PreferenceSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeChatRepertoryImpl implements WeChatRepertory {

    private ApiSource apiSource;
    private PreferenceSource preferenceSource;

    public WeChatRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        this.apiSource = apiSource;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> wxChatLogin(String openId, String unionId, String nickname, String sex, String iconurl) {
        // Subscribing on the io scheduler keeps the network request off the main thread, and
        // observeOn delivers the reply on the Android main thread so subscribers can update views
        // directly.
        return apiSource.wxChatLogin(openId, unionId, nickname, sex, iconurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntity<UserInfoEntity>> bindWx(String openId, String unionId, String nickname, String iconurl) {
        // Same threading as the login call; the bind request carries no sex argument.
        return apiSource.bindWx(openId, unionId, nickname, iconurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
